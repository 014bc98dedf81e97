/*
 * Runs the transfer and callback flows as seeded agents. Each flow starts from
 * TerminalDriver.overview, which logs in, taps the terminal button and waits until the counts
 * show. The policy and channel pickers are separate screens, and TerminalDriver.returnTo hands
 * their result code and intent back to the screen that opened them. Each flow ends by reading the
 * server store through TerminalDriver.stored, which holds the store's lock, to check which agent
 * owns a terminal and what state a callback or transfer record reached. One server from ServerTest
 * serves every test in the class.
 */
package com.yf.lpos.agent;

import android.app.Activity;

import com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity;
import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBackChannel;
import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBackPolicy;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransChanel;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransPayBack;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSpace;
import com.yf.module_bean.agent.home.AgentCheckChanelBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.yf.lpos.agent.TerminalDriver.list;
import static com.yf.lpos.agent.TerminalDriver.overview;
import static com.yf.lpos.agent.TerminalDriver.returnTo;
import static com.yf.lpos.agent.TerminalDriver.stored;
import static com.yf.lpos.agent.TerminalDriver.tapIn;
import static com.yf.lpos.agent.TerminalDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Transfer to a channel, callback from one and their records from the home dashboard's
 * terminal button, against the backend replacement; each flow moves the terminals on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalFlowTest extends ServerTest {

    @Test
    public void transferARangeToAChannel() {
        // The overview is returned only once the channel count text is non-empty.
        Activity manage = overview("13800000001");
        AppDriver.tap(manage, R.id.mTv_terminel_huabo);
        Activity trans = AppDriver.next();
        AppDriver.tap(trans, R.id.act_agent_trans_chanel);
        // Choosing a channel before a policy is refused with a toast.
        assertEquals("请先选择政策！", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(trans, R.id.act_agent_trans_terminal_type);
        Activity policies = AppDriver.next();
        AppDriver.waitFor("the policies", () -> list(policies, R.id.rv_policy_list).getData().size() == 2);
        // Position 0 with view id 0 taps the whole first row, which picks the first of the two
        // policies.
        tapIn(policies, R.id.rv_policy_list, 0, 0);
        // Once the picker's result is delivered, the transfer screen shows the chosen policy name.
        returnTo(trans, policies);
        assertEquals("标准政策", text(trans, R.id.tv_act_agent_trans_terminal_type));

        AppDriver.tap(trans, R.id.act_agent_trans_chanel);
        Activity channels = AppDriver.next();
        assertTrue(channels instanceof ActAgentTerminalTransChanel);
        AppDriver.waitFor("the channels", () -> list(channels, R.id.rv_agent_select_chanel).getData().size() == 2);
        // The first channel can be set, with a debit rate of 0.5 and a cap of "20"; the second is
        // marked noSet.
        AgentCheckChanelBean.Chanel li = (AgentCheckChanelBean.Chanel) list(channels, R.id.rv_agent_select_chanel).getData().get(0);
        assertFalse(li.getNoSet());
        assertEquals(0.5, li.getDebitFeeRate(), 0);
        assertEquals("20", li.getDebitHighestAmount());
        assertTrue(((AgentCheckChanelBean.Chanel) list(channels, R.id.rv_agent_select_chanel).getData().get(1)).getNoSet());
        // Tapping the title area of the first channel row picks it, and its name then appears on
        // the transfer screen.
        tapIn(channels, R.id.rv_agent_select_chanel, 0, R.id.rl_agent_select_chanel_tittle);
        returnTo(trans, channels);
        assertEquals("李明", text(trans, R.id.tv_act_agent_trans_chanel_name));

        AppDriver.tap(trans, R.id.btn_agent_trans_space);
        Activity space = AppDriver.next();
        assertTrue(space instanceof ActAgentTerminalTransSpace);
        // An empty start serial is refused with a toast before any search is made.
        AppDriver.type(space, R.id.et_agent_space_trans_start_sn, "");
        AppDriver.tap(space, R.id.tv_agent_space_trans_search);
        assertEquals("未输入起始TUSN号！", ShadowToast.getTextOfLatestToast());
        AppDriver.type(space, R.id.et_agent_space_trans_start_sn, "P1A00000003");
        AppDriver.type(space, R.id.et_agent_space_trans_end_sn, "P1A00000005");
        AppDriver.tap(space, R.id.tv_agent_space_trans_search);
        // The range P1A00000003 to P1A00000005 includes both ends, so it counts 3 terminals.
        AppDriver.waitFor("the range", () -> "共计：3".equals(text(space, R.id.tvCount)));
        AppDriver.tap(space, R.id.btn_agent_space_trans_sub);

        Activity order = AppDriver.next();
        assertTrue(order instanceof ActAgentTerminalTransPayBack);
        assertEquals("3", text(order, R.id.mTv_temi_num_value));
        AppDriver.tap(order, R.id.mBu_Sure);
        AppDriver.waitFor("the transfer", order::isFinishing);
        // The middle serial of the range now belongs to agent 1002 in the server store.
        assertEquals(1002, stored(server, "terminals", "sn", "P1A00000004").get("agentId").getAsInt());
        // The screen started after the transfer is expected to show 3 in its unbound count once
        // the three terminals have moved.
        Activity again = AppDriver.next();
        AppDriver.waitFor("the counts again", () -> "3".equals(text(again, R.id.mTv_unbind_second)));
    }

    @Test
    public void callBackFromAChannel() {
        Activity manage = overview("13800000001");
        AppDriver.tap(manage, R.id.mTv_terminel_callback);
        Activity callback = AppDriver.next();
        AppDriver.tap(callback, R.id.btn_agent_trans_space);
        // Going on to the range step without both a channel and a policy is refused with a toast.
        assertEquals("请选择渠道和政策！", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(callback, R.id.ll_select_agent);
        Activity channels = AppDriver.next();
        assertTrue(channels instanceof TerminalCallBackChannel);
        AppDriver.waitFor("the channels", () -> list(channels, R.id.rv_agent_select_chanel).getData().size() == 2);
        tapIn(channels, R.id.rv_agent_select_chanel, 0, R.id.rl_agent_select_chanel_tittle);
        returnTo(callback, channels);
        AppDriver.tap(callback, R.id.ll_select_policy);
        Activity policies = AppDriver.next();
        assertTrue(policies instanceof TerminalCallBackPolicy);
        // Here the policy is picked through the radio button in row 0 rather than by tapping the
        // whole row.
        tapIn(policies, R.id.rv_policy_list, 0, R.id.rb_agent_policy_item);
        returnTo(callback, policies);
        assertEquals("标准政策", text(callback, R.id.tv_policy_name));

        AppDriver.tap(callback, R.id.btn_agent_trans_space);
        Activity space = AppDriver.next();
        // The start and end serials are the same, so the range holds exactly one terminal.
        AppDriver.type(space, R.id.et_agent_space_trans_start_sn, "P1B00000002");
        AppDriver.type(space, R.id.et_agent_space_trans_end_sn, "P1B00000002");
        AppDriver.tap(space, R.id.tv_agent_space_trans_search);
        AppDriver.waitFor("the range", () -> "共计：1".equals(text(space, R.id.tvCount)));
        AppDriver.tap(space, R.id.btn_agent_space_trans_sub);
        Activity order = AppDriver.next();
        assertTrue(order instanceof CallBackDetailActivity);
        assertEquals("李明", text(order, R.id.mTv_name));
        // The order number shown is kept so it can be matched against the callback record stored
        // on the server.
        String orderNo = text(order, R.id.mTv_orderid);
        AppDriver.tap(order, R.id.mTv_sure);
        AppDriver.waitFor("the callback", order::isFinishing);
        // After the callback, P1B00000002 belongs to agent 1001, and callback 8003 has state 1 and
        // carries the shown order number.
        assertEquals(1001, stored(server, "terminals", "sn", "P1B00000002").get("agentId").getAsInt());
        assertEquals(1, stored(server, "callbacks", "revokeId", "8003").get("state").getAsInt());
        assertEquals(orderNo, stored(server, "callbacks", "revokeId", "8003").get("orderNo").getAsString());
    }

    @Test
    public void anotherChannelDropsThePickedPolicy() {
        AppDriver.tap(overview("13800000001"), R.id.mTv_terminel_callback);
        Activity callback = AppDriver.next();
        AppDriver.tap(callback, R.id.ll_select_agent);
        Activity channels = AppDriver.next();
        AppDriver.waitFor("the channels", () -> list(channels, R.id.rv_agent_select_chanel).getData().size() == 2);
        tapIn(channels, R.id.rv_agent_select_chanel, 0, R.id.rl_agent_select_chanel_tittle);
        returnTo(callback, channels);
        AppDriver.tap(callback, R.id.ll_select_policy);
        Activity policies = AppDriver.next();
        tapIn(policies, R.id.rv_policy_list, 0, R.id.rb_agent_policy_item);
        returnTo(callback, policies);
        assertEquals("标准政策", text(callback, R.id.tv_policy_name));

        AppDriver.tap(callback, R.id.ll_select_agent);
        Activity again = AppDriver.next();
        AppDriver.waitFor("the channels", () -> list(again, R.id.rv_agent_select_chanel).getData().size() == 2);
        // Picking the second channel instead of the first clears the policy name to an empty
        // string, so the range step is refused again.
        tapIn(again, R.id.rv_agent_select_chanel, 1, R.id.rl_agent_select_chanel_tittle);
        returnTo(callback, again);
        assertEquals("", text(callback, R.id.tv_policy_name));
        AppDriver.tap(callback, R.id.btn_agent_trans_space);
        assertEquals("请选择渠道和政策！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelRefusesACallback() {
        // march opens page 0 of the callback records for agent 13800000002, picks March 2024 and
        // waits for its 2 records; then the first row is opened.
        TerminalDriver.row(TerminalDriver.march("13800000002", R.id.mTv_callback_record, 0, 2), 0).performClick();
        Activity detail = AppDriver.next();
        // The detail has loaded once its cancel button reads the refuse label; its confirm button
        // reads the agree label.
        AppDriver.waitFor("the callback", () -> "拒绝回拨".equals(text(detail, R.id.mTv_cancel)));
        assertEquals("同意回拨", text(detail, R.id.mTv_sure));
        AppDriver.tap(detail, R.id.mTv_cancel);
        AppDriver.waitFor("the refusal", detail::isFinishing);
        // Refusing sets callback 8002 to state 10 and leaves P1A00000006 with agent 1002.
        assertEquals(10, stored(server, "callbacks", "revokeId", "8002").get("state").getAsInt());
        assertEquals(1002, stored(server, "terminals", "sn", "P1A00000006").get("agentId").getAsInt());
    }

    @Test
    public void senderRevokesATransfer() {
        // Page 1 of the transfer records for March 2024 holds one record, and its detail offers a
        // revoke button.
        TerminalDriver.row(TerminalDriver.march("13800000002", R.id.mTv_huabo_record, 1, 1), 0).performClick();
        Activity detail = AppDriver.next();
        AppDriver.waitFor("the transfer", () -> "撤销划拨".equals(text(detail, R.id.mTv_cancel)));
        assertEquals("赵强", text(detail, R.id.mTv_name));
        AppDriver.tap(detail, R.id.mTv_cancel);
        AppDriver.waitFor("the revocation", detail::isFinishing);
        // Revoking sets transfer 7002 to state 11, and P1D00000006 belongs to agent 1002.
        assertEquals(11, stored(server, "transfers", "loanId", "7002").get("state").getAsInt());
        assertEquals(1002, stored(server, "terminals", "sn", "P1D00000006").get("agentId").getAsInt());
    }
}
