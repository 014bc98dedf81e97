/*
 * Presenter contract for AgentHomeView with four varargs loaders; argument order is a convention
 * between caller and implementation that the compiler does not check.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentHomeContract extends BasePresenter<AgentHomeView> {
    void loadMineInfo(String... params);

    void loadCustomFesco(String... params);

    void loadFescoInfo(String... params);

    void loadHomeData(String... params);
}
