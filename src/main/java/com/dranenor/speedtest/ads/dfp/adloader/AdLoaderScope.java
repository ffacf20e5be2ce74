/*
 * Tracks one stopped, started or destroyed state for a group of ad loaders and replays start, stop
 * and destroy to every registered loader through a ComponentScopeMixin. Loaders are wrapped as
 * ScopedAdLoader, which shares the scope's mixin so it can unregister itself on destroy. onPause
 * and onResume do nothing, so those events never reach the loaders.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dranenor.framework.AbsScopedComponent;
import com.dranenor.framework.ComponentScopeMixin;
import com.dranenor.framework.ScopedComponent;

class AdLoaderScope implements ScopedComponent {

    private final ComponentScopeMixin<ScopedComponent> mScope = new ComponentScopeMixin<>();
    /**
     * New scopes begin stopped; this value is replayed to each loader added later.
     */
    private int mScopeState = 0; // 0 = stopped, 1 = started, 2 = destroyed

    /**
     * Brings a late-joining loader to the scope's state; for example, once onStart has set 1, the
     * next loader added gets onStart at once.
     */
    private void notifyCurrentState(AdLoader adLoader) {
        switch (mScopeState) {
            case 2:
                adLoader.onDestroy();
                break;
            case 0:
                adLoader.onStop();
                break;
            case 1:
                adLoader.onStart();
                break;
        }
    }

    /**
     * Registering before notifying matters when the scope is destroyed: the replayed onDestroy
     * makes the ScopedAdLoader remove itself again, so it does not stay in the mixin.
     */
    public void addToScopeAndNotify(ScopedAdLoader adLoader) {
        mScope.addComponent(adLoader);
        notifyCurrentState(adLoader);
    }

    public ScopedAdLoader createScopedLoader(AdLoader adLoader) {
        return new ScopedAdLoader(mScope, adLoader);
    }

    @Override
    public void onDestroy() {
        // Loaders added after this point read the new value, so a loader created after destroy is
        // destroyed immediately.
        mScopeState = 2;
        mScope.notifyOnDestroy();
    }

    @Override
    public void onPause() {
        // Intentionally left blank
    }

    @Override
    public void onResume() {
        // Intentionally left blank
    }

    @Override
    public void onStart() {
        mScopeState = 1;
        mScope.notifyOnStart();
    }

    @Override
    public void onStop() {
        mScopeState = 0;
        mScope.notifyOnStop();
    }

    /**
     * Gives code in this package direct access to the shared mixin.
     */
    ComponentScopeMixin<ScopedComponent> peekScopeMixin() {
        return mScope;
    }

    /**
     * Forwards to the wrapped AdLoader and removes itself from the scope when destroyed.
     */
    public static class ScopedAdLoader extends AbsScopedComponent implements AdLoader {

        /**
         * The same mixin the owning scope notifies, held so onDestroy can unregister this wrapper.
         */
        private final ComponentScopeMixin<ScopedComponent> mScope;
        private final AdLoader mAdLoader;

        ScopedAdLoader(ComponentScopeMixin<ScopedComponent> scope, AdLoader adLoader) {
            mScope = scope;
            mAdLoader = adLoader;
        }

        @Override
        public void manageAdLoadsFor(AdManagerAdView adView) {
            mAdLoader.manageAdLoadsFor(adView);
        }

        @Override
        public void onDestroy() {
            // Unregistering before destroying the target stops the scope from sending this wrapper
            // any further calls.
            mScope.removeComponent(this);
            mAdLoader.onDestroy();
        }

        @Override
        public void onStart() {
            mAdLoader.onStart();
        }

        @Override
        public void onStop() {
            mAdLoader.onStop();
        }
    }
}
