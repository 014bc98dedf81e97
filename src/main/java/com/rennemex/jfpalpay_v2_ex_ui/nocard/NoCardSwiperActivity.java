/*
 * onCreate builds the screen's handler, its pay and countdown callbacks and a Bluetooth scan
 * controller over the PayInfo's reader prefixes and serial numbers, then starts the order's
 * authorisation. The pay SDK's later states reach the package's handler and callback classes.
 * Those classes drive the screen only through the static accessors below, which read and set the
 * found reader's name, the connecting flag, the QR data and the view offsets. The back key and the
 * title's left button both cancel with SDK01. onDestroy stops the scan and the reader animation,
 * then tears down the pay SDK.
 */
package com.rennemex.jfpalpay_v2_ex_ui.nocard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennemex.jfpalpay_v2_dl.bltask.BluetoothScanController;
import com.rennemex.jfpalpay_v2_ex_ui.swipe.SwipeAnimator;
import com.rennemex.jfpalpay_v2_ex_ui.swipe.SwipeAnimator2;
import com.rennemex.jfpalpay_v2_ui.PayCallStateListener;
import com.rennemex.jfpalpay_v2_ui.PayInfo;
import com.rennemex.jfpalpay_v2_ui.R;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.bean.NoCardInfo;
import com.rennemex.jfpalpay_v2_ui.bean.SDKPayInfo2;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;
import com.rennemex.jfpalpay_v2_ui.request.builder.ResponseBuilder;
import com.rennemex.jfpalpay_v2_ui.voice.VoiceBaseActivity;
import com.yf.module_basetool.utils.CodeUtil;

/**
 * No-card payment (RenneMexPay.KDB_SDK): once the order is authorised it looks for the agent's
 * reader while a countdown runs, connects it, has the pay server make a QR code for the order paid
 * from that terminal, shows it for the payer to scan, and answers the caller (RESULT_CODE_NO_CARD_PAY)
 * when the payer has paid; the title's right button asks the pay server after the payment again.
 */
public class NoCardSwiperActivity extends VoiceBaseActivity implements View.OnClickListener {

    /** The QR code's side, in pixels. */
    private static final int QR_SIZE = 480;

