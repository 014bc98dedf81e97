/*
 * Holds an injected HttpApi and Context plus one AgentBaseView, which takeView attaches and
 * dropView clears; it sends no requests of its own.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.contract.AgentBaseContract;
import agent.contract.AgentBaseView;

public class AgentBasePresenter implements AgentBaseContract {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    public AgentBaseView view;

    @Inject
    public AgentBasePresenter(){

    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(AgentBaseView baseView) {
        this.view = baseView;
    }

}
