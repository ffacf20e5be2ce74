/*
 * Supplies TabSelectionStatePublisher by passing a TabSelectionStateManager, resolved from its
 * provider, to AppModule.providesTabSelectionStatePublisher. get() does that lookup per call, and
 * the static helper makes the module call and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.TabSelectionStateManager;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTabSelectionStatePublisherFactory implements Factory<TabSelectionStatePublisher> {
    private final AppModule module;

    private final Provider<TabSelectionStateManager> managerProvider;

    public AppModule_ProvidesTabSelectionStatePublisherFactory(AppModule module,
            Provider<TabSelectionStateManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static AppModule_ProvidesTabSelectionStatePublisherFactory create(AppModule module,
            Provider<TabSelectionStateManager> managerProvider) {
        return new AppModule_ProvidesTabSelectionStatePublisherFactory(module, managerProvider);
    }

    public static TabSelectionStatePublisher providesTabSelectionStatePublisher(AppModule instance,
            TabSelectionStateManager manager) {
        // Throws NullPointerException if the module returns null instead of a publisher.
        return Preconditions.checkNotNullFromProvides(instance.providesTabSelectionStatePublisher(manager));
    }

    @Override
    public TabSelectionStatePublisher get() {
        // The manager is requested from managerProvider on every call rather than held by the
        // factory.
        return providesTabSelectionStatePublisher(module, managerProvider.get());
    }
}
