/*
 * Submits a transfer to another agent under a policy and hands the response body to the attached
 * GenericView. takeView must come first, because the view itself is cast to Activity to build the
 * observer and the progress step. dropView clears the field so a reply that arrives later is
 * ignored. submitTransfer maps fourteen positional strings to named keys, turns the map into one
 * message through ReqMessage, and sends it through api_049.
 */
package app.agent.presenter;

import android.app.Activity;
import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.GenericPresenter;
import agent.contract.GenericView;
import log.AppLog;

public class AgentTransferPresenter implements GenericPresenter {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public GenericView view;


    @Inject
    public AgentTransferPresenter() {
    }

    @Override
    public void takeView(GenericView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Needs exactly this order: accountType, id, agentName, toAgentId, toAgentName, policyId,
     * policyName, orderNo, num, term, downType, sns, amount, price. For example, strings[8] goes
     * to num and strings[13] to price, and anything past index 13 is ignored.
     */
    public void submitTransfer(String... strings) {
        try {

            HashMap<String, Object> values = new HashMap<>();
            values.put("accountType",strings[0]);
            values.put("id",strings[1]);
            values.put("agentName",strings[2]);
            values.put("toAgentId",strings[3]);
            values.put("toAgentName",strings[4]);
            values.put("policyId",strings[5]);
            values.put("policyName",strings[6]);
            values.put("orderNo",strings[7]);
            //申请次数
            values.put("num",strings[8]);
            //申请期限
            values.put("term",strings[9]);
            //申请下发类型
            values.put("downType",strings[10]);
            values.put("sns",strings[11]);
            values.put("amount",strings[12]);
            values.put("price",strings[13]);
            String message = ReqMessage.getInstance().message(values,context);
            AppLog.d("message = "+message);
            io.reactivex.Observable<BaseHttpResultBean> observable =  api.api_049(message);
            // A view that is not an Activity throws ClassCastException here. The catch prints it,
            // so no request is sent.
            BaseObserver baseObserver =  new BaseObserver<BaseHttpResultBean>((Activity) view) {
                @Override
                public void onNext(BaseHttpResultBean baseHttpResultBean) {
                    if(view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress((Activity)view,"正在请求，请稍等..."))
                    .subscribe(baseObserver);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
