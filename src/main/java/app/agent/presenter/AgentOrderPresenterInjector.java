package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Writes VerificationPresenter's httpApi and context directly. There is no check, so a null
 * argument is stored as is.
 */
public final class AgentOrderPresenterInjector implements MembersInjector<VerificationPresenter> {
  public static void injectContext(VerificationPresenter verificationPresenter, Context context) {
    verificationPresenter.context = context;
  }

  public static void injectApi(VerificationPresenter verificationPresenter, HttpApi httpApi) {
    verificationPresenter.httpApi = httpApi;
  }
}
