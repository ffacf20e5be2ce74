package com.dranenor.view.viewscope;

import com.dranenor.framework.VisibleForTesting;

/**
 * {@link ViewScope} that manages its lifetime based on a {@link ViewScope} and supports being
 * cancelled and unregistered before its owner's destruction.
 */
public class CancelableViewScope extends ViewScopeImpl {

    private ViewScope mLifecycle;

    @VisibleForTesting
    final ViewScopedComponent mLifecycleEventListener =
            new ViewScopedComponent() {
                @Override
                public void onDestroy() {
                    CancelableViewScope.this.onDestroy();
                }

                @Override
                public void onStart() {
                    CancelableViewScope.this.onStart();
                }

                @Override
                public void onStop() {
                    if (getState() == STATE_STARTED) {
                        CancelableViewScope.this.onStop();
                    }
                }
            };

    /**
     * Construct based on another scope's lifecycle.
     *
     * @param lifecycleOwner The scope whose lifecycle determines the lifecycle of this
     *     CancelableViewScope
     */
    public CancelableViewScope(ViewScope lifecycleOwner) {
        mLifecycle = lifecycleOwner;
        // This scope starts STOPPED whatever the owner's state is. It moves only when the owner
        // next sends an event through this listener.
        lifecycleOwner.addToScope(mLifecycleEventListener);
    }

    /**
     * Unregisters this scope from its owning scope and immediately transitions to the STOPPED state.
     */
    public void cancelAndUnregisterFromScope() {
        // Clearing mLifecycle makes repeat calls do nothing. Only a STARTED scope is stopped.
        if (mLifecycle != null) {
            mLifecycle.removeFromScope(mLifecycleEventListener);
            mLifecycle = null;
            if (getState() == STATE_STARTED) {
                onStop();
            }
        }
    }

    /**
     * Unregisters this scope but retains its current state.
     */
    public void removeFromScopeIfPossible() {
        // Detaches from the owner without a state change, so later owner events no longer reach
        // this scope.
        if (mLifecycle != null) {
            mLifecycle.removeFromScope(mLifecycleEventListener);
            mLifecycle = null;
        }
    }
}
