/*
 * Supplies a SignificantMotionMonitor by resolving a Context and handing it to
 * AppModule.providesSignificantMotionMonitor. get() resolves the Context on each call, and the
 * static helper rejects a null module result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.sensors.SignificantMotionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSignificantMotionMonitorFactory
        implements Factory<SignificantMotionMonitor> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesSignificantMotionMonitorFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesSignificantMotionMonitorFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvidesSignificantMotionMonitorFactory(module, contextProvider);
    }

    public static SignificantMotionMonitor providesSignificantMotionMonitor(AppModule module,
            Context context) {
        // A null monitor from the module throws a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.providesSignificantMotionMonitor(context));
    }

    @Override
    public SignificantMotionMonitor get() {
        // The Context provider is queried anew on each call, and no monitor is retained between
        // calls.
        return providesSignificantMotionMonitor(module, contextProvider.get());
    }
}
