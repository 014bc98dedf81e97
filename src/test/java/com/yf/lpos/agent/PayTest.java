package com.yf.lpos.agent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetailPayback;
import com.yf.module_bean.publicbean.JiFuPayOrderBean;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Payment through the pay SDK: a term repaid from the repayment screen, through the cashier and
 * the swipe screen (the reader stand-in) or the no-card screen (the QR code the payer scans), the pay
 * server and back; the server then holds the order paid, the term repaid and the SDK's result report.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends ServerTest {

    private ActAgentWithholdingPayMentDetailPayback repay;
    private long remainBefore;

    private static long remain() {
        return server.store().find("loanDetails", "loanDetailId", "300102").get("remainAmount").getAsLong();
    }

    /** The callee's result, delivered to the caller as the system would. */
    private static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = Shadows.shadowOf(callee);
        Shadows.shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        AppDriver.idle();
    }

    /** The cashier, opened by the repayment screen of a term when handed the pay order. */
    private Activity cashier(String orderId) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        repay = (ActAgentWithholdingPayMentDetailPayback) WithholdingTest.openRepay(WithholdingTest.openTerms());
        // No endpoint of the app answers a pay order (JiFuPayOrderBean), and its card-pay entry (充) is
        // not open: the screen gets the server's order as its presenter would hand it.
        synchronized (server.store()) {
            remainBefore = remain();
            repay.setRequestReturn(new Gson().fromJson(server.store().find("payOrders", "sysOrderId", orderId), JiFuPayOrderBean.class));
        }
        Activity cashier = AppDriver.next();
        assertEquals("300", ((TextView) cashier.findViewById(R.id.pay_details_amount)).getText().toString());
        return cashier;
    }

    /** The pay screen's answer goes back through the cashier to the repayment screen, which repays the term. */
    private void assertRepaid(Activity cashier, Activity pay, String orderId) {
        returnResult(cashier, pay);
        returnResult(repay, cashier);
        AppDriver.waitFor("the repayment", repay::isFinishing);
        assertEquals("还款成功", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor("the report", () -> server.received().stream().anyMatch(r -> r.api.equals("api_081") && orderId.equals(r.get("orderId"))));
        synchronized (server.store()) {
            assertEquals("paid", server.store().find("payOrders", "sysOrderId", orderId).get("state").getAsString());
            assertEquals(remainBefore - 30000, remain());
            assertEquals("0000", server.store().find("payReports", "orderId", orderId).get("code").getAsString());
        }
    }

    @Test
    public void repayATermByCard() {
        Activity cashier = cashier("PO2024000001");
        AppDriver.tap(cashier, R.id.pay_details_card);
        Activity swipe = AppDriver.next();
        ListView readers = swipe.findViewById(R.id.pay_sdk_swipe_listView);
        AppDriver.waitFor("the reader", () -> readers.getAdapter().getCount() == 1);
        readers.performItemClick(readers.getAdapter().getView(0, null, readers), 0, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.waitFor("the payment", swipe::isFinishing);
        assertRepaid(cashier, swipe, "PO2024000001");
    }

    @Test
    public void repayATermWithoutACard() throws Exception {
        Activity cashier = cashier("PO2024000002");
        AppDriver.tap(cashier, R.id.pay_details_nocard);
        Activity noCard = AppDriver.next();
        ImageView qr = noCard.findViewById(R.id.pay_sdk_nocard_qr);
        AppDriver.waitFor("the QR code", () -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return qr.isShown() && qr.getDrawable() != null;
        });
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        synchronized (server.store()) {
            assertEquals("unionpay://qr/" + server.store().find("payOrders", "sysOrderId", "PO2024000002").get("qrCode").getAsString(), content);
            // The payer's payment, as it reaches the pay server.
            server.store().find("payOrders", "sysOrderId", "PO2024000002").addProperty("state", "paid");
        }
        AppDriver.waitFor("the payment", () -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return noCard.isFinishing();
        });
        assertRepaid(cashier, noCard, "PO2024000002");
    }
}
