/*
 * Static setters that assign an HttpApi and a Context to a MessageNoticePresenter's public fields;
 * the factory uses both right after construction.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class MessageNoticePresenter_MembersInjector implements MembersInjector<MessageNoticePresenter> {
    @Override
        public void injectMembers(MessageNoticePresenter instance) {
    }

    /**
     * A later call replaces the Context assigned before.
     */
    public static void injectContext(MessageNoticePresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectApi(MessageNoticePresenter presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
