/*
 * Keeps the agent-info view attached between takeView and dropView. HttpApi and Context are filled
 * in by field injection after the empty @Inject constructor has run, and no request is made in
 * this class.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.contract.AgentInfoContract;
import agent.contract.AgentInfoView;

public class AgentInfoPresenter implements AgentInfoContract {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public AgentInfoView view;


    @Inject
    public AgentInfoPresenter() {
    }

    @Override
    public void takeView(AgentInfoView view) {
        this.view = view;
    }
    @Override
    public void dropView() {
        this.view = null;
    }
}
