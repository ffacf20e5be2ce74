/*
 * Supplies TabSelectionStateManager from the argument-free
 * AppModule.providesTabSelectionStateManager. The factory keeps only the module, and get() defers
 * to the static helper, which calls the module and rejects null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.TabSelectionStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTabSelectionStateManagerFactory implements Factory<TabSelectionStateManager> {
    private final AppModule module;

    public AppModule_ProvidesTabSelectionStateManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesTabSelectionStateManagerFactory create(AppModule module) {
        return new AppModule_ProvidesTabSelectionStateManagerFactory(module);
    }

    public static TabSelectionStateManager providesTabSelectionStateManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesTabSelectionStateManager());
    }

    @Override
    public TabSelectionStateManager get() {
        // This factory caches nothing, so each call reaches the module afresh.
        return providesTabSelectionStateManager(module);
    }
}
