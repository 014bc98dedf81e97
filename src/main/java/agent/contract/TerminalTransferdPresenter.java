package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Transferred terminals (api_032), bound to TransedTerminalPresenter in ActivityCommonModule.
 */
public interface TerminalTransferdPresenter extends BasePresenter<TransedTerminalView> {
    void loadTransedTerminals(String... strings);
}
