/*
 * Unit tests that drive RegisterPresenter and TerminalSelectPresenter with a UserRepository built
 * from two nulls, so only the presenters' local checks and selection bookkeeping can run. A
 * recording Screen is attached with takeView, and the assertions read back the error messages it
 * collected and how often it was told to refresh.
 */
package app.agent.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.agent.mvp.RegisterView;
import app.agent.mvp.TerminalSelectView;

/** Input rules the merchant registration and terminal selection presenters apply before any request. */
public class AgentPresenterRulesTest {

    /** Records what a presenter shows; a failed check must stop before the (absent) network. */
    static class Screen implements RegisterView, TerminalSelectView {
        /**
         * Messages from showError(String), in the order the presenter raised them.
         */
        final List<String> errors = new ArrayList<>();
        /**
         * Counts refreshSelectedCount calls; the selection test expects one per toggle.
         */
        int refreshed;

        @Override public void showError(String msg) { errors.add(msg); }
        @Override public void refreshSelectedCount() { refreshed++; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showError(int errorCode) { }
        @Override public void showErrorPage(String errorMsg) { }
        @Override public void showNormal() { }
        @Override public void onRegisterSuccess() { }
        @Override public void onSendVerificationCodeSuccess(int result) { }
        @Override public void onSendVerificationCodeFailed() { }
        @Override public void showTerminalList(AgentTerminalBean terminalBean) { }
        @Override public void showRegionTerminals(AgentTerminalRegionBean regionBean) { }
        @Override public void showSearchResult(SearchTerminalInfo searchTerminalInfo) { }
    }

    @Test
    public void registrationChecksThePhoneThenTheCode() {
        RegisterPresenter presenter = new RegisterPresenter(new SchedulerProvider(), new UserRepository(null, null));
        Screen screen = new Screen();
        presenter.takeView(screen);
        presenter.sendVerificationCode("");
        // A number containing spaces is rejected on its format rather than as empty, giving the
        // second message; the call before it adds the empty-phone message.
        presenter.sendVerificationCode("138 0000 0001");
        // This call adds only the empty-code message, so the expected list has exactly three
        // entries.
        presenter.registerMerchant("+86-13800000001", "");
        assertEquals(Arrays.asList("手机号不能为空", "手机号格式输入有误", "验证码不能为空"), screen.errors);
    }

    @Test
    public void singleSelectionKeepsAtMostOneTerminal() {
        TerminalSelectPresenter presenter = new TerminalSelectPresenter(new SchedulerProvider(), new UserRepository(null, null));
        Screen screen = new Screen();
        presenter.takeView(screen);
        List<AgentTerminalBean.SnInfo> data = new ArrayList<>();
        for (String sn : new String[]{"T01", "T02", "T03"}) {
            AgentTerminalBean.SnInfo info = new AgentTerminalBean.SnInfo();
            info.sn = sn;
            data.add(info);
        }
        presenter.toggleSn(0, data);
        // toggleSn at 0 picks T01 in multi mode; the single toggle at 2 then clears it, leaving
        // only key 2 mapped to T03 and unchecking row 0.
        presenter.toggleSnSingle(2, data);
        assertEquals(Collections.singletonMap(2, "T03"), presenter.getSelectedSnMap());
        assertFalse(data.get(0).checked);
        // Toggling the already selected row in single mode deselects it and empties the map; three
        // toggle calls in all give three refreshes.
        presenter.toggleSnSingle(2, data);
        assertTrue(presenter.getSelectedSnMap().isEmpty());
        assertEquals(3, screen.refreshed);
    }
}
