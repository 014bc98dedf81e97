package account.presenter;

import javax.inject.Inject;

import log.contract.LogService;

/**
 * The LogService that ActivityBindingsModule binds; nothing calls a member of it.
 */
public class LogPresenter implements LogService {

    @Inject
    public LogPresenter() {
    }
}
