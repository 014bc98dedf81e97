/*
 * Shows one message from a list: its title, time and body arrive as intent extras and are written
 * into three TextViews, and the body scrolls inside its own view. On creation the presenter is
 * attached, the views are filled and the bar is built. Then, if the read-status extra is anything
 * but 1, the presenter is asked to mark the message read for the stored customer id.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;

import javax.inject.Inject;

import app.presenter.ProfilePresenter;
import app.presenter.ProfileView;

/**
 * 类描述：消息列表详情
 */
@Route(path = "/common/ActCommonNewsDetail")
public class ActCommonNewsDetail extends BaseActivity implements ProfileView {
    /**
     * Held as a field so SPTool can be handed the activity in onCreate.
     */
    public Activity activity = this;

    @Inject
    public ProfilePresenter presenter;

    @Autowired(name = "COMMON_NEWS_DETAIL")
    public String mDetailStr;

    @Autowired(name = "COMMON_NEWS_DETAIL_TITLE")
    public String mDetailTitleStr;

    @Autowired(name = "COMMON_NEWS_DETAIL_TIME")
    public String mDetailTimeStr;

    @Autowired(name = "COMMON_NEWS_DETAIL_TYPE")
    public String mDetailNewsType;

    @Autowired(name = "COMMON_NEWS_DETAIL_MESSAGE_ID")
    public String mDetailMessageId;

    /**
     * Stays 0 when the extra is absent, and 0 is not 1, so a message opened without a status is
     * still sent to markRead.
     */
    @Autowired(name = "COMMON_NEWS_READ_STATUS")
    public int mNewsStatus;

    public TextView contentText;

    public TextView titleText;

    public TextView subTitleText;

    @Autowired(name = "LOGON_TYPE")
    public int mLogonType;

    //初始化Bar
    @Override
    public void initBar() {
        mBarBuilder
                .setBack(true)
                .setTitle(getString(R.string.common_msg_detail_title))
                .build();
    }

    //初始化widget
    @Override
    public void initView() {
        contentText = (TextView) findViewById(R.id.tv_common_news_detail_content);
        titleText = (TextView) findViewById(R.id.tv_common_news_detail_title);
        subTitleText = (TextView) findViewById(R.id.tv_common_news_detail_title_2);

        titleText.setText(StringUtils.nullStrToEmpty(mDetailTitleStr));
        // The time is shown as DataTool.getTimeDataValue returns it, not as the raw extra string.
        subTitleText.setText(StringUtils.nullStrToEmpty(DataTool.getTimeDataValue(mDetailTimeStr)));
        contentText.setText(StringUtils.nullStrToEmpty(mDetailStr));

        // ScrollingMovementMethod lets a body longer than the view be scrolled within the TextView
        // itself.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_msg_list_detail);
        // The presenter is bound to this view before any request, including markRead below, is
        // made.
        presenter.takeView(this);
        initView();
        initBar();
        // Status 1 is taken as already read. Any other value sends three things: the customer id
        // (the int read from SPTool, turned into a decimal string), the news type and the message
        // id.
        if (mNewsStatus != 1) {
            presenter.markRead(SPTool.getInt(activity, "SP_CustomerId") + "", mDetailNewsType, mDetailMessageId);
        }
    }

    //意图
    @Override
    public void onIntent() {


    }

    //网络
    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    /**
     * Gives the presenter this activity as its context.
     */
    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setRequestReturn(Object result) {
    }

}
