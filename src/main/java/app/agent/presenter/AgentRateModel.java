/*
 * Runs the activity and rate requests: each method builds a parameter map from positional string
 * params, encodes it with ReqMessage and sends it through api_251, api_030, api_250 or api_047.
 * The request then goes through the IO, result-handling and progress transformers. Every onNext
 * hands the body to the view's setRequestReturn only when the response head code equals "000", so
 * all four requests share one view callback. The view must be attached with takeView first,
 * because each request reads view.getContext(); after dropView, responses no longer reach the
 * view.
 */
package app.agent.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.ActiveFormBean;
import com.yf.module_bean.agent.home.ActivityItem;
import com.yf.module_bean.agent.home.AgentMaxRateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import agent.contract.ActivityPresenter;
import agent.contract.ActivityView;
import log.AppLog;
import io.reactivex.Observable;

public class AgentRateModel implements ActivityPresenter{
    @Inject
    public HttpApi httpApi;
    public ActivityView view;
    @Inject
    public Context context;

    @Inject
    public AgentRateModel(){
    }

    /**
     * 活动列表
     * @param params
     * policyId-政策id   agentId-代理商id   agentRate   upType
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryActivities(String... params) {
        // Expects at least four params: policyId, agentId, agentRate and upType. loginAgentId is
        // read from preferences under SP_CustomerId rather than passed in.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("loginAgentId", SPTool.getInt(context, "SP_CustomerId"));  //登录人ID
            hashMap.put("policyId", params[0]);//政策id
            hashMap.put("agentId", params[1]);//代理商id
            hashMap.put("agentRate", params[2]);
            hashMap.put("upType", params[3]);
            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean> apiObservable =  httpApi.api_251(message);
            BaseObserver<BaseHttpResultBean<AgentMaxRateBean>> observer = new BaseObserver<BaseHttpResultBean<AgentMaxRateBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean res) {
                    // When the head code is not "000", nothing is sent to the view from here.
                    if(view != null && res.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(res.getBODY());
                    }
                }
            };
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 提交活动表单
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitActivityForm(List<? extends ActivityItem> list, List<? extends ActiveFormBean> activeForms, ArrayList<String> activeList, String... params) {
        // The params are used by index: 0 accountType, 1 id, 4 vip90Price, 5 vip150Price, 6
        // policyId, 7 agentId, 8 type, 9 endpoint selector and 10 adolesceRate. So at least ten
        // entries are needed, and eleven in the isBystages case.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("cashList", activeForms);
            hashMap.put("accountType", params[0]);
            hashMap.put("id", params[1]);
            // Each item adds its own key. These puts come after accountType and id but before the
            // fixed keys below, so an item keyed policyId is overwritten by params[6], while an
            // item keyed id replaces params[1].
            if(list!=null&&list.size()>0) {
                for (ActivityItem item : list) {
                    hashMap.put(item.getKey(), item.getValue());
                }
            }
            hashMap.put("vip90Price", params[4]);
            hashMap.put("vip150Price", params[5]);
            hashMap.put("policyId", params[6]);
            hashMap.put("agentId", params[7]);
            hashMap.put("type",params[8]);
            hashMap.put("deductType", 2);
            // Reads the isBystages extra from the intent of the view's context, defaulting to 1
            // when the extra is absent. Only the value 10 adds adolesceRate from params[10], so an
            // intent without the extra sends no adolesceRate and needs only ten params.
            if(10 == view.getContext().getIntent().getIntExtra("isBystages", 1)){
                hashMap.put("adolesceRate", params[10]);
            }
            hashMap.put("activityList", activeList);

            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable apiObservable;
            // params[9] picks the endpoint: "1" sends to api_030 and any other number to api_251.
            // A non-numeric or null value throws NumberFormatException, which the catch swallows,
            // so nothing is sent.
            if (Integer.valueOf(params[9]) == 1) {
                apiObservable = httpApi.api_030(message);
            } else {
                apiObservable =  httpApi.api_251(message);
            }
            BaseObserver<BaseHttpResultBean> observer = new BaseObserver<BaseHttpResultBean>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean res) {
                    if(view != null && res.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(res.getBODY());
                    }
                }
            };
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 查询活动详情
     * @param params
     * accountType-账户体系   agentId   policyId-政策id
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryActivityDetail(String... params) {
        // Expects at least three params: accountType, agentId and policyId.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("accountType", params[0]);
            hashMap.put("agentId", params[1]);
            hashMap.put("policyId", params[2]);

            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable apiObservable =  httpApi.api_250(message);
            BaseObserver<BaseHttpResultBean<AgentMaxRateBean>> observer = new BaseObserver<BaseHttpResultBean<AgentMaxRateBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentMaxRateBean> res) {
                    if(view != null && res.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(res.getBODY());
                    }
                }
            };
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 查询活动列表
     * @param params
     * accountType-账户体系   id   policyId-政策id
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryActivityList(String... params) {
        // Same three-entry layout as queryActivityDetail, except that the second key is id and the
        // request goes to api_047.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("accountType", params[0]);
            hashMap.put("id", params[1]);
            hashMap.put("policyId", params[2]);

            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable apiObservable =  httpApi.api_047(message);
            BaseObserver<BaseHttpResultBean<AgentMaxRateBean>> observer = new BaseObserver<BaseHttpResultBean<AgentMaxRateBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentMaxRateBean> res) {
                    if(res.getHEAD().getCODE().equals("000")){
                        // The buy-VIP flag is written to preferences before the view check, so it
                        // is stored even after dropView.
                        SPTool.put(AgentRateModel.this.context, "SP_IS_BY_VIP", res.getBODY().isBuyVip());
                        if (view != null) view.setRequestReturn(res.getBODY());
                    }
                }
            };
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void takeView(ActivityView view){
        this.view = view;
    }

    @Override
    public void dropView(){
        view = null;
    }

}
