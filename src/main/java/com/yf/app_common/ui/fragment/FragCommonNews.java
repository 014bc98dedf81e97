/*
 * Shows one paged list, either notices or messages, with pull-to-refresh and load-more backed by
 * the injected LoginPresenter. The list type comes from the KEY_NEWS_TYPE argument: 1 selects
 * notices and any other value selects messages. initView builds the adapter and starts the refresh
 * spinner. The first time the fragment becomes visible it attaches itself to the presenter and
 * asks for page 1. The presenter's answers arrive in showResult or setRequestReturn, and both pass
 * the list to showNewsList. The shared page counter is reset by reloadFirstPage, advanced by
 * showNewsList after each successful response, and read by requestPage for the next request.
 */
package com.yf.app_common.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.R;
import com.yf.app_common.adapter.ActCommonNewsAdapter;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.MessageAndNoticeBean;
import com.yf.module_bean.publicbean.Notice;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import javax.inject.Inject;

import app.presenter.LoginPresenter;
import app.presenter.LoginView;

/**
 * @describle 公告，消息
 */
public class FragCommonNews extends BaseLazyLoadFragment implements LoginView {

    /**
     * Used directly for every request, so takeView must run before reloadFirstPage or requestPage
     * are called.
     */
    @Inject
    LoginPresenter presenter;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    //页码
    private int page = 1;
    //1-公告；2-消息
    private int newsType = 1;

    /**
     * Created in initAdapter, so it is null until initView has run; every callback and request
     * method dereferences it.
     */
    private ActCommonNewsAdapter adapter;

    //添加rv请求列表数据
    private void initAdapter() {
        adapter = new ActCommonNewsAdapter();
        // The empty layout is inflated into the RecyclerView's parent, so recyclerView must
        // already be found in initView before this method runs.
        adapter.setEmptyView(
                R.layout.layout_emptyview_news, (ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for whatever page the counter holds now; after a first page of 20 items
                // that is page 2.
                requestPage();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        //普通消息点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a Notice, which holds for both list types
                // because showNewsList feeds the adapter whatever the response list contains.
                Notice notice = (Notice) adapter.getItem(position);
                // Carries the login type (default 1), the item's content, title, time, message id
                // and read state, and the list type as a string, to the detail screen.
                ARouter.getInstance().build("/common/ActCommonNewsDetail")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE", 1))
                        .withString("COMMON_NEWS_DETAIL", notice.getContent())
                        .withString("COMMON_NEWS_DETAIL_TITLE", notice.getTitle())
                        .withString("COMMON_NEWS_DETAIL_TIME", notice.getCreateTime())
                        .withString("COMMON_NEWS_DETAIL_TYPE", ""+newsType)
                        .withString("COMMON_NEWS_DETAIL_MESSAGE_ID", notice.getMessageId())
                        .withInt("COMMON_NEWS_READ_STATUS", notice.getState())
                        .navigation();
            }
        });


    }

    //添加刷新监听
    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swiping down always restarts from page 1 and does not continue from the current
                // page.
                reloadFirstPage();
            }
        });
    }

    //请求加载分页
    private void requestPage() {
        //获取用户登陆类型
        String logonTpe = "" + SPTool.getInt(getActivity(), "LOGON_TYPE", 1);
        //获取用户id
        int loginId = SPTool.getInt(getActivity(), "SP_CustomerId");

        // The page size "20" must stay in step with the size < 20 check in showNewsList, or a full
        // page would be treated as the last one.
        presenter.loadNewsPage (
                logonTpe,
                loginId + "",
                newsType + "",
                page + "",
                "20");
    }

    //重新刷新刷新数据
    @SuppressWarnings("ConstantConditions")
    private void reloadFirstPage() {
        // The page counter returns to 1 before the request is sent, so showResult also sees page
        // == 1 and replaces the list when the answer comes.
        page = 1;
        // Load-more is switched back on only in the presenter callbacks, whether the request
        // succeeds or fails.
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        String logonTpe = "" + SPTool.getInt(getActivity(), "LOGON_TYPE", 1);
        int id = SPTool.getInt(getActivity(), "SP_CustomerId");
        presenter.reloadNews (
                logonTpe,
                id + "",
                newsType + "",
                page + "",
                "20");
    }


    //显示news数据
    private void showNewsList(boolean isRefresh, List newList) {
        // The page counter moves ahead even when the list is empty, so a later load-more never
        // asks for the same page twice.
        page++;
        // A null list counts as zero items; on refresh it is still handed to setNewData, and on
        // load-more nothing is appended.
        int size = newList == null ? 0 : newList.size();
        //第一页直接替换
        if (isRefresh) {
            //如果是加载的是第一页数据，用setNewData()
            adapter.setNewData(newList);
        }else {
            if (size > 0) {
                adapter.addData(newList);
            }
        }
        // For example, 20 items on a full page call loadMoreComplete so more can load, while 7
        // items on page 1 call loadMoreEnd(true).
        if (size < 20) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_common_pub_msg;
    }

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycle_common_news);
        refreshLayout = rootView.findViewById(R.id.swipeLayout_common_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        initRefreshListener();
        // The spinner is shown before any request is made; it is hidden by whichever presenter
        // callback arrives first.
        refreshLayout.setRefreshing(true);
        // Load-more stays off until the first response arrives, so the empty list cannot trigger a
        // page request before the presenter has the view.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void setPresenter(Object presenter) {

    }


    @Override
    public void initBar() {

    }

    @Override
    public IPresenter getPresenter() {
        // Returns null; all requests go through the injected presenter field instead.
        return null;
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public void onFragmentResume(boolean first) {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the notice list (type 1) is kept.
        Bundle bundle = getArguments();
        if (bundle != null)
            newsType = bundle.getInt("KEY_NEWS_TYPE", 1);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    //fragment可见后数据初始化
    @Override
    public void onFragmentFirstVisible(boolean invisibleToVisible) {
        //初始化数据
        presenter.takeView(this);
        reloadFirstPage();
    }




    @Override
    public void showResult(Object o) {
        // Re-enables load-more and stops the spinner before the result code is checked, so a
        // response whose code is not "000" leaves the list unchanged but usable.
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        BaseHttpResultBean<MessageAndNoticeBean> httpResult = (BaseHttpResultBean<MessageAndNoticeBean>) o;
        if ("000".equals(httpResult.getHEAD().getCODE())) {
            MessageAndNoticeBean httpBody = httpResult.getBODY();
            if (newsType == 1) {
                // The page counter decides replace versus append: 1 means the answer belongs to a
                // refresh, and anything higher means it is a next page.
                showNewsList(page == 1, httpBody.getNoticeList());
            } else {
                showNewsList(page == 1, httpBody.getMessageList());
            }
        }
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    @Nullable
    public FragmentActivity getContext() {
        // Returns null once the fragment is detached from its activity.
        return this.getActivity();
    }

    @Override
    public void setErrorRequest(Throwable e) {
        // Marks the load-more footer as failed and leaves the page counter unchanged, so a retry
        // asks for the same page again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void setRequestReturn(Object response) {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        BaseHttpResultBean<MessageAndNoticeBean> httpResult = (BaseHttpResultBean<MessageAndNoticeBean>) response;
        if ("000".equals(httpResult.getHEAD().getCODE())) {
            MessageAndNoticeBean httpBody = httpResult.getBODY();
            if (newsType == 1) {
                // Always replaces the list, whatever the page counter holds.
                showNewsList(true, httpBody.getNoticeList());
            } else {
                showNewsList(true, httpBody.getMessageList());
            }
        }
    }
}