    /**
     * Bound to the looper of the thread that runs onCreate; it is null until onCreate has run.
     */
    public Handler handler;
    /**
     * Every pay call this screen makes reports to this one listener: orderAuth here, and connect
     * from NoCardRetryTask.
     */
    public PayCallStateListener payCallback;
    /**
     * Registered with the shared SwipeAnimator in prepareSwipeView, so that the countdown's
     * progress moves this screen's views.
     */
    public SwipeAnimator.SwipeProgressListener animationCallback;
    private PayInfo payInfo;
    /**
     * Set through setNoCardInfo; it is null until then.
     */
    private NoCardInfo qrInfo;
    private BluetoothScanController scanController;
    private SwipeAnimator2 cardReader;
    /**
     * Holds the first reader name the scan reports; later names are ignored, so once set it does
     * not change.
     */
    private String deviceName;
    /**
     * Set by showConnectingState and setConnecting; NoCardRetryTask sets it to true before its
     * pause.
     */
    private boolean connecting;
    private TextView connectTipView;
    private View swipeLayout;
    private View scaleView;
    private View indicatorView;
    /**
     * Negative half the scale view's height, set in prepareSwipeView.
     */
    private float scaleOffset;
    /**
     * The indicator's full height, set together with scaleOffset.
     */
    private float secondaryOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_ex_ui_act_nocard);
        // The base activity's result code and cancel flag are both set before any pay call can
        // report.
        payResultCode = RenneMexPay.RESULT_CODE_NO_CARD_PAY;
        canceled = false;
        // The intent must carry the PayInfo under PAY_PAY_INFO, because the scan controller and
        // every later pay call read it.
        payInfo = (PayInfo) getIntent().getSerializableExtra(RenneMexPay.PAY_PAY_INFO);
        ((TextView) findViewById(R.id.sdk_ui_title_tip_tv)).setText("无卡支付");
        findViewById(R.id.sdk_ui_title_left_tv).setOnClickListener(this);
        TextView query = (TextView) findViewById(R.id.sdk_ui_title_right_tv);
        // The right title button is shown here so the payment result can be queried on demand.
        query.setVisibility(View.VISIBLE);
        query.setText("查询结果");
        query.setOnClickListener(this);
        connectTipView = (TextView) findViewById(R.id.pay_sdk_nocard_tip);
        swipeLayout = findViewById(R.id.pay_sdk_nocard_swipe_layout);
        scaleView = findViewById(R.id.pay_sdk_nocard_scale);
        indicatorView = findViewById(R.id.pay_sdk_nocard_indicator);
        // In onCreate this is the main looper, so the handler's messages may touch views.
        handler = new NoCardMessageHandler(this, Looper.myLooper());
        payCallback = new NoCardPayCallback(this);
        animationCallback = new NoCardProgressCallback(this);
        cardReader = new SwipeAnimator2();
        // Scans for readers that match the PayInfo's maker prefixes and serial numbers; only the
        // first name found is kept.
        scanController = new BluetoothScanController(this, payInfo.getSwiperList(), payInfo.getSnList(),
                new BluetoothScanController.OnDeviceListener() {
                    @Override
                    public void onDeviceFound(String name) {
                        if (deviceName == null) {
                            deviceName = name;
                        }
                    }
                });
        // Authorisation is the first pay call. On success it reports state 0x1A5 to payCallback,
        // and only then is a reader looked for. On failure it reports SDK02.
        RenneMexPay.getInstance().orderAuth(this, payInfo, payCallback);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sdk_ui_title_left_tv) {
            // canceled is set before SDK01 is reported, the same as for the back key.
            canceled = true;
            handlePayError(ResultCodes.SDK01, payInfo.getPayType());
        } else if (view.getId() == R.id.sdk_ui_title_right_tv) {
            // Queries the payment on demand; the answer goes to a NoCardResponseCallback for this
            // screen.
            RenneMexPay.getInstance().qrPayResult(payInfo, new NoCardResponseCallback(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press of the back key is taken over and consumed; other keys, and the release,
        // go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            canceled = true;
            handlePayError(ResultCodes.SDK01, payInfo.getPayType());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scanning and the reader animation stop after the base teardown.
        scanController.stopScanDevice();
        cardReader.stop();
        // Tearing down the pay SDK drops its pending main-thread posts, such as a queued QR poll,
        // so none of them reach a finished screen.
        RenneMexPay.getInstance().destroy();
    }

    // Accessors used by the handler and callback classes of this package.
    public static void showConnectingState(NoCardSwiperActivity activity) {
        // The flag is set before drawing, so showConnectState sees the connecting state.
        activity.connecting = true;
        activity.showConnectState();
    }

    /** The countdown reports to the progress callback; the views move by these offsets. */
    public static void prepareSwipeView(NoCardSwiperActivity activity) {
        // The heights are read here, so this must run after layout; before layout both are 0 and
        // the views would not move. Example: a scale view 300 pixels high gives an offset of
        // -150.0.
        activity.scaleOffset = -activity.scaleView.getHeight() / 2.0f;
        activity.secondaryOffset = activity.indicatorView.getHeight();
        // This only sets the listener; startCountdown reports to whichever listener was set last.
        SwipeAnimator.getInstance().setProgressListener(activity.animationCallback);
    }

    public static void showSwipeLayout(NoCardSwiperActivity activity) {
        activity.swipeLayout.setVisibility(View.VISIBLE);
        // Alpha 0 hides the tip but keeps its space in the layout.
        activity.connectTipView.setAlpha(0.0f);
        ((TextView) activity.findViewById(R.id.pay_sdk_swipe_tv_des)).setText("请打开刷卡器，靠近手机");
    }

    public static String getDeviceName(NoCardSwiperActivity activity) {
        return activity.deviceName;
    }

    public static BluetoothScanController getScanController(NoCardSwiperActivity activity) {
        return activity.scanController;
    }

    public static PayInfo getPayInfo(NoCardSwiperActivity activity) {
        return activity.payInfo;
    }

    public static NoCardInfo getQrInfo(NoCardSwiperActivity activity) {
        return activity.qrInfo;
    }

    public static void setNoCardInfo(NoCardSwiperActivity activity, NoCardInfo info) {
        activity.qrInfo = info;
    }

    public static boolean isConnecting(NoCardSwiperActivity activity) {
        return activity.connecting;
    }

    public static void setConnecting(NoCardSwiperActivity activity, boolean connecting) {
        activity.connecting = connecting;
    }

    /** The reader's swipe animation, stopped when the reader is done. */
    public static SwipeAnimator2 getCardReader(NoCardSwiperActivity activity) {
        return activity.cardReader;
    }

    public static void handlePayError(NoCardSwiperActivity activity, ResultCodes code, String payType) {
        // Lets the package's classes report failures through the base activity.
        activity.handlePayError(code, payType);
    }

    public static void handleVoiceError(NoCardSwiperActivity activity, ResultCodes code, String payType) {
        activity.handleVoiceError(code, payType);
    }

    public static TextView getConnectTipView(NoCardSwiperActivity activity) {
        return activity.connectTipView;
    }

    /** The reader to connect: the one found. */
    public static String getBlInfo(NoCardSwiperActivity activity) {
        // Returns the same value as getDeviceName, which is null until the scan finds a reader.
        return activity.deviceName;
    }

    public static View getScaleView(NoCardSwiperActivity activity) {
        return activity.scaleView;
    }

    public static float getScaleOffset(NoCardSwiperActivity activity) {
        return activity.scaleOffset;
    }

    public static View getIndicatorView(NoCardSwiperActivity activity) {
        return activity.indicatorView;
    }

    public static float getSecondaryOffset(NoCardSwiperActivity activity) {
        return activity.secondaryOffset;
    }

    /** The QR code the pay server made for the order (its content), drawn for the payer to scan. */
    public static void showQrCode(NoCardSwiperActivity activity, String content) {
        ImageView qr = (ImageView) activity.findViewById(R.id.pay_sdk_nocard_qr);
        // CodeUtil draws the content as a 480 by 480 pixel bitmap, and the view is made visible
        // only after the image is set.
        qr.setImageBitmap(CodeUtil.createImage(content, QR_SIZE, QR_SIZE, null));
        qr.setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.pay_sdk_swipe_tv_des)).setText("请付款人扫描二维码付款");
    }

    /** The pay server's answer about the payment ends the screen. */
    public static void handlePayInfo(NoCardSwiperActivity activity, SDKPayInfo2 info, ResponseBuilder response) {
        // The caller receives a JSON object with the keys code and msg, taken from the server's
        // answer, under the no-card result code.
        JsonObject answer = new JsonObject();
        answer.addProperty("code", response.getCode());
        answer.addProperty("msg", response.getMsg());
        activity.sendStatus(RenneMexPay.RESULT_CODE_NO_CARD_PAY, answer.toString());
    }
}
