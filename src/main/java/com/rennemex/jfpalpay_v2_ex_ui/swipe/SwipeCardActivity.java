/*
 * Runs the card-swipe payment screen. onCreate reads the PayInfo from the launching intent, wires
 * the views, creates a Bluetooth scan controller that reports to DeviceScanListener, and starts
 * order authorisation with payCallback. Results come back through the handler, the pay callback
 * and the animation callback created in the constructor. Tapping a found device saves the choice
 * and plays the detected animation, which moves the scan line toward the chosen row. The static
 * accessors give those package classes access to private state.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennemex.jfpalpay_v2_dl.bltask.BluetoothScanController;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.PayCallStateListener;
import com.rennemex.jfpalpay_v2_ui.PayInfo;
import com.rennemex.jfpalpay_v2_ui.R;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;
import com.rennemex.jfpalpay_v2_ui.util.PreferenceUtil;
import com.rennemex.jfpalpay_v2_ui.util.ResourceLookup;
import com.rennemex.jfpalpay_v2_ui.voice.VoiceBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SwipeCardActivity
    extends VoiceBaseActivity
    implements AdapterView.OnItemClickListener, View.OnClickListener
{
  /**
   * Static, so it outlives a single activity instance. The adapter is built over this same list,
   * and onDestroy clears it.
   */
  private static final List<String> deviceList = new ArrayList();
  /**
   * Set when the detected animation starts. While it is true, taps on devices and repeat calls are
   * ignored.
   */
  private boolean animating;
  public SwipeAnimator.SwipeProgressListener animationCallback;
  private DeviceListAdapter deviceAdapter;
  private ListView deviceListView;
  private String[] detectedAnimNames;
  private String[] detectedIccNames;
  private float finalOffset;
  public Handler handler;
  private PayInfo payInfo;
  public PayCallStateListener payCallback;
  private float screenHeight;
  private BluetoothScanController scanController;
  private View scanLine;
  private ImageView scanImage;
  /**
   * Starts as the last choice stored under "deviceStr" in preferences, or "" when none is stored.
   * Updated on each tap on a device.
   */
  private String selectedDevice;
  private TextView swipeDescView;
  /**
   * Gates cancelling from the title back button and the back key; setSwipeEnabled changes it from
   * outside.
   */
  private boolean swipeEnabled;
  private FrameLayout swipeContainer;
  private SwipeAnimator2 swipeController;
  private FrameLayout swipeViewGroup;
  private LinearLayout swiperShowContainer;
  private float middleOffset;
  private String[] waitAnimNames;

  public SwipeCardActivity()
  {
    selectedDevice = null;
    screenHeight = 0.0F;
    middleOffset = 0.0F;
    finalOffset = 0.0F;
    waitAnimNames = new String[] { "sdk_ex_ui_wait_swipecard_1" };
    detectedAnimNames = new String[] { "sdk_ex_ui_detected_anim_1", "sdk_ex_ui_detected_anim_7" };
    detectedIccNames = new String[] { "sdk_ex_ui_detected_icc_1", "sdk_ex_ui_detected_icc_2", "sdk_ex_ui_red_scan_line" };
    swipeEnabled = true;
    // The handler and callbacks are built in the constructor, before onCreate. The handler binds
    // to the looper of the thread that creates the activity.
    handler = new SwipeMessageHandler(this, Looper.myLooper());
    payCallback = new SwipePayCallback(this);
    animationCallback = new SwipeProgressCallback(this);
  }

  private void showContent(View view)
  {
    // Does nothing for a null view or a finishing activity. Otherwise the container ends up
    // holding only the given view.
    if ((view != null) && (!isFinishing()))
    {
      if (swipeContainer.getChildCount() > 0) {
        swipeContainer.removeAllViews();
      }
      this.swipeContainer.addView(view);
    }
  }

  private void showDetectedAnimation(View view, int position)
  {
    if (animating) {
      return;
    }
    // Setting the flag first stops a second tap from re-entering before scanning stops and the row
    // is copied.
    animating = true;
    scanImage.clearAnimation();
    scanController.stopScanDevice();
    swipeDescView.setAlpha(0.0F);
    // The view passed in is replaced with a new row from the adapter. That copy is pinned to the
    // bottom.
    view = deviceAdapter.getView(position, null, null);
    // Measured at the group's exact width with free height, so getMeasuredHeight is valid below
    // before any layout pass.
    view.measure(View.MeasureSpec.makeMeasureSpec(swipeViewGroup.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.BOTTOM;
    view.setLayoutParams(layoutParams);
    swipeViewGroup.addView(view);
    // The list keeps its layout space but is hidden.
    deviceListView.setVisibility(View.INVISIBLE);
    showContent(swipeController.createFrameViewSafely(this, detectedAnimNames, false));
    float lineY = ResourceLookup.getViewY(scanLine);
    // Example: screen height 1920 and a container 300 high at y 400 give a middle offset of 960 -
    // 300 - 400 = 260. The final offset is then 2 × 260 - 300 = 220.
    this.middleOffset = (screenHeight / 2.0f - swipeContainer.getHeight() - ResourceLookup.getViewY(swipeContainer));
    finalOffset = (2.0f * middleOffset - swipeContainer.getHeight());
    // Screen height minus the scan line's y, the pinned row's measured height and one dp in
    // pixels. For example, 1920 - 1200 - 120 - 3 = 597 on a screen at three pixels per dp.
    float f = screenHeight - lineY - view.getMeasuredHeight() - ResourceLookup.dpToPx(this, 1.0f);
    // This value and 1000 are passed along with animationCallback, which then receives the
    // progress and finish events.
    SwipeAnimator.getInstance().start(scanLine, 0.0F, f, 1000, this.animationCallback);
  }

  private void scheduleTimeout()
  {
    // Posts an empty message with what 20, to be handled ten seconds later on the activity's
    // handler.
    this.handler.sendEmptyMessageDelayed(20, 10000L);
  }

  // Accessors used by the handler, listener and callback classes of this package.
  public static void showContent(SwipeCardActivity activity, View view)
  {
    activity.showContent(view);
  }

  public static void showDetectedAnimation(SwipeCardActivity activity, View view, int position)
  {
    activity.showDetectedAnimation(view, position);
  }

  public static void handlePayError(SwipeCardActivity activity, ResultCodes codes, String payType)
  {
    activity.handlePayError(codes, payType);
  }

  public static boolean isAnimating(SwipeCardActivity activity)
  {
    return activity.animating;
  }

  public static boolean setSwipeEnabled(SwipeCardActivity activity, boolean enabled)
  {
    activity.swipeEnabled = enabled;
    return enabled;
  }

  public static void resetState(SwipeCardActivity activity)
  {
    activity.resetState();
  }

  public static void handleVoiceError(SwipeCardActivity activity, ResultCodes codes, String payType)
  {
    activity.handleVoiceError(codes, payType);
  }

  public static void showConnectState(SwipeCardActivity activity)
  {
    activity.showConnectState();
  }

  public static TextView getSwipeDescView(SwipeCardActivity activity)
  {
    return activity.swipeDescView;
  }

  public static String[] getWaitAnimNames(SwipeCardActivity activity)
  {
    return activity.waitAnimNames;
  }

  public static SwipeAnimator2 getSwipeController(SwipeCardActivity activity)
  {
    return activity.swipeController;
  }

  public static boolean isSwipeEnabled(SwipeCardActivity activity)
  {
    return activity.swipeEnabled;
  }

  public static List getDeviceList()
  {
    return deviceList;
  }

  public static String[] getDetectedIccNames(SwipeCardActivity activity)
  {
    return activity.detectedIccNames;
  }

  public static void scheduleTimeout(SwipeCardActivity activity)
  {
    activity.scheduleTimeout();
  }

  /**
   * Reads the static canceled flag of VoiceBaseActivity, which onCreate resets and the cancel
   * paths set.
   */
  public static boolean isCanceled()
  {
    return VoiceBaseActivity.canceled;
  }

  public static DeviceListAdapter getDeviceAdapter(SwipeCardActivity activity)
  {
    return activity.deviceAdapter;
  }

  public static PayInfo getPayInfo(SwipeCardActivity activity)
  {
    return activity.payInfo;
  }

  public static FrameLayout getSwipeContainer(SwipeCardActivity activity)
  {
    return activity.swipeContainer;
  }

  public static float getMiddleOffset(SwipeCardActivity activity)
  {
    return activity.middleOffset;
  }

  public static float getFinalOffset(SwipeCardActivity activity)
  {
    return activity.finalOffset;
  }

  public static LinearLayout getSwiperShowContainer(SwipeCardActivity activity)
  {
    return activity.swiperShowContainer;
  }

  public static String getSelectedDevice(SwipeCardActivity activity)
  {
    return activity.selectedDevice;
  }

  public static void showSwipeState(SwipeCardActivity activity)
  {
    activity.showSwipeState();
  }

  /**
   * Same effect as resetState, since both accessors call the instance method resetState.
   */
  public static void clearState(SwipeCardActivity activity)
  {
    activity.resetState();
  }

  public static void showReadState(SwipeCardActivity activity)
  {
    activity.showReadState();
  }

  public static ImageView getScanImage(SwipeCardActivity activity)
  {
    return activity.scanImage;
  }

  public static BluetoothScanController getScanController(SwipeCardActivity activity)
  {
    return activity.scanController;
  }

  public void onClick(View view)
  {
    // The left title button cancels only while swipe is enabled; the help button works regardless.
    if ((swipeEnabled) && (view.getId() == R.id.sdk_ui_title_left_tv))
    {
      // The static flag is raised before the error is reported with code SDK01 and the pay type.
      VoiceBaseActivity.canceled = true;
      handlePayError(ResultCodes.SDK01, payInfo.getPayType());
    }
    else if (view.getId() == R.id.sdk_ui_title_right_tv)
    {
      startActivity(new Intent(this, HelpActivity.class));
    }
  }

  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sdk_ex_ui_act_swipe_card);
    // Cleared on each creation because the flag is static and may still be set from an earlier
    // cancelled screen.
    VoiceBaseActivity.canceled = false;
    // The launching intent must carry a serialized PayInfo under this key; without it, the next
    // line fails on null.
    payInfo = ((PayInfo)getIntent().getSerializableExtra("com.rennemex.jfpalpay.payInfo"));
    // Clears any business code that came with the intent's PayInfo before authorisation starts.
    payInfo.setBizCode(null);
    // Index 1 of the screen size is used as the height in the offset maths in
    // showDetectedAnimation.
    screenHeight = ResourceLookup.getScreenSize(this)[1];
    findViewById(R.id.sdk_ui_title_left_tv).setOnClickListener(this);
    ((TextView)findViewById(R.id.sdk_ui_title_right_tv)).setVisibility(View.VISIBLE);
    ((TextView)findViewById(R.id.sdk_ui_title_right_tv)).setText("帮助");
    findViewById(R.id.sdk_ui_title_right_tv).setOnClickListener(this);
    ((TextView)findViewById(R.id.sdk_ui_title_tip_tv)).setText("刷卡支付");
    swipeViewGroup = ((FrameLayout)findViewById(R.id.pay_sdk_swipe_viewGroup));
    swipeContainer = ((FrameLayout)findViewById(R.id.pay_sdk_swipe_container));
    swiperShowContainer = ((LinearLayout)findViewById(R.id.pay_sdk_swiper_show_container));
    scanImage = ((ImageView)findViewById(R.id.pay_sdk_swiper_scan));
    scanLine = findViewById(R.id.pay_sdk_swiper_line);
    swipeDescView = ((TextView)findViewById(R.id.pay_sdk_swipe_tv_des));
    deviceListView = ((ListView)findViewById(R.id.pay_sdk_swipe_listView));
    deviceAdapter = new DeviceListAdapter(this, deviceList);
    deviceListView.setOnItemClickListener(this);
    swipeController = new SwipeAnimator2();
    selectedDevice = ((String)PreferenceUtil.get(this, "deviceStr", ""));
    // The scan controller gets the pay info's swiper list and sn list and reports to
    // DeviceScanListener.
    scanController = new BluetoothScanController(this, payInfo.getSwiperList(), payInfo.getSnList(), new DeviceScanListener(this));
    // Authorisation starts only after the views and the scan controller are set up, since its
    // callbacks reach them through the accessors.
    RenneMexPay.getInstance().orderAuth(this, payInfo, payCallback);
  }

  public void onDestroy()
  {
    super.onDestroy();
    if (scanController != null) {
      scanController.stopScanDevice();
    }
    swipeController.stop();
    // Clearing the static list keeps devices found here from showing up in the next instance's
    // list.
    deviceList.clear();
    payCallback = null;
    RenneMexPay.getInstance().destroy();
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (animating) {
      return;
    }
    // The choice is stored under "deviceStr", which onCreate reads back as selectedDevice next
    // time.
    selectedDevice = deviceAdapter.getItem(position);
    PreferenceUtil.put(this, "deviceStr", selectedDevice);
    showDetectedAnimation(view, position);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Returns false in every case, reporting the key as not consumed.
    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && (swipeEnabled))
    {
      // Same cancel path as the left title button: raise the static flag, then report SDK01.
      VoiceBaseActivity.canceled = true;
      handlePayError(ResultCodes.SDK01, payInfo.getPayType());
    }
    return false;
  }

  public void onResume()
  {
    super.onResume();
    // The adapter is attached on every resume and then refreshed, so the rows show the current
    // static list.
    deviceListView.setAdapter(deviceAdapter);
    deviceAdapter.notifyDataSetChanged();
  }
}
