package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Each get() builds a new MessageNoticePresenter and fills its two fields from the providers.
 * Nothing is cached, so every call returns a separate instance.
 */
public final class MessageNoticePresenterFactory implements Provider<MessageNoticePresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public MessageNoticePresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MessageNoticePresenter get() {
        MessageNoticePresenter messageNoticePresenter = new MessageNoticePresenter();
        MessageNoticePresenterMembersInjector.injectApi(messageNoticePresenter, httpApiProvider.get());
        MessageNoticePresenterMembersInjector.injectContext(messageNoticePresenter, contextProvider.get());
        return messageNoticePresenter;
    }

    /**
     * Static shortcut for the constructor.
     */
    public static MessageNoticePresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new MessageNoticePresenterFactory(httpApiProvider, contextProvider);
    }
}
