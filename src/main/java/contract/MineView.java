package contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import app.account.MinePresenter;

/**
 * Mine tab (FragAgentMainMine): every answer comes to setRequestReturn.
 */
public interface MineView<T> extends BaseView<MinePresenter, T> {
    FragmentActivity getContext();
}
