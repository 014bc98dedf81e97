/*
 * Robolectric tests cover the settlement-card list, adding a card and a withdrawal, each started
 * from the app's launcher and Mine's withdraw screen. The card list, the bank and branch pickers
 * and the add screen are linked by started activities. Robolectric delivers no results, so the
 * tests copy each finished screen's result code and intent back to its caller with receiveResult.
 * Lists fill after the backend answers, so every read of a row waits for its view holder to exist.
 * Store rows are read under a lock on the store object, and cards are copied before the lock is
 * released.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.yf.app_common.ui.activity.ActCommonBankCard;
import com.yf.app_common.ui.activity.ActCommonBankCardAdd;
import com.yf.app_common.ui.activity.ActCommonBankCardSource;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean.BankListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settlement cards and adding a card, from the app's start: Mine's withdraw screen
 * opens the card list in pick mode.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends ServerTest {

    /** The withdraw screen's card list. */
    private static Activity cardList(Activity withdraw) {
        // The withdraw screen's card row opens the list; next() builds the activity it started.
        withdraw.findViewById(R.id.rl_pull_cash_check_card).performClick();
        return AppDriver.next();
    }

    private static Activity cardList(String mobile) {
        // Tab 2 is Mine. openFromTab waits for SP_TAXSTATE to be 1 before tapping the withdraw
        // button, because that button checks it.
        return cardList(AppDriver.openFromTab(mobile, 2, R.id.frag_agent_go_pull_button));
    }

    private static View row(Activity cards, int position, int view) {
        RecyclerView list = cards.findViewById(R.id.rec_common_bank_card);
        // A row exists only once the adapter has data and the RecyclerView has laid it out, so
        // this polls for its view holder; a position past the list's end times out.
        AppDriver.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    private static JsonObject card(int id) {
        synchronized (server.store()) {
            // deepCopy gives the caller a snapshot that later store changes cannot alter once the
            // lock is released.
            return server.store().find("bankCards", "bankCardId", "" + id).deepCopy();
        }
    }

    @Test
    public void pickAnotherDefaultThenRemoveACard() {
        Activity withdraw = AppDriver.openFromTab("13800000001", 2, R.id.frag_agent_go_pull_button);
        Activity cards = cardList(withdraw);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) cards.findViewById(R.id.rec_common_bank_card)).getAdapter();
        // This agent has two cards, and the default card is listed first.
        AppDriver.waitFor("the cards", () -> adapter.getData().size() == 2);
        assertEquals("中国工商银行", ((BankListBean) adapter.getItem(0)).getBankName());
        // The first row's remove icon is invisible, while row 1's icon is tapped later to remove a
        // card.
        assertEquals(View.INVISIBLE, row(cards, 0, R.id.iv_common_bank_remove_icon).getVisibility());

        // In pick mode, tapping a row picks that card: the list closes and the backend makes it
        // the default.
        row(cards, 1, R.id.rl_common_bank_card_item_content).performClick();
        AppDriver.waitFor("the pick", cards::isFinishing);
        assertEquals(1, card(2).get("isDefault").getAsInt());
        assertEquals(0, card(1).get("isDefault").getAsInt());
        // The withdraw screen receives the list's result code with no data, as onActivityResult
        // would, and then shows the picked card's bank.
        shadowOf(withdraw).receiveResult(new Intent(withdraw, ActCommonBankCard.class), shadowOf(cards).getResultCode(), null);
        AppDriver.waitFor("the picked card", () -> "中国建设银行".equals(((TextView) withdraw.findViewById(R.id.tvBankName)).getText().toString()));

        Activity again = cardList(withdraw);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rec_common_bank_card)).getAdapter();
        // After the switch the new default, card 2, is listed first, so card 1 is now row 1.
        AppDriver.waitFor("the new default first", () -> list.getData().size() == 2
                && "中国建设银行".equals(((BankListBean) list.getItem(0)).getBankName()));
        row(again, 1, R.id.iv_common_bank_remove_icon).performClick();
        // The removal is confirmed in the bankcard dialog.
        AppDriver.dialog(again, "bankcard").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        AppDriver.waitFor("the card removed", () -> list.getData().size() == 1);
        // The removed card stays in the store with state 0 rather than being deleted.
        assertEquals(0, card(1).get("state").getAsInt());

        AppDriver.type(withdraw, R.id.etAmount, "100");
        AppDriver.tap(withdraw, R.id.btn_agent_pull_cash_confirm);
        // Confirming a withdrawal of 100 first shows the callbackdialog tip; after its OK button
        // is tapped, the withdraw screen closes.
        AppDriver.waitFor("the tip", () -> AppDriver.dialog(withdraw, "callbackdialog") != null);
        AppDriver.dialog(withdraw, "callbackdialog").getView().findViewById(R.id.tv_dialog_ok).performClick();
        AppDriver.waitFor("the withdrawal", withdraw::isFinishing);
        // The screen opened after the withdrawal shows the remaining card's bank together with its
        // tail number.
        assertEquals("中国建设银行 尾号5008", ((TextView) AppDriver.next().findViewById(R.id.tv_agent_pull_cash_bank_name_no)).getText().toString());
    }

    @Test
    public void addACardWithItsBranchAndSmsCode() {
        Activity cards = cardList("13800000006");
        cards.findViewById(R.id.btn_bank_footer_add).performClick();
        Activity add = AppDriver.next();
        assertTrue(add instanceof ActCommonBankCardAdd);
        // The holder's name is already shown when the screen opens; the test types no name.
        assertEquals("周敏", ((TextView) add.findViewById(R.id.tv_common_bank_card_username)).getText().toString());

        AppDriver.type(add, R.id.et_common_bank_card_no, "6212261000000000009");
        // Typing the card number alone fills in its bank once the lookup answers.
        AppDriver.waitFor("the card's bank", () -> "中国工商银行".equals(((TextView) add.findViewById(R.id.tv_common_bank_card_source)).getText().toString()));
        AppDriver.tap(add, R.id.tv_common_bank_card_source);
        Activity banks = AppDriver.next();
        RecyclerView bankList = banks.findViewById(R.id.rv_bank_add_source_search);
        // Four banks are listed before filtering, and the search text then narrows them to one.
        AppDriver.waitFor("the banks", () -> bankList.getAdapter().getItemCount() == 4);
        AppDriver.type(banks, R.id.et_bank_add_source_search, "工商");
        AppDriver.waitFor("the bank", () -> bankList.getAdapter().getItemCount() == 1 && bankList.findViewHolderForAdapterPosition(0) != null);
        bankList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The bank picker's result is handed back to the add screen by hand.
        shadowOf(add).receiveResult(new Intent(add, ActCommonBankCardSource.class), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国工商银行", ((TextView) add.findViewById(R.id.tv_common_bank_card_source)).getText().toString());
        // The tap sits inside the poll, so a tap that shows no city dialog yet is tried again on
        // the next poll.
        AppDriver.waitFor("the city list", () -> {
            AppDriver.tap(add, R.id.tv_common_bank_card_location);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog cityPicker = ShadowDialog.getLatestDialog();
        // The view tagged submit confirms the picker's current choice, which the location field
        // then shows.
        cityPicker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("北京市", ((TextView) add.findViewById(R.id.tv_common_bank_card_location)).getText().toString());

        AppDriver.tap(add, R.id.tv_common_bank_card_source_name);
        Activity branches = AppDriver.next();
        RecyclerView branchList = branches.findViewById(R.id.rlvSelectBank);
        AppDriver.waitFor("the branches", () -> branchList.getAdapter().getItemCount() == 2);
        AppDriver.type(branches, R.id.mSearch_view, "王府井");
        AppDriver.waitFor("the branch", () -> branchList.getAdapter().getItemCount() == 1 && branchList.findViewHolderForAdapterPosition(0) != null);
        // Unlike the bank picker, the branch appears on the add screen right after the click, with
        // no result handed back.
        branchList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("中国工商银行北京王府井支行", ((TextView) add.findViewById(R.id.tv_common_bank_card_source_name)).getText().toString());

        submitWithCode(add);
        // The card counts as added once the add screen closes; its toast reads 银行卡添加成功 (card
        // added).
        AppDriver.waitFor("the card added", add::isFinishing);
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());

        // The list receives the add screen's result and reloads to two cards.
        shadowOf(cards).receiveResult(new Intent(cards, ActCommonBankCardAdd.class), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) cards.findViewById(R.id.rec_common_bank_card)).getAdapter();
        AppDriver.waitFor("the new card listed", () -> adapter.getData().size() == 2);
        synchronized (server.store()) {
            // The new card in the store keeps the branch name chosen above.
            assertEquals("中国工商银行北京王府井支行", server.store().find("bankCards", "account", "6212261000000000009").get("bankbranchName").getAsString());
        }
    }

    /** Asks for the SMS code to 13800000006, enters the one the server sent and submits the card. */
    private static void submitWithCode(Activity add) {
        AppDriver.type(add, R.id.et_common_bank_card_phone, "13800000006");
        AppDriver.tap(add, R.id.tv_common_bank_card_code);
        // The code button turns disabled after the tap, and the test waits for that before reading
        // the code from the store.
        AppDriver.waitFor("the code", () -> !add.findViewById(R.id.tv_common_bank_card_code).isEnabled());
        // smsCode takes the last code sent to the mobile.
        AppDriver.type(add, R.id.et_common_bank_card_code, smsCode("13800000006"));
        AppDriver.tap(add, R.id.credit_card_valid_sub_button);
    }

    @Test
    public void anotherBankAsksForTheBranchAgain() {
        Activity cards = cardList("13800000006");
        cards.findViewById(R.id.btn_bank_footer_add).performClick();
        Activity add = AppDriver.next();
        AppDriver.type(add, R.id.et_common_bank_card_no, "6212261000000000017");
        AppDriver.waitFor("the card's bank", () -> "中国工商银行".equals(((TextView) add.findViewById(R.id.tv_common_bank_card_source)).getText().toString()));
        AppDriver.waitFor("the city list", () -> {
            AppDriver.tap(add, R.id.tv_common_bank_card_location);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        // The branch is chosen while the card's bank is still the one looked up from its number.
        AppDriver.tap(add, R.id.tv_common_bank_card_source_name);
        RecyclerView branchList = AppDriver.next().findViewById(R.id.rlvSelectBank);
        AppDriver.waitFor("the branches", () -> branchList.findViewHolderForAdapterPosition(0) != null);
        branchList.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Only then is the bank switched to another one.
        AppDriver.tap(add, R.id.tv_common_bank_card_source);
        Activity banks = AppDriver.next();
        RecyclerView bankList = banks.findViewById(R.id.rv_bank_add_source_search);
        AppDriver.waitFor("the banks", () -> bankList.getAdapter().getItemCount() == 4);
        AppDriver.type(banks, R.id.et_bank_add_source_search, "建设");
        AppDriver.waitFor("the bank", () -> bankList.findViewHolderForAdapterPosition(0) != null);
        bankList.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(add).receiveResult(new Intent(add, ActCommonBankCardSource.class), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", ((TextView) add.findViewById(R.id.tv_common_bank_card_source)).getText().toString());

        submitWithCode(add);
        // Asserted with no wait: the branch picked for the earlier bank no longer counts, and the
        // form asks for a branch again.
        assertEquals("请选择开户支行", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // No card with this number was stored.
            assertNull(server.store().find("bankCards", "account", "6212261000000000017"));
        }
    }

    @Test
    public void submitWithoutACardNumberIsRefused() {
        Activity cards = cardList("13800000006");
        cards.findViewById(R.id.btn_bank_footer_add).performClick();
        Activity add = AppDriver.next();
        // Submitting the empty form is refused at once with 请输入银行卡号 (enter the card number).
        AppDriver.tap(add, R.id.credit_card_valid_sub_button);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
    }

    private static String smsCode(String mobile) {
        synchronized (server.store()) {
            List<JsonObject> sent = server.store().where("smsCodes", "mobile", mobile);
            // The last code sent to the mobile is returned; with none, get(-1) throws an
            // IndexOutOfBoundsException.
            return sent.get(sent.size() - 1).get("code").getAsString();
        }
    }
}
