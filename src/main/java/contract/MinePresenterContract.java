package contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Mine tab: profile (api_025) and the signing task checks (api_164, api_163); served by
 * app.account.MinePresenter.
 */
public interface MinePresenterContract extends BasePresenter<MineView> {
    void loadMineInfo(String... params);

    void loadFesco(String... params);

    void loadCustomFesco(String... params);
}
