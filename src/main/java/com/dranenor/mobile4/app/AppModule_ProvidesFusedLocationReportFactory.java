/*
 * Supplies a FusedLocationReport by handing a FusedLocationProvider and a PermissionsChecker to
 * AppModule.providesFusedLocationReport. Both providers are kept from construction and read only
 * when get() runs, in that order. The module method is called again on every get(), since no
 * result is stored here.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFusedLocationReportFactory
        implements Factory<FusedLocationReport> {
    private final AppModule module;

    /**
     * This is a javax.inject Provider wrapping the FusedLocationProvider; get() unwraps it before
     * calling the module.
     */
    private final Provider<FusedLocationProvider> fusedProvider;

    private final Provider<PermissionsChecker> permissionsCheckerProvider;

    public AppModule_ProvidesFusedLocationReportFactory(
            AppModule module, Provider<FusedLocationProvider> fusedProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider) {
        this.module = module;
        this.fusedProvider = fusedProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
    }

    /**
     * The location provider is requested before the permissions checker. If the first throws, the
     * second is never asked and no report is built. A null report from the module becomes a
     * NullPointerException.
     */
    @Override public FusedLocationReport get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFusedLocationReport(fusedProvider.get(), permissionsCheckerProvider.get()));
    }

    public static AppModule_ProvidesFusedLocationReportFactory create(
            AppModule module, Provider<FusedLocationProvider> fusedProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider) {
        return new AppModule_ProvidesFusedLocationReportFactory(module, fusedProvider, permissionsCheckerProvider);
    }

    /** Proxies {@link AppModule#providesFusedLocationReport(FusedLocationProvider, PermissionsChecker)}. */
    public static FusedLocationReport providesFusedLocationReport(
            AppModule instance, FusedLocationProvider fusedProvider,
            PermissionsChecker permissionsChecker) {
        // For callers that already hold both objects; it applies the same null check and uses no
        // providers.
        return Preconditions.checkNotNullFromProvides(instance.providesFusedLocationReport(fusedProvider, permissionsChecker));
    }
}
