package agentlogon;

import javax.inject.Inject;

/**
 * Holds the agent logon screen's view. The screen asks it for no request: its one action opens the
 * main shell itself.
 */
public class LogonPresenterImpl implements LogonPresenter {
    public LogonView view;

    @Inject
    public LogonPresenterImpl() {
    }

    @Override
    public void takeView(LogonView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
