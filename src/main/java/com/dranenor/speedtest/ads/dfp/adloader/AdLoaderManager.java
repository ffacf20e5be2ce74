/*
 * Hands out AdLoaders from a wrapped factory, each wrapped in a ScopedAdLoader and registered with
 * one shared AdLoaderScope. The lifecycle calls it receives are relayed to that scope, so every
 * live loader moves together. A new loader is told the scope's current state as it is registered,
 * so a loader created after onStart begins already started.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import com.dranenor.framework.ComponentToFragmentScopeAdapter;
import com.dranenor.framework.FragmentScopedComponent;
import com.dranenor.framework.ScopedComponent;

/**
 * Creates AdLoaders and applies a scope to them. Every AdLoader created is scoped so that when
 * the scope changes they all change.
 */
public class AdLoaderManager implements AdLoaderFactory, ScopedComponent {

    private final AdLoaderScope mScope;
    private final AdLoaderFactory mAdLoaderFactory;

    public AdLoaderManager(AdLoaderFactory adLoaderFactory) {
        this(new AdLoaderScope(), adLoaderFactory);
    }

    /**
     * Wraps the manager so it can be driven by fragment lifecycle events through the framework
     * adapter.
     */
    public static FragmentScopedComponent adaptLifecycleToFragmentScope(AdLoaderManager manager) {
        return new ComponentToFragmentScopeAdapter(manager);
    }

    /**
     * Lets a prepared scope be supplied instead of the new one the public constructor creates.
     */
    protected AdLoaderManager(AdLoaderScope scope, AdLoaderFactory adLoaderFactory) {
        mScope = scope;
        mAdLoaderFactory = adLoaderFactory;
    }

    @Override
    public AdLoader createAdLoader() {
        // The raw loader is wrapped before registration because only the wrapper knows how to
        // remove itself from the scope when destroyed.
        AdLoaderScope.ScopedAdLoader loader = mScope.createScopedLoader(mAdLoaderFactory.createAdLoader());
        mScope.addToScopeAndNotify(loader);
        return loader;
    }

    @Override
    public void onDestroy() {
        mScope.onDestroy();
    }

    @Override
    public void onPause() {
        mScope.onPause();
    }

    @Override
    public void onResume() {
        mScope.onResume();
    }

    @Override
    public void onStart() {
        mScope.onStart();
    }

    @Override
    public void onStop() {
        mScope.onStop();
    }
}
