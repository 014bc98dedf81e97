/*
 * Holds the agent-record view between takeView and dropView. HttpApi and Context are set by field
 * injection once the no-argument @Inject constructor has run, and the class issues no request
 * itself.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.contract.AgentRecordContract;
import agent.contract.AgentRecordView;

public class AgentRecordPresenter implements AgentRecordContract {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public AgentRecordView view;


    @Inject
    public AgentRecordPresenter() {
    }

    @Override
    public void takeView(AgentRecordView view) {
        this.view = view;
    }
    @Override
    public void dropView() {
        this.view = null;
    }
}
