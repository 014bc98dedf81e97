package log.contract;

/**
 * What ActivityBindingsModule binds to account.presenter.LogPresenter. No screen asks for it, and
 * no caller names a member of it.
 */
public interface LogService {
}
