package com.dranenor.mobile4.screens.main.serverselection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranenor.framework.VisibleForTesting;

/**
 * A scroll listener for a linear layout manager that will notify the subscriber
 * that items need to be added or loaded.
 */
abstract class InfiniteLinearLayoutManagerScrollingListener extends RecyclerView.OnScrollListener {

    /**
     * If the number of visible items hits the buffer, the adapter will load more items into view.
     */
    @VisibleForTesting
    static final int VISIBLE_THRESHOLD = 5;

    /**
     * Keep track of the previous number of total items. If this number is increased then it knows we have data and
     * we no longer need to request more.
     */
    private int mPreviousTotalItemCount = 0;

    /**
     * A toggle to keep us from doing parallel requests.
     */
    private boolean mIsLoadingRequested = true;

    private final RecyclerView.LayoutManager mLayoutManager;

    InfiniteLinearLayoutManagerScrollingListener(LinearLayoutManager layoutManager) {

        mLayoutManager = layoutManager;
    }

    private int getLastVisibleItemPosition() {
        if (mLayoutManager instanceof LinearLayoutManager) {
            // The constructor only accepts a LinearLayoutManager, so the fallback of 0 below is
            // not reached through it.
            return ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        return 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Only care about scrolling down.
        if (dy < 0) {
            return;
        }

        // The adapter must be attached, otherwise this dereference fails.
        int totalItemCount = recyclerView.getAdapter().getItemCount();

        // With VISIBLE_THRESHOLD 5, a last visible position of 10 triggers when there are 15 items
        // or fewer.
        if (getLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            // Check to see if loading is complete (aka if the total item count has increased);
            if (totalItemCount > mPreviousTotalItemCount) {
                // The flag starts true and the previous count starts at 0, so the first request
                // fires once any items exist.
                mIsLoadingRequested = false;
            }

            if (!mIsLoadingRequested) {
                mIsLoadingRequested = true;
                mPreviousTotalItemCount = totalItemCount;
                // For example, 15 items gives 14. The count is recorded first, so no further
                // request fires until the count grows past 15.
                onLoadMore(totalItemCount - 1);
            }
        }
    }

    public abstract void onLoadMore(int indexOfFirstNewItem);
}
