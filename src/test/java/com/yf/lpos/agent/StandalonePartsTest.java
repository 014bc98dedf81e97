/*
 * Runs three pieces on their own under Robolectric, each built directly in its test: the
 * previous() link between two Boundary constants, a number keyboard popup tied to an EditText, and
 * a SuccesErrorBean.BankList written to and read back from a Parcel. The tests share no state.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import com.yf.module_basetool.widget.KeyBoardView;
import com.yf.module_bean.main.home.SuccesErrorBean;

import app.bound.Boundary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Parts that no screen of the app uses yet: the boundary steps, the number keyboard and the bank list's parcel. */
@RunWith(RobolectricTestRunner.class)
public class StandalonePartsTest {

    @Test
    public void theLastClosedBoundaryStepsBackToItsOpenOne() {
        // assertSame checks identity, so previous() must hand back the very TEN_OPEN instance.
        assertSame(Boundary.TEN_OPEN, Boundary.TEN_CLOSED.previous());
    }

    @Test
    public void theNumberKeyboardShowsAndHandsOverTheViewItWasOpenedOn() {
        // setup() takes the bare Activity through create, start and resume, so the field has a
        // window the keyboard popup can attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        KeyBoardView keyboard = new KeyBoardView(activity, field);
        // The keyboard is expected to be showing right after construction, before any show call.
        assertTrue(keyboard.isShowing());

        View[] finishedOn = new View[1];
        // The one-slot array lets the lambda record the view it is handed, because a lambda cannot
        // assign a local variable.
        keyboard.setKeyInputListener((clickView, input) -> finishedOn[0] = clickView);
        // Dismissing and then showing again on the same field checks that the reopened popup still
        // writes into that field.
        keyboard.dismissPopWindow();
        keyboard.showPopupWindow(field);
        keyboard.getContentView().findViewById(R.id.key_seven).performClick();
        // After the keys 7 and =, the field holds "7" and the listener has received the field
        // itself.
        keyboard.getContentView().findViewById(R.id.key_equal).performClick();
        assertEquals("7", field.getText().toString());
        assertSame(field, finishedOn[0]);
    }

    @Test
    public void aBankListIsReadBackFromAParcel() {
        SuccesErrorBean.BankList bank = new SuccesErrorBean.BankList();
        bank.bank_code = "ICBC";
        bank.bank_name = "中国工商银行";
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(bank, 0);
        // The position is rewound to 0 before reading, so the read starts at the written bean.
        parcel.setDataPosition(0);
        SuccesErrorBean.BankList read = parcel.readParcelable(SuccesErrorBean.BankList.class.getClassLoader());
        assertEquals("ICBC", read.bank_code);
        assertEquals("中国工商银行", read.bank_name);
    }
}
