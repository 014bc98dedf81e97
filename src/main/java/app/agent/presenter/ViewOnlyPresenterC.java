/*
 * Only keeps a ViewOnlyViewC between takeView and dropView. The injected HttpApi and Context are
 * held, but no method here makes a request.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.ViewOnlyContractC;
import agent.contract.ViewOnlyViewC;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class ViewOnlyPresenterC implements ViewOnlyContractC {
    public ViewOnlyViewC view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public  ViewOnlyPresenterC(){

    }
    @Override
    public void dropView() {
        // Clears the reference so this presenter no longer holds the view.
        view = null;
    }

    @Override
    public void takeView(ViewOnlyViewC mView) {
        this.view = mView;
    }

}
