/*
 * Fragment base that injects its presenter on attach, inflates its layout only while rootView is
 * null, and turns Android's visibility signals into three callbacks: onFragmentFirstVisible,
 * onFragmentResume and onFragmentPause. The signals are the pager hint, hide/show, activity
 * creation and resume/pause, and all of them pass through dispatchUserVisibleHint. That method
 * uses currentVisibleState to drop repeats and refuses to show this fragment while an
 * AbstractFragment parent is invisible. A change then passes down to the visible AbstractFragment
 * children. A network observer is registered per created view and removed when the view is
 * destroyed.
 */
package com.yf.module_basetool.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yf.module_basetool.http.progress.DialogLoading;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public abstract class AbstractFragment<T extends BasePresenter> extends Fragment implements BaseViewRefactor, TitleBarHelper.OnBackListener {
    @Inject
    public T mPresenter;
    public TitleBarHelper.Builder mBarBuilder;
    public Activity mActivity;
    public View rootView = null;
    //fragment第一次是否可见
    private boolean mIsFirstVisible = true;
    /**
     * True only between onActivityCreated and onDestroyView, so setUserVisibleHint calls made
     * before then change no state here; onActivityCreated performs the first dispatch instead.
     */
    private boolean isViewCreated = false;
    private boolean currentVisibleState = false;
    public NetChangeObserver mNetChangeObserver = null;

    /**
     * Only children that are AbstractFragments, not hidden and with a true user-visible hint get
     * the new state. A child on a background pager page is therefore not shown when the parent
     * appears.
     */
    private void dispatchChildVisibleState(boolean state) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment child : fragments) {
                if (child instanceof AbstractFragment && isFragmentVisible(child)) {
                    ((AbstractFragment) child).dispatchUserVisibleHint(state);
                }
            }
        }
    }

    private void dispatchUserVisibleHint(boolean isVisible) {
        // Showing is refused while an AbstractFragment parent is invisible; when that parent
        // becomes visible it passes the state down to its visible children.
        if (isVisible && isParentInvisible()) return;
        if (this.currentVisibleState == isVisible) return;
        currentVisibleState = isVisible;
        if (isVisible) {
            // The first-visible flag goes to onFragmentResume before it is cleared. On the first
            // appearance both callbacks see true, and on later ones only onFragmentResume runs,
            // with false.
            if (mIsFirstVisible) {
                onFragmentFirstVisible(true);
            }
            //自己可见，就调用onFragmentResume();
            onFragmentResume(mIsFirstVisible);
            mIsFirstVisible = false;
            dispatchChildVisibleState(true);
        } else {
            //同理如果自己不见了，孩子不可能单独存在
            dispatchChildVisibleState(false);
            // On the way out, children are hidden before this fragment's own pause. On the way in,
            // this fragment's callbacks run before its children's.
            onFragmentPause();
        }
    }

    private void initNewWorkStatus() {
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetWorkTool.NetworkType type) {
                AbstractFragment.this.onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                AbstractFragment.this.onNetworkDisConnected();
            }
        };
        NetChangeObserver.NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    private boolean isFragmentVisible(Fragment hidden) {
        return !hidden.isHidden() && hidden.getUserVisibleHint();
    }

    /**
     * A parent that is not an AbstractFragment, including no parent at all, never blocks
     * visibility.
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof AbstractFragment) {
            return !((AbstractFragment) parentFragment).isSupportVisible();
        } else {
            return false;
        }
    }

    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    public String getClassName() {
        return getClass().getSimpleName();
    }

    public abstract AbstractFragment getFragment();

    /**
     * The fragment's view, which the Kotlin fragments read their widgets from (support 28's
     * Fragment has no requireView); throws before onCreateView has returned one.
     */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }


    @Override
    public void hideLoading() {
        DialogLoading.getInstance(getActivity()).close();
    }

    @Override
    public void showError(int errorCode) {
        // The int is read as a string resource id, so getString throws if errorCode names no
        // string resource.
        String msg = getString(errorCode);
        showError(msg);
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastTool.showToastShort(msg);
    }

    @Override
    public void showErrorPage(String errorMsg) {

    }

    @Override
    public void showLoading() {
        DialogLoading.getInstance(getActivity()).show(getActivity(), "正在请求，请稍等...");
    }

    @Override
    public void showNormal() {
        hideLoading();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void initView(View rootView);

    public abstract void initData();

    /** 切换TitleBar样式使用 */
    public void initBar() {
    }

    /**
     * 使用自定义TitleBar
     */
    public void initBaseBar(View view) {
        mBarBuilder = new TitleBarHelper.Builder((AppCompatActivity) getActivity());
        mBarBuilder.setView(view);
        mBarBuilder.setOnBackListener(this);
        initBar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // The first dispatch happens here because only now is isViewCreated true. A fragment that
        // is hidden or off-page at this point waits for onHiddenChanged or setUserVisibleHint.
        if (isFragmentVisible(this)) {
            dispatchUserVisibleHint(true);
        }
    }


    @Override
    public void onAttach(Context context) {
        // Dagger injection runs before super.onAttach, so mPresenter is set before onCreateView
        // uses it; ARouter then fills its own annotated fields.
        AndroidSupportInjection.inject(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //rootview的初始化
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        mPresenter.takeView(this);
        // Each view creation registers a new observer, and onDestroyView removes the current one,
        // keeping the two calls paired.
        initNewWorkStatus();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timber.log.Timber.e(getClassName() + "-> onDestroyView");
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        isViewCreated = false;
        // Resetting the flag makes the next created view report a first visibility again, and it
        // keeps onResume from dispatching before that.
        mIsFirstVisible = true;
        //移除网络变化监听
        NetChangeObserver.NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.dropView();
        // Only a fragment that is currently reported visible and still has a true pager hint is
        // hidden on pause. One already hidden through the hint or onHiddenChanged is left alone.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mPresenter.takeView(this);
        // Before the first visibility, onResume leaves the first dispatch to onActivityCreated.
        // After that it restores visibility following a pause, provided the fragment is not hidden
        // and its hint is true.
        if (!mIsFirstVisible) {
            if (isFragmentVisible(this) && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Subclass setup gets rootView, the same view returned from onCreateView. The title bar is
        // bound after initView and before initData, and all of this runs before the superclass
        // call.
        initView(rootView);
        initBaseBar(rootView);
        initData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * fragment第一次可见
     */
    public void onFragmentFirstVisible(boolean b) {
    }

    //fragment可见
    public void onFragmentResume(boolean b) {
    }

    //fragment不可见
    public void onFragmentPause() {
    }

    public void onNetworkConnected(final NetWorkTool.NetworkType networkType) {
    }

    public void onNetworkDisConnected() {
    }

    @Override
    public void onBackClick() {

    }
}
