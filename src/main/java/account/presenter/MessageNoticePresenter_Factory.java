/*
 * Produces MessageNoticePresenter instances: each get call constructs a new one and sets httpApi,
 * then context, from the two providers via MessageNoticePresenter_MembersInjector.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class MessageNoticePresenter_Factory implements Provider<MessageNoticePresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public MessageNoticePresenter_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MessageNoticePresenter get() {
        // A new presenter is made on every call, so callers that share one factory still get
        // separate view references.
        MessageNoticePresenter messageNoticePresenter = new MessageNoticePresenter();
        MessageNoticePresenter_MembersInjector.injectApi(messageNoticePresenter, httpApiProvider.get());
        MessageNoticePresenter_MembersInjector.injectContext(messageNoticePresenter, contextProvider.get());
        return messageNoticePresenter;
    }

    /**
     * Static wrapper around the constructor; the two providers are stored, not called, until get
     * runs.
     */
    public static MessageNoticePresenter_Factory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new MessageNoticePresenter_Factory(httpApiProvider, contextProvider);
    }
}
