/*
 * Supplies an ActiveSubscriptionMonitor to Dagger by having AppModule build it. The constructor
 * only stores the module and three providers, so nothing is resolved until get() runs. get() pulls
 * a Context, a PermissionsManager and a PermissionsChecker, in that order, and hands them to the
 * static method, which calls the module and rejects a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesActiveSubscriptionMonitorFactory implements Factory<ActiveSubscriptionMonitor> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<PermissionsManager> permissionsManagerProvider;

    private final Provider<PermissionsChecker> permissionsCheckerProvider;

    public AppModule_ProvidesActiveSubscriptionMonitorFactory(AppModule module, Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionsChecker> permissionsCheckerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
    }

    @Override
    public ActiveSubscriptionMonitor get() {
        // Java evaluates the three provider calls left to right before the module method runs. No
        // instance is cached here, so each get() resolves the dependencies again and asks the
        // module for a new result.
        return providesActiveSubscriptionMonitor(module, contextProvider.get(), permissionsManagerProvider.get(), permissionsCheckerProvider.get());
    }

    public static AppModule_ProvidesActiveSubscriptionMonitorFactory create(AppModule module, Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionsChecker> permissionsCheckerProvider) {
        return new AppModule_ProvidesActiveSubscriptionMonitorFactory(module, contextProvider, permissionsManagerProvider, permissionsCheckerProvider);
    }

    /**
     * Can be called without a factory instance when the dependencies are already in hand.
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
     * null, so callers never receive null.
     */
    public static ActiveSubscriptionMonitor providesActiveSubscriptionMonitor(AppModule instance, Context context, PermissionsManager permissionsManager, PermissionsChecker permissionsChecker) {
        return Preconditions.checkNotNullFromProvides(instance.providesActiveSubscriptionMonitor(context, permissionsManager, permissionsChecker));
    }
}
