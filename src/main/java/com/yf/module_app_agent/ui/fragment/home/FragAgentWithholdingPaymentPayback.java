/*
 * Lists the repayment records for one loan. withLoan and onCreate carry a payment type and a
 * parcelled loan through the fragment arguments. initView builds a RecyclerView whose adapter mode
 * is set to that payment type, and each time the fragment resumes the injected presenter is asked
 * for the records again. setRequestReturn replaces the adapter's list with the response's detail
 * list. Tapping one of two child views in a row either shows the common_features_not_open toast or
 * opens a detail activity for that record, the latter only for records in state 1 or 10.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentWithholdingPaymentPaybackAdapter;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetailPayback;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentLoanBean;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

import agent.contract.AgentPaybackContract;
import agent.contract.AgentPaybackView;

import javax.inject.Inject;

public class FragAgentWithholdingPaymentPayback extends BaseLazyLoadFragment implements AgentPaybackView {
    /**
     * Key shared by withLoan and onCreate for the parcelled loan; both must use the same string.
     */
    public String loanBeanKey = "LoanBeanStrKey";
    public AgentLoanBean.LoanListBean loan;

    public int paymentType =1;

    @Inject
    public AgentPaybackContract presenter;
    public ActAgentWithholdingPaymentPaybackAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Stores the type under "paymenttype" and the loan under loanBeanKey, and returns this for
     * chaining. Call it before the fragment is added.
     */
    public FragAgentWithholdingPaymentPayback withLoan(int type, AgentLoanBean.LoanListBean loan) {
        Bundle bundle = new Bundle();
        bundle.putInt("paymenttype",type);
        bundle.putParcelable(loanBeanKey, loan);
        setArguments(bundle);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment_detail_payback;
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public void initBar() {

    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_agent_withholding_payment_detail_payback);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ActAgentWithholdingPaymentPaybackAdapter();
        // The adapter mode is fixed when the view is created, so paymentType must already have
        // been read in onCreate.
        adapter.setMode(paymentType);
        recyclerView.setAdapter(adapter);
        // The empty view is placed in the RecyclerView's parent and shows whenever the list has no
        // items, including before the first response arrives.
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // One Intent is built for every child click, but it is started only in the second
                // branch below.
                Intent intent =new Intent(getContext(), ActAgentWithholdingPayMentDetailPayback.class);
                AgentPaymentPaybackBean.DetailListBean detailListBean= (AgentPaymentPaybackBean.DetailListBean) adapter.getItem(position);
                if(view.getId()==R.id.tv_agent_payment_detail_frag2_chong){
                    // This branch only shows a toast; no navigation happens.
                    ToastTool.showToastShort(getContext().getResources().getString(R.string.common_features_not_open));

                }
                if(view.getId()==R.id.tv_agent_payment_detail_frag2_yu){
                    // The tapped view is cast to TextView so its current text becomes the detail
                    // screen's title, which holds only while this id belongs to a TextView.
                    intent.putExtra("paybacktitle",((TextView)view).getText().toString());
                    intent.putExtra("paybacktype",2);
                    intent.putExtra("paybackorder",detailListBean);
                    // Only records in state 1 or 10 open the detail screen; for example, a tap on
                    // a record in state 2 has no effect.
                    if(detailListBean.getState()==1||detailListBean.getState()==10)
                    startActivity(intent);

                }


            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 if the bundle lacks "paymenttype", replacing the default of 1.
            paymentType = bundle.getInt("paymenttype");
            loan = bundle.getParcelable(loanBeanKey);
        }
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean isVisibleToUser_setUserVisibleHint) {
        // Runs on every resume, so the list is requested again each time. The arguments are "2",
        // the customer id saved under "SP_CustomerId" (0 when absent) and the loan id, all as
        // strings; loan must be non-null here.
        presenter.queryPayback(2+"", SPTool.getInt(getContext(), "SP_CustomerId", 0)+"", loan.getLoanId()+"");
    }

    @Override
    public void setRequestReturn(Object returnData) {

        // The cast assumes the presenter delivers an AgentPaymentPaybackBean. The whole list is
        // replaced, not appended.
        AgentPaymentPaybackBean data = (AgentPaymentPaybackBean) returnData;
        adapter.setNewData(data.getDetailList());
    }

    @Override
    public void setErrorRequest(Throwable errorData){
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
        return getActivity();
    }
}
