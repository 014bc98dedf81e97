/*
 * Backs the agent home screen by turning caller strings into request maps, sending them through
 * HttpApi and handing each decoded body to the attached AgentHomeView. Every request method
 * follows one path: build a HashMap, encode it with ReqMessage using the injected context, log it,
 * pick an HttpApi call, wrap a BaseObserver, then chain the SchedulersCompat and RxResultHelper
 * transformers and subscribe. takeView must run before any request method, because each one calls
 * view.getContext() while building its observer. dropView then clears the view so that late
 * responses are ignored. Notice popups from the home data are tracked in dialogFragments, which
 * dropView dismisses and empties.
 */
package app.agent.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.dialog.PostDialogFragment;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.AgentHomeBean;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;
import com.yf.module_bean.publicbean.CustomFesco;
import com.yf.module_bean.publicbean.FescoBean;
import com.yf.module_bean.publicbean.Notice;
import com.yf.module_bean.publicbean.ResultActionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import agent.contract.AgentHomeContract;
import agent.contract.AgentHomeView;
import log.AppLog;
import io.reactivex.Observable;

public class AgentHomePresenter implements AgentHomeContract
{

    /**
     * Set by takeView and nulled by dropView. Observers check it before touching the UI, because
     * responses can arrive after the screen has dropped the view.
     */
    public AgentHomeView view;

    @Inject
    public HttpApi httpApi;

    /**
     * Injected context used for ReqMessage encoding and for the SP_CustomerId lookups. It is
     * separate from the view's context, which is used for dialogs and progress.
     */
    @Inject
    public Context context;


    /**
     * Dialogs opened by showNoticeDialogs that the user has not yet cancelled or confirmed.
     * dropView dismisses the visible ones and empties the list.
     */
    public List<PostDialogFragment> dialogFragments = new ArrayList<>();

    /**
     * Empty constructor for injection. httpApi and context are filled in by field injection, and
     * the view only arrives through takeView.
     */
    @Inject
    public AgentHomePresenter()
    {
    }

    @Override
    public void takeView(AgentHomeView view)
    {
        this.view = view;
    }

    @Override
    public void loadHomeData(String... userMessage)
    {
        // Expects userMessage[0] as the account type and userMessage[1] as the id. With fewer than
        // two values the array access throws, the catch below prints it, and no request is sent.
        try
        {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<AgentHomeBean>> apiObservable = httpApi.api_024(socketMsg);
            BaseObserver<BaseHttpResultBean<AgentHomeBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentHomeBean>>(view.getContext())
            {
                @Override
                public void onNext(BaseHttpResultBean<AgentHomeBean> installHttpResultBean)
                {
                    // A response that arrives after dropView is discarded here, so no view call is
                    // made and no dialog is opened.
                    if (view == null)
                    {
                        return;
                    }
                    view.setRequestReturn(installHttpResultBean.getBODY());

                    // Popups are opened only when the body carries a non-empty popup list. Each
                    // entry is shown as its own dialog by showNoticeDialogs.
                    if (installHttpResultBean.getBODY().getPopupList().size() > 0)
                    {
                        showNoticeDialogs(installHttpResultBean.getBODY().getPopupList());
                    }
                }
            };

            // Transformers are applied in this order before subscribing: the SchedulersCompat IO
            // transformer, then RxResultHelper.handleResult, then applyProgress with the view's
            // context and a progress message.
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e)
        {
            // Failures while building the request, such as a missing argument, only print a stack
            // trace; the caller gets no signal.
            e.printStackTrace();
        }
    }

