/*
 * Drives password reset: sendResetCode asks api_002 to send a code to a mobile number, and
 * resetPassword submits the new password together with that code through api_003. Both methods
 * build a parameter map, turn it into a request string with ReqMessage and subscribe with a
 * progress dialog. A response whose head code is "000" goes to the RegisterView through
 * setCodeReturn or setRequestReturn. takeView must come before either call, because
 * view.getContext() is read while subscribing.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonForgetPwdBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import java.util.HashMap;

import javax.inject.Inject;

import app.presenter.RegisterPresenter;
import app.presenter.RegisterView;
import log.AppLog;

public class ForgetPwdPresenter implements RegisterPresenter {
	@Inject
	public HttpApi api;
	@Inject
	public Context context;

	public RegisterView view;

	@Inject
	public ForgetPwdPresenter() {
	}

	@Override
	public void resetPassword(String... params) {
		try {
			HashMap<String, Object> map = new HashMap<>();
			map.put("accountType", params[0]);
			map.put("mobile", params[1]);
			map.put("nPassword", params[2]);

			map.put("cnPassword", params[3]);
			map.put("code", params[4]);
			// type is fixed at 5 here and in sendResetCode, so the code request and the reset
			// request carry the same value.
			map.put("type", 5);

			String message = ReqMessage.getInstance().message(map, context);
			AppLog.log("message built");
			io.reactivex.Observable<BaseHttpResultBean<CommonForgetPwdBean>> observable = api.api_003(message);
			BaseObserver<BaseHttpResultBean<CommonForgetPwdBean>> observer = new BaseObserver<BaseHttpResultBean<CommonForgetPwdBean>>(
					view.getContext()) {
				@Override
				public void onNext(BaseHttpResultBean<CommonForgetPwdBean> resultBean) {

					// Putting the literal first keeps a null code from throwing, and the view is
					// checked because it may have been dropped during the request.
					if (view != null && "000".equals(resultBean.getHEAD().getCODE())) {
						view.setRequestReturn(resultBean.getBODY());
					}
				}
			};
			observable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
					.compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
					.subscribe(observer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void sendResetCode(String... params) {
		try {
			HashMap<String, Object> map = new HashMap<>();
			map.put("mobile", params[0]);
			map.put("type", 5);

			String message = ReqMessage.getInstance().message(map, context);
			AppLog.log("message = " + message);
			io.reactivex.Observable<BaseHttpResultBean<CommonPhoneCodeBean>> observable = api.api_002(message);
			BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>> observer = new BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(
					view.getContext()) {
				@Override
				public void onNext(BaseHttpResultBean<CommonPhoneCodeBean> resultBean) {

					if (view != null && resultBean.getHEAD().getCODE().equals("000")) {
						view.setCodeReturn(resultBean.getBODY());
					}
				}
			};
			observable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
					.compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
					.subscribe(observer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void dropView() {
		view = null;
	}

	@Override
	public void takeView(RegisterView view) {
		this.view = view;
	}

}
