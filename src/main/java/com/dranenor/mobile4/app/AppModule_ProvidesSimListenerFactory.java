/*
 * Supplies a SimListener by passing a ServiceStateMonitor to AppModule.providesSimListener. get()
 * resolves the monitor from its provider each time and routes it through the static helper, which
 * rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.telephony.ServiceStateMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSimListenerFactory
        implements Factory<SimListener> {

    private final AppModule module;

    private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

    public AppModule_ProvidesSimListenerFactory(AppModule module,
            Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
        this.module = module;
        this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    }

    public static AppModule_ProvidesSimListenerFactory create(AppModule module,
            Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
        return new AppModule_ProvidesSimListenerFactory(module, serviceStateMonitorProvider);
    }

    public static SimListener providesSimListener(AppModule module,
            ServiceStateMonitor serviceStateMonitor) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // consumers never receive a null listener.
        return Preconditions.checkNotNullFromProvides(module.providesSimListener(serviceStateMonitor));
    }

    @Override
    public SimListener get() {
        // The ServiceStateMonitor is resolved before the module call, so a failure there prevents
        // the module method from running.
        return providesSimListener(module, serviceStateMonitorProvider.get());
    }
}
