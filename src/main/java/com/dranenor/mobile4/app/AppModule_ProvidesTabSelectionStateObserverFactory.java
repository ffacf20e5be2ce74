/*
 * Supplies TabSelectionStateObservable by passing a TabSelectionStateManager, resolved from its
 * provider, to AppModule.providesTabSelectionStateObserver. get() resolves the manager on each
 * call, and the static helper performs the module call and the null check.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.TabSelectionStateManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTabSelectionStateObserverFactory
        implements Factory<TabSelectionStateObservable> {
    private final AppModule module;

    private final Provider<TabSelectionStateManager> managerProvider;

    public AppModule_ProvidesTabSelectionStateObserverFactory(AppModule module,
            Provider<TabSelectionStateManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static AppModule_ProvidesTabSelectionStateObserverFactory create(AppModule module,
            Provider<TabSelectionStateManager> managerProvider) {
        return new AppModule_ProvidesTabSelectionStateObserverFactory(module, managerProvider);
    }

    public static TabSelectionStateObservable providesTabSelectionStateObserver(AppModule instance,
            TabSelectionStateManager manager) {
        return Preconditions.checkNotNullFromProvides(instance.providesTabSelectionStateObserver(manager));
    }

    @Override
    public TabSelectionStateObservable get() {
        // Whether the observable and other consumers see the same manager depends on the instance
        // managerProvider returns, since this factory asks it for a value every time.
        return providesTabSelectionStateObserver(module, managerProvider.get());
    }
}
