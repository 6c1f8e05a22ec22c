// Stand-in for the SwipeToLoadLayout library (not served): a layout around one scrolling target.
// Pulling down at the target's top refreshes, pulling up at its bottom loads more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing && (this.refreshing || !refreshEnabled)) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && this.loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
            // The target here is simply child 0, while the library looks up its target, header and
            // footer by the ids swipe_target, swipe_refresh_header and swipe_load_more_footer.
            if (dy > slop && !getChildAt(0).canScrollVertically(-1)) {
                setRefreshing(true);
            } else if (dy < -slop && !getChildAt(0).canScrollVertically(1)) {
                setLoadingMore(true);
            }
        }
        // Always returns false, so the drag stays with the child, whereas the library intercepts
        // the drag to move its header or footer.
        return false;
    }
}
