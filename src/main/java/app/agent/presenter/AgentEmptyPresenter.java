package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;

import javax.inject.Inject;

import mvp.AgentEmptyContract;

public class AgentEmptyPresenter extends AbstractPresenter<Object> implements AgentEmptyContract{

    @Inject
    public AgentEmptyPresenter() {
    }

}
