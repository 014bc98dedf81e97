package com.yf.lpos.agent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetailPayback;
import com.yf.module_bean.publicbean.JiFuPayOrderBean;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;

/**
 * J44 card payment through the pay SDK: a term repaid by card from the repayment screen, through the
 * cashier and the swipe screen (the reader stand-in), the pay server and back; the server then holds
 * the order paid, the term repaid and the SDK's result report.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends ServerTest {

    /** The callee's result, delivered to the caller as the system would. */
    private static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = Shadows.shadowOf(callee);
        Shadows.shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        AppDriver.idle();
    }

    @Test
    public void repayATermByCard() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ActAgentWithholdingPayMentDetailPayback repay = (ActAgentWithholdingPayMentDetailPayback) WithholdingTest.openRepay(WithholdingTest.openTerms());
        // No endpoint of the app answers a pay order (JiFuPayOrderBean): the screen gets the server's as its presenter would hand it.
        synchronized (server.store()) {
            repay.setRequestReturn(new Gson().fromJson(server.store().find("payOrders", "sysOrderId", "PO2024000001"), JiFuPayOrderBean.class));
        }
        Activity cashier = AppDriver.next();
        assertEquals("300", ((TextView) cashier.findViewById(R.id.pay_details_amount)).getText().toString());
        AppDriver.tap(cashier, R.id.pay_details_card);
        Activity swipe = AppDriver.next();
        ListView readers = swipe.findViewById(R.id.pay_sdk_swipe_listView);
        AppDriver.waitFor("the reader", () -> readers.getAdapter().getCount() == 1);
        readers.performItemClick(readers.getAdapter().getView(0, null, readers), 0, 0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.waitFor("the payment", swipe::isFinishing);

        returnResult(cashier, swipe);
        returnResult(repay, cashier);
        AppDriver.waitFor("the report", () -> server.received().stream().anyMatch(r -> r.api.equals("api_081")));
        synchronized (server.store()) {
            assertEquals("paid", server.store().find("payOrders", "sysOrderId", "PO2024000001").get("state").getAsString());
            assertEquals(30000, server.store().find("loanDetails", "loanDetailId", "300102").get("remainAmount").getAsLong());
            assertEquals("0000", server.store().find("payReports", "orderId", "PO2024000001").get("code").getAsString());
        }
    }
}
