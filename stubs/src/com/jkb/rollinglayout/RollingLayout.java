// Stand-in for RollingLayout (com.jkb.rollinglayout.RollingLayout), written from this app's callers. Shows
// one row of its BaseAdapter at a time and, once startRolling() is called, moves on to the next row (sliding
// it up) every few seconds, round the list, until stopRolling(). Each row shown is reported to the
// OnRollingChangedListeners (the first one right after startRolling) so they can fill it; a click on the
// row goes to the OnRollingItemClickListener.
package com.jkb.rollinglayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RollingLayout extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    public interface OnRollingChangedListener {
        void onRollingChanged(View itemView, int currentPosition, int offsetPosition);
    }

    public interface OnRollingItemClickListener {
        void onRollingItemClick(View itemView, ViewGroup parent, int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnRollingChangedListener> changedListeners = new ArrayList<>();
    private OnRollingItemClickListener itemClickListener;
    private BaseAdapter adapter;
    private View current;
    private int position;
    private boolean rolling;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            show(position < count() ? position : 0, 0);
        }
    };

    private final Runnable announce = new Runnable() {
        @Override
        public void run() {
            notifyChanged(0);
            handler.postDelayed(roll, INTERVAL_MS);
        }
    };

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (count() > 1) {
                show((position + 1) % count(), 1);
            }
            handler.postDelayed(roll, INTERVAL_MS);
        }
    };

    public RollingLayout(Context context) {
        super(context);
    }

    public RollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        show(0, 0);
    }

    public void startRolling() {
        if (rolling) {
            return;
        }
        rolling = true;
        handler.post(announce);
    }

    public void stopRolling() {
        rolling = false;
        handler.removeCallbacks(announce);
        handler.removeCallbacks(roll);
    }

    public void addOnRollingChangedListener(OnRollingChangedListener listener) {
        changedListeners.add(listener);
    }

    public void setOnRollingItemClickListener(OnRollingItemClickListener listener) {
        itemClickListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void show(final int newPosition, int offset) {
        removeAllViews();
        current = null;
        if (count() == 0) {
            return;
        }
        position = newPosition;
        final View item = adapter.getView(newPosition, null, this);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onRollingItemClick(item, RollingLayout.this, newPosition);
                }
            }
        });
        addView(item);
        current = item;
        if (offset != 0) {
            item.setTranslationY(getHeight());
            item.animate().translationY(0).setDuration(400).start();
        }
        if (rolling) {
            notifyChanged(offset);
        }
    }

    private void notifyChanged(int offset) {
        if (current == null) {
            return;
        }
        for (OnRollingChangedListener listener : changedListeners) {
            listener.onRollingChanged(current, position, offset);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRolling();
        super.onDetachedFromWindow();
    }
}
