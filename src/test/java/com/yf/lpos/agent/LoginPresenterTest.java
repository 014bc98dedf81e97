/*
 * Builds the login stack by hand from the app's module classes instead of launching screens.
 * HttpModule yields the OkHttp client, Retrofit and HttpApi aimed at the URL in the
 * BackendServer.BASE_URL_PROPERTY system property, and UserRepositoryModule supplies the local and
 * remote sources behind UserRepository. setUp attaches the view with takeView before each test
 * calls login, so the presenter's callbacks have a view to reach. LoginView records outcomes in
 * its loggedIn and error fields; each test waits until one of them is set, then checks what the
 * repository saved locally against the server's store.
 */
package com.yf.lpos.agent;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.JsonObject;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.di.module.HttpModule;
import com.yf.module_basetool.di.module.UserRepositoryModule;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_bean.main.logon.CommonLogonBean;

import java.util.ArrayList;

import account.presenter.LoginPresenter;
import app.presenter.UpdateView;
import lpos.server.BackendServer;
import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Log in, presenter to backend: LoginPresenter checks the version (api_076), logs the agent in
 * (api_046) through UserRepository, RemoteDataSource and HttpApi at the app's base URL setting, and
 * the answer reaches its view.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest extends ServerTest {

    private LoginView view;
    private UserRepository repository;
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        HttpModule http = new HttpModule();
        // The empty list adds no extra interceptors to the client, and HttpUrl.parse returns null
        // if the property is missing or malformed, so the server must have set it before this
        // runs.
        HttpApi api = http.provideHttpApi(http.provideRetrofit(http.provideRetrofitBuilder(),
                http.provideOkHttpClient(http.provideOkHttpClientBuilder(), new ArrayList<>()),
                HttpUrl.parse(System.getProperty(BackendServer.BASE_URL_PROPERTY))));
        UserRepositoryModule sources = new UserRepositoryModule();
        // Both data sources are built on the application Context; the remote one sends its calls
        // through the HttpApi made above.
        repository = new UserRepository(sources.provideUserLocalDataSource(app), sources.provideUserRemoteDataSource(app, api));
        view = new LoginView(app);
        presenter = new LoginPresenter(new SchedulerProvider(), repository);
        // The view is attached before any call so the presenter's results have somewhere to land.
        presenter.takeView(view);
    }

    @Test
    public void agentLogsIn() {
        presenter.login("13800000002", "abc12345", true, true);
        // Either field being set ends the wait, so a failure shows up as a readable assertion
        // below rather than as a timeout.
        AppDriver.waitFor("the login answer", () -> view.loggedIn != null || view.error != null);

        assertNull(view.error);
        assertEquals("13800000002", view.loggedIn);
        assertEquals(1002, repository.getLocalUserData().getId());
        // The stored user data is cast to AgentInfoBean, so an agent login must save it in that
        // form.
        assertEquals("李明", ((CommonLogonBean.AgentInfoBean) repository.getLocalUserData()).getRealName());
        // The store is read under its own lock, since the server side may be writing to it.
        synchronized (server.store()) {
            JsonObject agent = server.store().find("agents", "agentId", "1002");
            // The token saved locally must equal the one the server holds for agent 1002.
            assertEquals(agent.get("token").getAsString(), repository.getLocalLoginData().getToken());
        }
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Agent 13800000003 is sent a wrong password.
        presenter.login("13800000003", "abc99999", true, false);
        AppDriver.waitFor("the login answer", () -> view.loggedIn != null || view.error != null);

        assertEquals("登录密码错误", view.error);
        assertNull(view.loggedIn);
        // A refused login leaves the local login data without a token.
        assertNull(repository.getLocalLoginData().getToken());
    }

    /** The login screen's part: a Context, as LoginPresenter stores the login through it. */
    private static class LoginView extends ContextWrapper implements UpdateView {
        /**
         * loggedIn gets the mobile passed to requestBack; error gets the message from any of the
         * three error callbacks; both stay null until then.
         */
        String loggedIn;
        String error;

        LoginView(Context base) {
            super(base);
        }

        @Override
        public void requestBack(String mobile) {
            loggedIn = mobile;
        }

        /**
         * Version prompts, loading and normal state are ignored; only the outcome fields matter
         * here.
         */
        @Override
        public void startUpdateVersion(String url, String msg, boolean forceUpdate) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showError(String msg) {
            error = msg;
        }

        @Override
        public void showError(int errorCode) {
            // The int is treated as a string resource id and resolved through the wrapped Context.
            error = getString(errorCode);
        }

        @Override
        public void showErrorPage(String errorMsg) {
            error = errorMsg;
        }

        @Override
        public void showNormal() {
        }
    }
}
