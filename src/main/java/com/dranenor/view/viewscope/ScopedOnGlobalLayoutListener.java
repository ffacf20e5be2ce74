/*
 * Wraps a SafeOnGlobalLayoutListener as a one-shot global layout listener tied to a ViewScope. The
 * constructor joins the scope, and the first layout pass or scope stop, whichever comes first,
 * runs ensureShutdown. That detaches the listener from the owner view's ViewTreeObserver and from
 * the scope and clears its references. After that, every callback returns early.
 */
package com.dranenor.view.viewscope;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.view.viewscope.layout.SafeOnGlobalLayoutListener;

public class ScopedOnGlobalLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener, ViewScopedComponent {

    private SafeOnGlobalLayoutListener mWrapped;

    private ViewScope mViewScope;

    private View mViewTreeObserverOwner;

    /**
     * Creates a new ViewScopedComponent for the given OnGlobalLayoutListener that is automatically
     * registered with the given viewScope
     *
     * @throws IllegalStateException if viewScope is not in the STATE_STARTED
     */
    public ScopedOnGlobalLayoutListener(
            ViewScope viewScope,
            View viewTreeObserverOwner,
            SafeOnGlobalLayoutListener wrapped) {
        // With only three states, this leaves STARTED as the one accepted state.
        if (viewScope.getState() == ViewScope.STATE_DESTROYED
                || viewScope.getState() == ViewScope.STATE_STOPPED) {
            throw new IllegalStateException(
                    "Cannot register with non-started scope. State=" + viewScope.getState());
        }
        mWrapped = wrapped;
        mViewScope = viewScope;
        mViewTreeObserverOwner = viewTreeObserverOwner;
        mViewScope.addToScope(this);
    }

    private void ensureShutdown() {
        if (isShutdown()) {
            return;
        }
        ViewTreeObserver viewTreeObserver = mViewTreeObserverOwner.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        mViewScope.removeFromScope(this);
        mWrapped = null;
        mViewTreeObserverOwner = null;
    }

    private boolean isShutdown() {
        return mViewTreeObserverOwner == null;
    }

    @VisibleForTesting
    protected View getViewTreeObserverOwner() {
        return mViewTreeObserverOwner;
    }

    @VisibleForTesting
    protected SafeOnGlobalLayoutListener getWrapped() {
        return mWrapped;
    }

    @Override
    public void onGlobalLayout() {
        if (isShutdown()) {
            return;
        }
        // Keep the listener before ensureShutdown clears mWrapped, and shut down first so the
        // wrapped callback runs once even if it triggers another layout pass or stops the scope.
        SafeOnGlobalLayoutListener wrapped = mWrapped;
        ensureShutdown();
        wrapped.onGlobalLayout();
    }

    @Override
    public void onDestroy() {
        // Shutdown already happens in onStop()
    }

    @Override
    public void onStart() {
        // We will do nothing on start
    }

    @Override
    public void onStop() {
        // Stopping shuts down, so a listener whose layout never came is dropped with the scope and
        // does nothing later on destroy.
        ensureShutdown();
    }
}
