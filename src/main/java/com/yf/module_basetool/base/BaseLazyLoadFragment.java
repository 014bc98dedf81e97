/*
 * Support-library Fragment base that turns ViewPager visibility hints, show/hide changes and
 * pause/resume into one visible/invisible signal, delivered as onFragmentFirstVisible,
 * onFragmentResume and onFragmentPause. setUserVisibleHint, onHiddenChanged, onActivityCreated,
 * onResume and onPause all funnel into dispatchUserVisibleHint. That method drops repeats by
 * comparing with currentVisibleState and forwards each new state to nested BaseLazyLoadFragment
 * children. The class also injects dependencies on attach, inflates the layout once into rootView,
 * builds the title bar, and registers a network observer in onCreateView that onDestroyView
 * removes again.
 */
package com.yf.module_basetool.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

/**
 *
 * 普通的fragment放置在viewpager 当中 会出现 ①判断哪些是在用户可见区域显示 ②在用户不可见的位置需要暂停一些消耗性能的操作。
 */

public abstract class BaseLazyLoadFragment<T extends IPresenter> extends Fragment implements TitleBarHelper.OnBackListener {


    /**
     * Kept after the first inflation, so a later onCreateView on the same instance returns this
     * view instead of inflating again.
     */
    public View rootView = null;
    public T mPresenter;
    public TitleBarHelper.Builder mBarBuilder;
    public NetChangeObserver mNetChangeObserver = null;// 网络监听类
    //对用户是不是第一可见
    private boolean mIsFirstVisible = true;
    /**
     * True only between onActivityCreated and onDestroyView. While it is false, setUserVisibleHint
     * records the hint in the superclass but dispatches nothing, and onActivityCreated acts on the
     * hint later.
     */
    private boolean isViewCreated = false;
    /**
     * The visibility last dispatched. Comparing against it means that when several callbacks
     * report the same state, only one resume or pause results.
     */
    private boolean currentVisibleState = false;

    /**
     * A child receives the state only if it is a BaseLazyLoadFragment, is not hidden and has a
     * true user-visible hint; every other fragment in the child manager is skipped.
     */
    private void dispatchChildVisibleState(boolean state) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment child : fragments) {
                if (child instanceof BaseLazyLoadFragment && isFragmentVisible(child)) {
                    ((BaseLazyLoadFragment) child).dispatchUserVisibleHint(state);
                }
            }
        }
    }

    private boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    /**
     * 是否显示
     */
    private void dispatchUserVisibleHint(boolean isVisible) {

        if (this.currentVisibleState == isVisible) {
            return;
        }

        // A child cannot become visible while its parent BaseLazyLoadFragment is invisible. The
        // parent forwards true to it later, from dispatchChildVisibleState.
        if (isVisible && isParentInvisible()) {
            return;
        }

        // Set before the children are notified, so a child checking isParentInvisible already sees
        // this fragment as visible.
        this.currentVisibleState = isVisible;
        if (isVisible) {

            if (mIsFirstVisible) {
                onFragmentFirstVisible(mIsFirstVisible);
            }

            // Trace for an offscreen ViewPager page that is swiped in: setUserVisibleHint(true)
            // arrives with the view created and currentVisibleState false, giving
            // onFragmentFirstVisible(true), then onFragmentResume(true), then mIsFirstVisible set
            // to false. The next time it shows, only onFragmentResume(false) runs.
            onFragmentResume(mIsFirstVisible);

            mIsFirstVisible = false;
            dispatchChildVisibleState(true);

        } else {
            // On hiding, the children pause before this fragment's own onFragmentPause.
            dispatchChildVisibleState(false);
            onFragmentPause();

        }
    }

    /**
     * 初始化网络监听
     */
    private void initNewWorkStatus() {

            mNetChangeObserver = new NetChangeObserver() {
                @Override
                public void onNetConnected(NetWorkTool.NetworkType type) {
                    onNetworkConnected(type);
                }

                @Override
                public void onNetDisConnect() {
                    onNetworkDisConnected();
                }
            };

            // Registered on every onCreateView and removed in onDestroyView, so these two calls
            // must stay paired.
            NetChangeObserver.NetStateReceiver.registerObserver(this.mNetChangeObserver);
    }

    public abstract void onNetworkConnected(NetWorkTool.NetworkType type);

    public abstract void onNetworkDisConnected();

    /**
     * 第一次可见时候调用
     * @param isFirstVisible
     */
    public void onFragmentFirstVisible(boolean isFirstVisible) {

    }

    /**
     * Fragment pause
     */
    public void onFragmentPause() {

    }

    /**
     * Fragment resume
     */
    public void onFragmentResume(boolean isFirstVisible) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // Picks up a hint that arrived before the view existed. A page that is not in view reaches
        // this point with a false hint and dispatches nothing.
        if (isFragmentVisible(this)) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Dagger injection runs before super.onAttach. ARouter then fills its autowired fields
        // from the arguments, so both are ready before onCreate.
        AndroidSupportInjection.inject(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        initNewWorkStatus();
        initView(rootView);
        initBaseBar(rootView);
        return rootView;
    }


    /**
     * 初始化顶部标题栏
     *
     * @param view
     */
    public void initBaseBar(View view) {
        // 初始化当前的标题头
        mBarBuilder = new TitleBarHelper.Builder((BaseActivity) getActivity());
        // The builder receives the host activity cast to BaseActivity, so this fragment must be
        // hosted by a BaseActivity or the cast throws ClassCastException.
        mBarBuilder.setView(view);
        mBarBuilder.setOnBackListener(this);
        initBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timber.log.Timber.e(getClassName() + "-> onDestroyView");
        // The presenter is null if setPresenter was never called, and then detaching is skipped.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        isViewCreated = false;
        // Reset so that a recreated view receives onFragmentFirstVisible again.
        mIsFirstVisible = true;


        NetChangeObserver.NetStateReceiver.removeRegisterObserver(mNetChangeObserver);


    }


    /**
     * 当fragment被 替换 放到不显示的缓存中  pause一些消耗性能的操作    当显示到正在显示的地方 resume一些操作
     *
     * @param hidden
     */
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
        //当前可见状态  getUserVisibleHint 是否true 表示用户可见  如果是false 那么需要去暂停掉消耗性能的操作
        if (currentVisibleState && getUserVisibleHint()) {
            //是true 表示是可见的  我们需要 暂停掉消耗性能的操作
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // !mIsFirstVisible 是否是第一次调用。
        if (!mIsFirstVisible) {
            // Skipped until the first visible dispatch has happened, because that first dispatch
            // comes from onActivityCreated or setUserVisibleHint. After that, it restores
            // visibility when the fragment resumes while still shown.
            if (isFragmentVisible(this) && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            }
        }
    }

    public abstract void initView(View view);

    public abstract T getPresenter();

    public abstract int getLayoutRes();

    public abstract BaseLazyLoadFragment getFragment();

    public String getClassName() {
        return this.getClass().getSimpleName();
    }

    public void setPresenter(T presenter) {
        mPresenter = presenter;
    }

    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        // False when there is no parent or the parent is not a BaseLazyLoadFragment, so top-level
        // fragments are never held back.
        return parentFragment instanceof BaseLazyLoadFragment && !((BaseLazyLoadFragment) parentFragment).isSupportVisible();
    }

    public abstract void initBar();

    @Override
    public void onBackClick() {

    }

    /**
     * 当前是显示还是不显示
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            // Only real transitions are dispatched; a hint that matches currentVisibleState is
            // ignored here.
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }


    /**
     * The fragment's view (support-fragment 28 has no requireView): throws while there is none.
     */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
