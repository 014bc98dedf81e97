/*
 * Presenter contract for ExpandChannelView covering sending and checking a verification code, both
 * as String varargs.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ExpandChannelPresenter extends BasePresenter<ExpandChannelView>{
    void sendVerificationCode(String...params);
    void checkVerificationCode(String...params);
}
