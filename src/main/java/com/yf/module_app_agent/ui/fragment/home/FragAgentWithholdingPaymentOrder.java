/*
 * Shows one loan's details as a read-only order page. withLoan stores a payment type and a
 * parcelled loan in the fragment arguments, and onCreate reads them back into paymentType and
 * loan. initView then binds the loan's amounts, term, policy name and dates into the text views.
 * Amounts go through DataTool.currencyFormat and dates through DataTool.dateFormat with the
 * yyyy-MM-dd pattern, and every result passes through StringUtils.nullStrToEmpty before display.
 * The injected presenter only receives this view on first visibility, and the injected httpApiUrl
 * supplies the agreement page opened from the agreement link.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;
import com.yf.module_bean.agent.home.AgentLoanBean;

import agent.contract.AgentRecordContract;
import agent.contract.AgentRecordView;

import javax.inject.Inject;

public class FragAgentWithholdingPaymentOrder extends BaseLazyLoadFragment implements AgentRecordView {
    public TextView agreementView;
    public TextView amountView;
    public TextView termView;
    public TextView termAmountView;
    public TextView becomeTimeView;
    public TextView dealAmountView;
    public TextView deductAmountView;
    public TextView writeOffAmountView;
    public TextView deductSourceView;
    public TextView policyNameView;
    public TextView createTimeView;
    public TextView acceptTimeView;
    /**
     * Argument key written by withLoan and read by onCreate for the parcelled loan; both must use
     * the same string or loan stays null.
     */
    public static String loanBeanKey = "LoanBeanStrKey";
    public AgentLoanBean.LoanListBean loan;
    /**
     * The default of 1 holds only when there is no arguments bundle at all. If a bundle exists
     * without "paymenttype", Bundle.getInt returns 0 and overwrites it.
     */
    public int paymentType =1;

    @Inject
    public AgentRecordContract presenter;

    @Inject
    public HttpApiUrl httpApiUrl;

    /**
     * Builds a fresh arguments bundle and returns this for chaining. It must be called before the
     * fragment is added, because onCreate reads these arguments.
     */
    public FragAgentWithholdingPaymentOrder withLoan(int type, AgentLoanBean.LoanListBean loan) {
        Bundle bundle = new Bundle();
        bundle.putInt("paymenttype",type);
        bundle.putParcelable(loanBeanKey, loan);
        setArguments(bundle);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment_detail_order;
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public IPresenter getPresenter() {
        // No IPresenter is handed to the base class; the injected presenter is used directly in
        // onFragmentFirstVisible.
        return null;
    }

    @Override
    public void initBar() {

    }

    @Override
    public void initView(View view) {
        deductSourceView = (TextView) view.findViewById(R.id.tv_agent_payback_order_koukuanlaiyuan);
        amountView = (TextView) view.findViewById(R.id.tv_agent_payback_order_amount);
        termView = (TextView) view.findViewById(R.id.tv_agent_payback_order_term);
        termAmountView = (TextView) view.findViewById(R.id.tv_agent_payback_order_termAmount);
        becomeTimeView = (TextView) view.findViewById(R.id.tv_agent_payback_order_becomeTime);
        dealAmountView = (TextView) view.findViewById(R.id.tv_agent_payback_order_dealAmount);
        deductAmountView = (TextView) view.findViewById(R.id.tv_agent_payback_order_deductAmount);
        writeOffAmountView = (TextView) view.findViewById(R.id.tv_agent_payback_order_writeOffAmount);
        policyNameView = (TextView) view.findViewById(R.id.tv_agent_payback_order_policyName);
        createTimeView = (TextView) view.findViewById(R.id.tv_agent_payback_order_createTime);
        acceptTimeView = (TextView) view.findViewById(R.id.tv_agent_payback_order_acceptTime);
        agreementView= (TextView) view.findViewById(R.id.tv_agent_payment_order_txt_xieyi);

        // loan is used without a null check, so the arguments must carry a loan from withLoan by
        // the time the view is built. Here the amount is passed as it is, while the amounts below
        // are concatenated with "" to turn them into text before formatting.
        amountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loan.getAmount())));
        termView.setText(StringUtils.nullStrToEmpty(loan.getTerm()));
        termAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loan.getTermAmount()+"")));
        // Filled from the same getAcceptTime value as acceptTimeView below, formatted as
        // yyyy-MM-dd.
        becomeTimeView.setText(StringUtils.nullStrToEmpty(DataTool.dateFormat(loan.getAcceptTime(),"yyyy-MM-dd")));
        deductAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loan.getDeductAmount()+"")));
        dealAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loan.getDealAmount()+"")));
        writeOffAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loan.getWriteOffAmount()+"")));
        policyNameView.setText(StringUtils.nullStrToEmpty(loan.getPolicyName()));
        createTimeView.setText(StringUtils.nullStrToEmpty(DataTool.dateFormat(loan.getCreateTime(),"yyyy-MM-dd")));
        acceptTimeView.setText(StringUtils.nullStrToEmpty(DataTool.dateFormat(loan.getAcceptTime(),"yyyy-MM-dd")));
        // Fixed text set directly, not taken from the loan.
        deductSourceView.setText("返利返现,代扣货款");


        // Opens PublicX5WebViewActivity with the extras type 2 and url from the injected
        // httpApiUrl, so injection must be complete before the link is tapped.
        agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PublicX5WebViewActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("url",httpApiUrl.getPayForProxyProtocolUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what withLoan stored. Arguments are kept with the fragment, so this also works
        // when the fragment is recreated.
        Bundle bundle = getArguments();
        if (bundle != null) {
            paymentType = bundle.getInt("paymenttype");
            loan = bundle.getParcelable(loanBeanKey);
        }
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
        // Attaches this fragment as the presenter's view the first time it becomes visible; no
        // request is sent here.
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean isVisibleToUser_setUserVisibleHint) {


    }

    /**
     * Data delivered through the view interface is ignored; the page shows only the loan from the
     * arguments.
     */
    @Override
    public void setRequestReturn(Object returnData) {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType netType) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Nullable
    @Override
    public FragmentActivity getContext() {
        // Returns the host activity, which is null while the fragment is detached; the agreement
        // click uses it as the Intent context.
        return getActivity();
    }
}
