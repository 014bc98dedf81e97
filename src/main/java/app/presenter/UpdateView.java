/*
 * Version-check view that receives an update URL, a message and a force flag, or a message alone.
 */
package app.presenter;

import com.yf.module_basetool.base.BaseViewRefactor;

public interface UpdateView extends BaseViewRefactor {

    void startUpdateVersion(String url, String msg, boolean forceUpdate);

    void requestBack(String msg);
}
