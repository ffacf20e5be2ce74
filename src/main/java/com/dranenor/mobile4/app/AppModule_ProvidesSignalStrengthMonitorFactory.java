/*
 * Supplies a SignalStrengthMonitor straight from AppModule, with no other dependencies and a null
 * check on the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.telephony.SignalStrengthMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSignalStrengthMonitorFactory
        implements Factory<SignalStrengthMonitor> {

    private final AppModule module;

    public AppModule_ProvidesSignalStrengthMonitorFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesSignalStrengthMonitorFactory create(AppModule module) {
        return new AppModule_ProvidesSignalStrengthMonitorFactory(module);
    }

    public static SignalStrengthMonitor providesSignalStrengthMonitor(AppModule module) {
        // checkNotNullFromProvides turns a null monitor into a NullPointerException at injection.
        return Preconditions.checkNotNullFromProvides(module.providesSignalStrengthMonitor());
    }

    @Override
    public SignalStrengthMonitor get() {
        // Every get() repeats the module call, and no monitor is cached here.
        return providesSignalStrengthMonitor(module);
    }
}
