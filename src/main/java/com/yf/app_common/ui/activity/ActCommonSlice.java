/*
 * Runs the live-check step that follows identity entry. A tap on the live button asks for storage
 * and camera permissions, and only when all are granted does startLive configure a Bulider and
 * launch LiveActivity, copying six identity extras from this activity's intent. A passed check is
 * forwarded to the progress route with the face data the library leaves in Bulider.bestFaceData.
 * An RxBus2 subscription held in busDisposable closes this page later; it is replaced on each new
 * start and disposed on destroy.
 */
package com.yf.app_common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.LiveActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.presenter.TerminalPresenter;
import app.presenter.TerminalView;

/**
 * Starts the live check: asks for storage and camera permissions, then opens LiveActivity with the
 * caller's identity extras; its outcome arrives in onActivityResult.
 */
public class ActCommonSlice extends BaseActivity implements TerminalView {
    @Inject
    public TerminalPresenter presenter;

    public ImageView backButton;

    public ImageView soundButton;

    /**
     * Holds the one RxBus2 subscription opened by startLive, kept so it can be replaced and
     * released.
     */
    private Disposable busDisposable;

    @Override
    public void initBar() {
        ImmersionBar.with(ActCommonSlice.this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .reset()
                .init();

    }

    @Override
    public void initView() {

        backButton = (ImageView) this.findViewById(R.id.btn_common_slice_back);
        soundButton = (ImageView) this.findViewById(R.id.btn_common_slice_sound);
    }

    public void onClickSlice(View view) {
        if (view.getId() == R.id.btn_common_slice_back) {
            finish();
        } else if (view.getId() == R.id.tv_common_to_live) {
            // RxPermissions emits a single Boolean that is true only when all three permissions
            // are granted, so denying any one shows the toast and the live check does not start.
            new RxPermissions(this)
                    .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {

                            if (aBoolean) {
                                startLiveFor(ActCommonSlice.this);
                            } else {
                                ToastTool.showToastShort(getContext().getResources().getString(R.string.common_permission_not));
                            }
                        }
                    });
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_slice);
        presenter.takeView(this);
        // Here the bar is set up before the views are looked up; initBar touches no view that
        // initView finds.
        initBar();
        initView();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the presenter and ends the bus subscription, so a later 209 event cannot call
        // finish on a destroyed page.
        presenter.dropView();
        if (busDisposable != null) {
            busDisposable.dispose();
        }
    }

    @Override
    public void onIntent() {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setRequestReturn(Object result) {

    }

    /**
     * Read by startLive, which sets it on the builder, and by onResume, which copies it into the
     * static Bulider.licence.
     */
    public String licence = "YOUR_CLOUDWALK_LICENCE";

    /**
     * Static entry used from the permission callback; it only forwards to the given activity's
     * startLive.
     */
    public static void startLiveFor(ActCommonSlice activity) {
        activity.startLive();
    }
    public final void startLive() {

        ArrayList<Integer> lives = new ArrayList<>();
        lives.add(1005);
        lives.add(1000);
        lives.add(1001);
        lives.add(1004);

        Bulider cwer = new Bulider();
        cwer.setLicence(licence)
                .isFrontHack(true)
                .isServerLive(false)
                .isResultPage(false)
                .setPublicFilePath(Bulider.publicFilePath)
                .setLives(lives, 3, true, false, 2)
                .setLiveTime(8)
        ;

        Intent i = new Intent();

        // Each extra is copied by name; one missing from this intent is put as null.
        i.putExtra("name", getIntent().getStringExtra("name"));
        i.putExtra("idCard", getIntent().getStringExtra("idCard"));
        i.putExtra("mAddress", getIntent().getStringExtra("mAddress"));
        i.putExtra("frontPath", getIntent().getStringExtra("frontPath"));
        i.putExtra("backPath", getIntent().getStringExtra("backPath"));
        i.putExtra("holdPath", getIntent().getStringExtra("holdPath"));

        i.setClass(ActCommonSlice.this, LiveActivity.class);
        // Request code 0; onActivityResult does not look at it, so any RESULT_OK result proceeds.
        startActivityForResult(i, 0);

        // close this page once ActCommonAuthProgress, opened by onActivityResult, posts status 209
        if (busDisposable != null) {
            // Disposing the old subscription first keeps repeated starts from leaving several
            // listeners alive.
            busDisposable.dispose();
        }
        busDisposable = RxBus2.getDefault().toFlowable(RxResultBean.class).subscribe(
                new Consumer<RxResultBean>() {
                    @Override
                    public void accept(RxResultBean rxEvent) throws Exception {
                        if (rxEvent.status == 209) {
                            finish();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }
        );
    }

    /**
     * A passed check opens the progress screen, which submits, with the caller's extras under the
     * names it reads; a cancelled one leaves the agent here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // with() copies every extra of this intent first, so the progress route also gets
            // name, idCard, mAddress and the three paths; realName repeats name under a second
            // key.
            ARouter.getInstance().build("/common/ActCommonAuthProgress").with(getIntent().getExtras())
                    .withString("realName", getIntent().getStringExtra("name"))
                    .withByteArray("faceData", Bulider.bestFaceData).navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bulider.licence is static, so it is set again each time this page comes to the front,
        // before the live button can be tapped.
        Bulider.licence = licence;
    }

}
