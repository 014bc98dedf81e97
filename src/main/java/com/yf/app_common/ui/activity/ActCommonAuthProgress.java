/*
 * Shows the outcome of identity verification, and submits the name and ID number when the stored
 * state is still unverified. onCreate attaches the presenter, builds the views, and posts an
 * RxResultBean with status 209 for any listener. initData reads SP_authState: state 1 calls
 * submitRealName, and other states go straight to refreshResult. The presenter answers in
 * setRequestReturn, which rereads the state and refreshes, or in setError, which puts the error
 * text over the refreshed status.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.http.progress.DialogLoading;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.AuthBean;

import javax.inject.Inject;

import app.presenter.UploadPresenter;
import app.presenter.UploadView;

/**
 * Description: 身份认证--审核中
 */
@Route(path = "/common/ActCommonAuthProgress")
public class ActCommonAuthProgress extends BaseActivity implements UploadView, View.OnClickListener {

    @Inject
    public UploadPresenter presenter;
    /**
     * Each annotation names the extra key that the autowiring reads into the field; jumpTag keeps
     * 0 when its extra is absent.
     */
    @Autowired(name = "realName")
    public String name;
    @Autowired(name = "idCard")
    public String idCard;
    @Autowired(name = "mAddress")
    public String mAddress;
    @Autowired(name = "frontPath")
    public String frontPath;
    @Autowired(name = "backPath")
    public String backPath;
    @Autowired(name = "holdPath")
    public String holdPath;
    @Autowired(name = "expiryDateBegin")
    public String expiryDateBegin;
    @Autowired(name = "expiryDateEnd")
    public String expiryDateEnd;
    @Autowired(name = "faceData")
    public byte[] faceData;
    @Autowired(name = "SP_JUMP_TAG")
    public int jumpTag = 0;


    public TextView statusText, nameText, idText;
    public ImageView resultImage;
    /**
     * Last state read from SP_authState. 1, 2, 3 and 10 each have a branch in refreshResult, and
     * any other value leaves the status views as laid out.
     */
    public int authState;

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void initBar() {
        mBarBuilder
                .setTitle(getString(R.string.common_auth))
                .setBack(true)
                .build();
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_auth_prosess);
        presenter.takeView(this);
        initBar();
        initView();
        // Posted on every creation, including recreation, after the views are set up.
        RxBus2.getDefault().post(new RxResultBean(209));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onIntent() {

    }

    @Override
    public void initView() {
        statusText = findViewById(R.id.tv_auth_result_status);
        nameText = findViewById(R.id.tv_auth_result_name);
        idText = findViewById(R.id.tv_auth_result_id);
        resultImage = findViewById(R.id.iv_auth_result_img);

        // initData runs from here, so the views that refreshResult writes to have already been
        // found.
        initData();
    }

    public final void initData() {

        // SP_authState defaults to 1 when never stored. State 1 submits the data through
        // submitRealName, and the outcome arrives in setRequestReturn or setError. Any other state
        // is shown directly.
        authState = SPTool.getInt(this, "SP_authState", 1);

        if (1 == authState) {
            presenter.submitRealName("" + SPTool.getInt(this, "SP_CustomerId"), name, idCard);
        } else {
            refreshResult();
        }
    }

    /**
     * 认证结果显示
     */
    public void refreshResult() {

        // Name and ID number come from stored preferences, not from the name and idCard extras.
        nameText.setText(SPTool.getString(AppUtil.getContext(), "SP_USERNAME", ""));
        idText.setText(DataTool.formatIDCardNo(SPTool.getString(AppUtil.getContext(), "SP_USER_IdCard", "")));

        // A state with no case, for example 0, leaves the status text and image unchanged.
        switch (authState) {

            case 1:
                statusText.setText("未认证");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.common_img_auth_result_failed));
                break;

            case 2:
                statusText.setText("认证中");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.comom_img_auth_result_authing));
                break;

            case 3:
                statusText.setText("认证成功");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.common_img_auth_result_success));
                // For any jumpTag other than 1, SP_BANK_IS_TIP is set and the screen closes 2000 ms
                // later, after the success status has been drawn.
                if (1 != jumpTag) {
                    SPTool.put(AppUtil.getContext(), "SP_BANK_IS_TIP", true);
                    statusText.postDelayed(this::finish, 2000);
                }
                break;

            case 10:
                statusText.setText("认证失败");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.common_img_auth_result_failed));
                break;
        }
    }


    public String bestFacePath = Environment.getExternalStorageDirectory() + "/Download/bestFace.jpg";

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setError(String error) {

        // The loading dialog is dismissed only if it exists and is showing.
        if (DialogLoading.getInstance(getActivity()).mDialog != null && DialogLoading.getInstance(getActivity()).mDialog.isShowing()) {
            DialogLoading.getInstance(getActivity()).dismiss(getActivity());
        }
        // refreshResult runs first so that its status text is then replaced by the error message.
        // The image still follows authState, which keeps the value read in initData.
        refreshResult();
        statusText.setText(error);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setRequestReturn(Object object) {

        if (object instanceof AuthBean) {
            if (DialogLoading.getInstance(getActivity()).mDialog != null && DialogLoading.getInstance(getActivity()).mDialog.isShowing()) {
                DialogLoading.getInstance(getActivity()).dismiss(getActivity());
            }
            ToastTool.showToastShort("提交成功！");
            // Rereads SP_authState so the display follows whatever is stored after the submit. If
            // the value is still 1, the not-verified branch is shown.
            authState = SPTool.getInt(this, "SP_authState", 1);
            refreshResult();
        }
    }

}