    @Override
    public void loadFescoInfo(String... userMessage)
    {
        // Uses the same two-argument layout as loadHomeData but sends it through api_164. The
        // FescoBean body goes straight to the view, with no popup handling.
        try
        {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<FescoBean>> apiObservable = httpApi.api_164(socketMsg);
            BaseObserver<BaseHttpResultBean<FescoBean>> baseObserver = new BaseObserver<BaseHttpResultBean<FescoBean>>(view.getContext())
            {
                @Override
                public void onNext(BaseHttpResultBean<FescoBean> installHttpResultBean)
                {
                    if (view != null) view.setRequestReturn(installHttpResultBean.getBODY());

                }

                @Override
                public void onComplete()
                {
                    super.onComplete();
                }
            };

            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void loadCustomFesco(String... userMessage)
    {
        // Uses the same request map as loadHomeData, sent through api_163. The body is forwarded
        // unchanged to the view while it is attached.
        try
        {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<CustomFesco>> apiObservable = httpApi.api_163(socketMsg);
            BaseObserver baseObserver = new BaseObserver<BaseHttpResultBean<Object>>(view.getContext())
            {
                @Override
                public void onNext(BaseHttpResultBean<Object> installHttpResultBean)
                {
                    if (view != null) view.setRequestReturn(installHttpResultBean.getBODY());

                }

                @Override
                public void onComplete()
                {
                    super.onComplete();
                }
            };

            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void dropView()
    {
        // The view is cleared first so that any observer still running stops forwarding results.
        view = null;
        //如果dailog 有显示，依次取消显示
        for (PostDialogFragment dialogFragment : dialogFragments
                )
        {
            // Only dialogs that are currently visible are dismissed. Hidden ones are simply
            // dropped from the list by the clear below.
            if (dialogFragment != null && dialogFragment.isVisible())
            {
                dialogFragment.dismiss();
            }
        }

        dialogFragments.clear();
    }

    @Override
    public void loadMineInfo(String... userMessage)
    {
        // Unlike the other loaders, this request chains no applyProgress transformer.
        try
        {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<AgentFragmentMineBean>> apiObservable = httpApi.api_025(socketMsg);


            BaseObserver<BaseHttpResultBean<AgentFragmentMineBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentFragmentMineBean>>(view.getContext())
            {
                @Override
                public void onNext(BaseHttpResultBean<AgentFragmentMineBean> installHttpResultBean)
                {
                    if (view == null)
                    {
                        return;
                    }
                    // The profile fields are cached through SPTool under fixed keys before the
                    // view is told, so the stored values are already in place when the view
                    // receives the body.
                    SPTool.put(view.getContext(), "SP_LogonMobile", installHttpResultBean.getBODY().getMobile());
                    SPTool.put(view.getContext(), "SP_authState", installHttpResultBean.getBODY().getAuthState());
                    SPTool.put(view.getContext(), "SP_BANK_STATE", installHttpResultBean.getBODY().getBankState());
                    SPTool.put(view.getContext(), "SP_QR_URL", installHttpResultBean.getBODY().getQrCode());
                    SPTool.put(view.getContext(), "SP_INVITATION_CODE", installHttpResultBean.getBODY().getInvitationCode());
                    SPTool.put(view.getContext(), "SP_TAXSTATE", installHttpResultBean.getBODY().getTaxState());

                    // The agreement entries are keyed by the stored customer id, read through the
                    // injected context. For customer id 42 and agreementState 1, this writes
                    // personal_author_42 = true and personal_author_time_42 = the sign time; any
                    // other agreementState stores false.
                    int currentId = SPTool.getInt(context, "SP_CustomerId");
                    SPTool.put(context, "personal_author_" + currentId, installHttpResultBean.getBODY().getAgreementState() == 1);
                    SPTool.put(context, "personal_author_time_" + currentId, installHttpResultBean.getBODY().getSignTime());
                    view.setRequestReturn(installHttpResultBean.getBODY());
                }

            };

            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(baseObserver);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Takes target id, type and message id in that order and posts them through api_070. The
     * ResultActionBean body is forwarded to the same setRequestReturn that the home loaders use,
     * and no progress transformer is applied.
     */
    public void reportMessageAction(String... userMessage)
    {
        try
        {
            HashMap<String, Object> message = new HashMap<>();
            message.put("targetId", userMessage[0]);
            message.put("type", userMessage[1]);
            message.put("messageId", userMessage[2]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<ResultActionBean>> apiObservable = httpApi.api_070(socketMsg);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> baseObserver = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext())
            {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> installHttpResultBean)
                {
                    if (view != null) view.setRequestReturn(installHttpResultBean.getBODY());
                }
            };

            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(baseObserver);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Must run with the view attached, since it asks the view's context for a support
     * FragmentManager. It is called from loadHomeData's observer after the null check.
     */
    public final void showNoticeDialogs(List<Notice> list)
    {
        // index counts only the dialogs from this call, so new dialogs are inserted at positions
        // 0, 1, 2 and so on. With two dialogs left from an earlier call and three new notices, the
        // list becomes the three new dialogs followed by the two old ones.
        int index = 0;
        for (final Notice post : list)
        {
            //提示信息
            FragmentManager fm = view.getContext().getSupportFragmentManager();
            // Each notice gets its own transaction with a fade transition, because a transaction
            // is consumed by the show call below.
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            //解析数据，动态加载界面进行显示
            final PostDialogFragment dialog = PostDialogFragment.newInstance(post.getTitle(), post.getContent(), post.getCreateTime());
            dialogFragments.add(index++, dialog);
            // Both buttons dismiss the dialog and remove it from dialogFragments, so dropView
            // never touches a dialog the user already closed.
            dialog.setOnCancelClick(new PostDialogFragment.OnCancelClick()
            {
                @Override
                public void DialogCancel()
                {
                    if (dialog != null)
                    {
                        dialog.dismiss();
                        dialogFragments.remove(dialog);
                    }
                }

                @Override
                public void DialogOKNext()
                {
                    // The confirm button also opens the news detail route through ARouter. It
                    // passes the notice's content, title, time, message id and read state, along
                    // with the stored LOGON_TYPE and a fixed detail type of 1.
                    if (dialog != null)
                    {
                        dialog.dismiss();
                        dialogFragments.remove(dialog);
                    }
                    // 点击跳转详情
                    ARouter.getInstance()
                            .build("/common/ActCommonNewsDetail")
                            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                            .withInt("LOGON_TYPE", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"))
                            .withString("COMMON_NEWS_DETAIL", post.getContent())
                            .withString("COMMON_NEWS_DETAIL_TITLE", post.getTitle())
                            .withString("COMMON_NEWS_DETAIL_TIME", post.getCreateTime())
                            .withString("COMMON_NEWS_DETAIL_TYPE", "1")
                            .withString("COMMON_NEWS_DETAIL_MESSAGE_ID", post.getMessageId())
                            .withInt("COMMON_NEWS_READ_STATUS", post.getState())
                            .navigation();
                }
            });

            // Every notice is shown under the same tag, agentpostdialog, so several dialogs with
            // that tag can be on screen at once. After each show, the notice is reported through
            // reportMessageAction with the stored customer id as target and type 1, giving one
            // request per notice.
            dialog.show(transaction, "agentpostdialog");

            //向服务器上报该消息
            reportMessageAction(SPTool.getInt(context, "SP_CustomerId") + "", "1", post.getMessageId());
        }

    }

}
