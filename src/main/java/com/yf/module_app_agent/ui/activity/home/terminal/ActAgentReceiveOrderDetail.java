/*
 * Fills a detail screen for one loan order straight from the Intent, with no request. orderType
 * chooses both the counterpart label and its name: for 1, the receiver label with toAgentName; for
 * any other value, the sender label with agentName.
 */
package com.yf.module_app_agent.ui.activity.home.terminal;

import android.os.Bundle;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

/**
 * 货款订单-详情: one order of FragAgentReceiptOrderList (extra "loan") of its list's type (extra
 * "orderType": 1 handed out, so the receiver is shown; else received, so the sender is).
 */
public class ActAgentReceiveOrderDetail extends BaseActivity {

    public AgentTerminalHKZYBean.Loan loan;
    public int orderType = 1;

    @Override
    public void onIntent() {
        loan = getIntent().getParcelableExtra("loan");
        // Defaults to 1, so a missing extra shows the receiver.
        orderType = getIntent().getIntExtra("orderType", 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_receive_order_detail);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_receive_order_detail_title)).build();
    }

    /**
     * Every line reads loan, so onIntent must have run and the Intent must carry a Parcelable
     * under "loan"; without it, loan is null. Names and the order number pass through
     * nullStrToEmpty, so null shows blank. Time, state and amount go through DataTool formatters,
     * and the count is shown as plain text.
     */
    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_receive_order_no)).setText(StringUtils.nullStrToEmpty(loan.getOrderNo()));
        ((TextView) findViewById(R.id.tv_receive_order_time)).setText(DataTool.getTimeDataValue(loan.getCreateTime()));
        ((TextView) findViewById(R.id.tv_receive_order_status)).setText(DataTool.formatReceiptStatus(loan.getState()));
        ((TextView) findViewById(R.id.tv_receive_order_agent_label)).setText(orderType == 1 ? "接收人：" : "划拨人：");
        ((TextView) findViewById(R.id.tv_receive_order_agent)).setText(StringUtils.nullStrToEmpty(orderType == 1 ? loan.getToAgentName() : loan.getAgentName()));
        ((TextView) findViewById(R.id.tv_receive_order_amount)).setText(DataTool.currencyFormat(loan.getAmount() + ""));
        ((TextView) findViewById(R.id.tv_receive_order_number)).setText(loan.getNum() + "");
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
