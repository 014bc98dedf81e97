/*
 * Only keeps a BaseView2 between takeView and dropView. The injected HttpApi and Context are held,
 * but no method here makes a request.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.BaseView2;
import agent.contract.IncomeDetailPresenter2;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class ViewOnlyPresenter implements IncomeDetailPresenter2 {
    public BaseView2 view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public  ViewOnlyPresenter(){

    }
    @Override
    public void dropView() {
        // Clears the reference so this presenter no longer holds the view.
        view = null;
    }

    @Override
    public void takeView(BaseView2 mView) {
        this.view = mView;
    }

}
