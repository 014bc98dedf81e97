// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written from this
// app's callers. A layout around one scrolling content view: pulling the content down from its top starts a
// refresh, pulling it up at its end (or scrolling a RecyclerView to its end) starts a load-more, and
// autoRefresh()/autoLoadMore() start them from code. Each start calls the listener set for it; the caller
// ends it with finishRefresh / finishLoadMore / finishLoadMoreWithNoMoreData. No header or footer is drawn:
// the content only follows the finger while pulled.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DP = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean noMoreData;

    private float downY;
    private float offset;
    private RecyclerView watchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    // ---- listeners ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    // ---- start ----

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        state = RefreshState.PullDownToRefresh;
        // The listener is called on the next main-loop turn with nothing shown or moved, unlike
        // SmartRefreshLayout, which first animates the header open.
        handler.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || noMoreData) {
            return false;
        }
        state = RefreshState.PullUpToLoad;
        handler.post(new Runnable() {
            @Override
            public void run() {
                startLoadMore();
            }
        });
        return true;
    }

    private void startRefresh() {
        // A refresh reloads from the first page, so load-more is possible again.
        noMoreData = false;
        if (refreshListener == null) {
            state = RefreshState.None;
            return;
        }
        state = RefreshState.Refreshing;
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loadMoreListener == null || noMoreData) {
            state = RefreshState.None;
            return;
        }
        state = RefreshState.Loading;
        loadMoreListener.onLoadMore(this);
    }

    // ---- finish ----

    @Override
    public RefreshLayout finishRefresh() {
        // State returns to None at once with nothing to close, where SmartRefreshLayout animates
        // the header shut before it is idle again.
        if (state == RefreshState.Refreshing || state == RefreshState.PullDownToRefresh) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading || state == RefreshState.PullUpToLoad) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    // ---- gestures ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchListEnd();
    }

    /** Scrolling a RecyclerView content to its last row starts a load-more. */
    private void watchListEnd() {
        View scrolling = findScrollingView(this);
        if (!(scrolling instanceof RecyclerView) || scrolling == watchedList) {
            return;
        }
        watchedList = (RecyclerView) scrolling;
        watchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && state == RefreshState.None
                        && loadMoreListener != null && !noMoreData) {
                    state = RefreshState.PullUpToLoad;
                    startLoadMore();
                }
            }
        });
    }

    private static View findScrollingView(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof android.support.v4.widget.NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean contentCanScroll(int direction) {
        View scrolling = getChildCount() == 0 ? null : findScrollingView(getChildAt(0));
        return scrolling != null && scrolling.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                offset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                return startsPull(ev.getY() - downY);
            default:
                break;
        }
        return false;
    }

    private boolean startsPull(float dy) {
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && refreshListener != null && !contentCanScroll(-1)) {
            state = RefreshState.PullDownToRefresh;
            return true;
        }
        if (dy < -touchSlop && loadMoreListener != null && !noMoreData && !contentCanScroll(1)) {
            state = RefreshState.PullUpToLoad;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                offset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == RefreshState.None) {
                    startsPull(ev.getY() - downY);
                }
                if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
                    offset = (ev.getY() - downY) * DRAG_RATE;
                    moveContent(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content snaps straight back on release even when a refresh or load-more then
                // starts, unlike SmartRefreshLayout, which holds the header or footer open at its
                // height until the matching finish call.
                moveContent(0);
                boolean reached = Math.abs(offset) >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (state == RefreshState.PullDownToRefresh) {
                    if (reached && offset > 0) {
                        startRefresh();
                    } else {
                        state = RefreshState.None;
                    }
                } else if (state == RefreshState.PullUpToLoad) {
                    if (reached && offset < 0) {
                        startLoadMore();
                    } else {
                        state = RefreshState.None;
                    }
                }
                offset = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveContent(float y) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(y);
        }
    }
}
