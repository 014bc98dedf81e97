/*
 * Robolectric test that opens the account entry screen from a main tab for one fixture login and
 * follows its paging against the ServerTest backend.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account flow: the agent's balance movements, 20 a page, the next page when scrolled to the end. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest extends ServerTest {

    @Test
    public void accountFlowLoadsMoreAtItsEnd() {
        Activity flow = AppDriver.openFromTab("13800000002", 2, R.id.frag_agent_account_entry_button);
        assertTrue(flow instanceof ActAgentAccountEntry);
        RecyclerView list = flow.findViewById(R.id.recycle_agent_account_entry);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page is complete once the adapter holds 20 rows.
        AppDriver.waitFor("the first page", () -> rows.getData().size() == 20);
        list.scrollToPosition(rows.getItemCount() - 1);
        // Scrolling to the last row triggers the next request; 25 rows means the second page added
        // the remaining 5.
        AppDriver.waitFor("the second page", () -> rows.getData().size() == 25);
        // Row 0 is checked after the append, so loading more must add rows at the end and leave
        // the newest entry first.
        AgentAccountEntryBean.DetailListBean newest = (AgentAccountEntryBean.DetailListBean) rows.getItem(0);
        assertEquals("20240325100000", newest.getCreateTime());
    }
}
