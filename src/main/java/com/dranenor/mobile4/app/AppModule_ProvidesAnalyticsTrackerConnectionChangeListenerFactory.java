/*
 * Produces an AnalyticsTrackerConnectionChangeListener by passing a ConnectivityChangeCoordinator
 * to AppModule. The constructor only stores the module and the provider. get() resolves the
 * coordinator, and the static method calls the module and turns a null result into a
 * NullPointerException. No listener instance is kept, so each get() yields whatever the module
 * returns for a freshly resolved coordinator.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsTrackerConnectionChangeListenerFactory implements Factory<AnalyticsTrackerConnectionChangeListener> {
    private final AppModule module;

    private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

    public AppModule_ProvidesAnalyticsTrackerConnectionChangeListenerFactory(AppModule module, Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
        this.module = module;
        this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    }

    @Override
    public AnalyticsTrackerConnectionChangeListener get() {
        return providesAnalyticsTrackerConnectionChangeListener(module, connectivityChangeCoordinatorProvider.get());
    }

    public static AppModule_ProvidesAnalyticsTrackerConnectionChangeListenerFactory create(AppModule module, Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
        return new AppModule_ProvidesAnalyticsTrackerConnectionChangeListenerFactory(module, connectivityChangeCoordinatorProvider);
    }

    /**
     * Static so the module method can be invoked with a coordinator already in hand, without
     * building this factory.
     */
    public static AnalyticsTrackerConnectionChangeListener providesAnalyticsTrackerConnectionChangeListener(AppModule instance, ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsTrackerConnectionChangeListener(connectivityChangeCoordinator));
    }
}
