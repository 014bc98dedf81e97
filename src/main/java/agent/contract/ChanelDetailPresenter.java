/*
 * Presenter contract for ChanelDetailView exposing one varargs queryChannelDetail request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ChanelDetailPresenter extends BasePresenter<ChanelDetailView> {
    void queryChannelDetail(String... parasm);
}
