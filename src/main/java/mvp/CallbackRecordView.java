package mvp;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.CallBackRecordBean;

/**
 * Transfer and callback records (FragCallBackRecord), served by CallbackRecordPresenter.
 */
public interface CallbackRecordView extends BaseViewRefactor {
    void showCallbackRecords(CallBackRecordBean recordBean);
}
