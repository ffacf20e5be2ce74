/*
 * Drives a ViewScopeImpl from fragment callbacks: start and stop are forwarded, and the scope is
 * destroyed when the fragment's view is destroyed rather than when the fragment itself is, so the
 * view scope ends with the view.
 */
package com.dranenor.view.viewscope;

import android.app.Activity;
import android.view.View;

import com.dranenor.framework.FragmentScopedComponent;

public class FragmentScopedViewScopeLifecycle implements FragmentScopedComponent {

    private final ViewScopeImpl mManagedViewScope;

    public FragmentScopedViewScopeLifecycle(ViewScopeImpl viewScope) {
        this.mManagedViewScope = viewScope;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Purposely left blank
    }

    @Override
    public void onDestroy() {
        // Purposely left blank
    }

    @Override
    public void onDestroyView() {
        // ViewScopeImpl only accepts destroy from STOPPED, so this relies on onStop having run
        // before the view is destroyed.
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

    @Override
    public void onViewCreated(View view) {
        // Purposely left blank
    }
}
