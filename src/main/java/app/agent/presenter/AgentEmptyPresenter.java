/*
 * Adds no behaviour to AbstractPresenter; its @Inject constructor lets the injector build it as an
 * EmptyBackPresenter.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;

import javax.inject.Inject;

import app.contract.EmptyBackPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

public class AgentEmptyPresenter extends AbstractPresenter<BaseViewRefactor> implements EmptyBackPresenter{

    @Inject
    public AgentEmptyPresenter() {
    }

}
