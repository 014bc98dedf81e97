package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import app.presenter.CardPresenter;
import app.presenter.CardView;

/**
 * The CardPresenter that ActivityBindingsModule binds: holds the injected API client and context,
 * plus the view between takeView and dropView. CardPresenter names no request, so it sends none.
 */
public class ApiPresenter implements CardPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public CardView view;

    @Inject
    public ApiPresenter() {
    }

    @Override
    public void takeView(CardView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
