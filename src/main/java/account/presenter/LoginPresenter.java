/*
 * Runs the login screen logic against a UserRepository and reports to an UpdateView. Each flow
 * subscribes on the io scheduler, observes on the ui scheduler, shows loading through RxUtil and
 * is registered with addSubscribe. login fetches the version first and calls the repository login
 * only when there is no newer forced build. onNext then either starts the update or stores the
 * credentials and the login data.
 */
package account.presenter;

import android.content.Context;

import com.yf.app_common.R;
import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonLogonBean;

import java.util.List;

import javax.inject.Inject;

import app.presenter.ResetPresenter;
import app.presenter.UpdateView;

/**
 * ------------------登录视图逻辑处理类--------------------
 */

public class LoginPresenter extends AbstractPresenter<UpdateView> implements ResetPresenter {

	public final SchedulerProvider schedulerProvider;
	public final UserRepository userRepository;

	@Inject
	public LoginPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
		this.schedulerProvider = schedulerProvider;
		this.userRepository = userRepository;
	}

	public void checkVersion() {
		// When the fetched version arrives on the ui scheduler, requestBack receives
		// "privacy_tip"; results that arrive after disposal are dropped.
		addSubscribe(userRepository.fetchVersion().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
				.compose(RxUtil.loadingHelper(mView))
				.subscribeWith(new BaseObserverRefactor<UpdateApkBean, UpdateView>(mView) {
					@Override
					public void onNext(UpdateApkBean updateBean) {
						if (isDisposed()) return;
						if (!isNewerVersion(updateBean)) {
							mView.requestBack("privacy_tip");
							return;
						}
						mView.requestBack("privacy_tip");
					}
				}));
	}

	// 获取更新版本的提示语
	public final StringBuilder buildUpdateRecord(UpdateApkBean updateBean) {
		// Joins the records with newlines and adds none after the last one, so ["A", "B"] gives
		// "A\nB". A null list gives an empty builder.
		StringBuilder updateBuilder = new StringBuilder();
		List<String> records = updateBean.getRecord();
		if (records == null) return updateBuilder;
		for (int i = 0; i < records.size(); i++) {
			if (i == records.size() - 1) {
				updateBuilder.append(records.get(i));
			} else {
				updateBuilder.append(records.get(i)).append("\n");
			}
		}
		return updateBuilder;
	}

	public final boolean isForced(UpdateApkBean updateBean) {
		return updateBean != null && 1 == updateBean.getIsForced();
	}

	public final boolean isNewerVersion(UpdateApkBean updateBean) {
		// Compares integers: installed 10 against server 12 is newer, 12 against 12 is not. A null
		// bean never counts as newer.
		return updateBean != null && (userRepository.getCurrentVersion()) <updateBean.getIntVersionNum();
	}

	private io.reactivex.ObservableSource loginAfterVersionCheck(String mobile, String pwd, UpdateApkBean updateBean) throws Exception {
		// Only a build that is both newer and forced (isForced exactly 1) skips the login and
		// emits the bean itself; a newer build that is not forced still goes on to
		// userRepository.login.
		if (isNewerVersion(updateBean) && isForced(updateBean)) {
			return io.reactivex.Observable.just(updateBean);
		}
		return userRepository.login(mobile, pwd);
	}

	public void login(String mobile, String pwd,
	                  boolean checkPrivacy, boolean cbPwd) {
		if (mView == null) {
			return;
		}
		// The checks run in order and the first failure wins: empty mobile, empty password,
		// password rejected by CheckTool, then privacy not accepted. A value of 0 means every
		// check passed.
		int msgResId = 0;
		if (!StringUtils.isNotEmpty(mobile)) {
			msgResId = R.string.common_input_name_null;
		} else if (!StringUtils.isNotEmpty(pwd)) {
			msgResId = R.string.common_input_name_pwd_null;
		} else if (!CheckTool.isPassword(pwd)) {
			msgResId = R.string.common_input_name_pwd_error;
		} else if (!checkPrivacy) {
			msgResId = R.string.common_input_check_protocol;
		}

		if (msgResId != 0) {
			mView.showError(msgResId);
			return;
		}
		io.reactivex.Observable<Object> loginOb =
				userRepository.fetchVersion().flatMap(updateBean -> loginAfterVersionCheck(mobile, pwd, updateBean));
		addSubscribe(loginOb.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
				.compose(RxUtil.loadingHelper(mView))
				.subscribeWith(new BaseObserverRefactor<Object, UpdateView>(mView) {
					@Override
					public void onNext(Object obj) {
						if (isDisposed()) return;
						if (obj instanceof UpdateApkBean) {
							UpdateApkBean updateBean = (UpdateApkBean) obj;
							StringBuilder updateBuilder = buildUpdateRecord(updateBean);
							// Only forced updates reach this branch; the new version number is
							// saved before the update screen opens.
							userRepository.saveNewsVersionNumber((updateBean.getIntVersionNum()));
							mView.startUpdateVersion(updateBean.getUrl(), updateBuilder.toString(), true);
						} else if (obj instanceof CommonLogonBean) {
							CommonLogonBean resultBean = (CommonLogonBean) obj;
							// mView is cast to Context for the SPTool writes, so the view must be
							// a Context.
							SPTool.put((Context) mView, "sp_local_mobile", mobile);
							// When cbPwd is false, an empty string overwrites any stored password
							// instead of keeping the old one.
							if (cbPwd) {
								SPTool.put((Context) mView, "sp_local_pwd", pwd);
							} else {
								SPTool.put((Context) mView, "sp_local_pwd", "");
							}
							//登陆成功后,把用户信息暂存起来
							userRepository.setLocalLoginData(resultBean);
							SPTool.put((Context) mView, "KEY_ISQRRATE", resultBean.getAgentInfo().isQrRate());
							mView.requestBack(mobile);
						}
					}
				}));
	}

}
