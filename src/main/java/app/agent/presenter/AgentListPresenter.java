/*
 * Holds the agent-list view from takeView until dropView clears it. The HttpApi and Context fields
 * are set by field injection once the no-argument @Inject constructor has returned, and no request
 * is made in this class.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.contract.AgentListContract;
import agent.contract.AgentListView;

public class AgentListPresenter implements AgentListContract {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public AgentListView view;


    @Inject
    public AgentListPresenter() {
    }

    @Override
    public void takeView(AgentListView view) {
        this.view = view;
    }
    @Override
    public void dropView() {
        this.view = null;
    }
}
