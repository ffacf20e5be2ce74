/*
 * Adapts a screen-level ScopedComponent to drive a ViewScopeImpl: start, stop and destroy are
 * forwarded to the managed scope, while pause and resume are ignored because a view scope models
 * only those three events.
 */
package com.dranenor.view.viewscope;

import com.dranenor.framework.ScopedComponent;

public class ActivityScopedViewScopeLifecycle implements ScopedComponent {

    private final ViewScopeImpl mManagedViewScope;

    public ActivityScopedViewScopeLifecycle(ViewScopeImpl managedViewScope) {
        this.mManagedViewScope = managedViewScope;
    }

    @Override
    public void onDestroy() {
        mManagedViewScope.onDestroy();
    }

    @Override
    public void onPause() {
        // Purposely left blank
    }

    @Override
    public void onResume() {
        // Purposely left blank
    }

    @Override
    public void onStart() {
        mManagedViewScope.onStart();
    }

    @Override
    public void onStop() {
        mManagedViewScope.onStop();
    }
}
