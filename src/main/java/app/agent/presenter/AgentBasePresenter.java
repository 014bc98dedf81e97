package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import contract.AgentBasePresenterContract;
import contract.AgentBaseViewContract;

/**
 * Sends no requests itself. It keeps the view only between takeView and dropView; after dropView
 * the field is null.
 */
public class AgentBasePresenter implements AgentBasePresenterContract {

    @Inject
    public Context context;
    @Inject
    public HttpApi httpApi;

    public AgentBaseViewContract view;

    @Inject
    public AgentBasePresenter(){

    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(AgentBaseViewContract baseView) {
        this.view = baseView;
    }

}
