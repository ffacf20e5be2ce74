/*
 * Supplies a ReportVpnInfo from two VPN status sources, a VpnStatusProvider and a
 * SpeedtestVpnStatusProvider, by passing them to AppModule.providesReportVpnInfo. get resolves
 * both providers and hands off to the static method, which throws if the module returns null. No
 * instance is kept, so each get call builds through the module again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReportVpnInfoFactory implements Factory<ReportVpnInfo> {
    private final AppModule module;

    /**
     * These two fields are javax.inject Providers wrapping the status-provider objects; get calls
     * get on each to obtain the actual VpnStatusProvider and SpeedtestVpnStatusProvider.
     */
    private final Provider<VpnStatusProvider> vpnStatusProvider;

    private final Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider;

    public AppModule_ProvidesReportVpnInfoFactory(AppModule module,
                                                  Provider<VpnStatusProvider> vpnStatusProvider,
                                                  Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider) {
        this.module = module;
        this.vpnStatusProvider = vpnStatusProvider;
        this.speedtestVpnStatusProvider = speedtestVpnStatusProvider;
    }

    public static AppModule_ProvidesReportVpnInfoFactory create(AppModule module,
                                          Provider<VpnStatusProvider> vpnStatusProvider,
                                          Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider) {
        return new AppModule_ProvidesReportVpnInfoFactory(module, vpnStatusProvider, speedtestVpnStatusProvider);
    }

    public static ReportVpnInfo providesReportVpnInfo(AppModule module,
                                                      VpnStatusProvider provider,
                                                      SpeedtestVpnStatusProvider speedtestProvider) {
        // A null ReportVpnInfo from the module throws a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.providesReportVpnInfo(provider, speedtestProvider));
    }

    @Override
    public ReportVpnInfo get() {
        // vpnStatusProvider is resolved before speedtestVpnStatusProvider, matching the parameter
        // order of the static method.
        return providesReportVpnInfo(module, vpnStatusProvider.get(), speedtestVpnStatusProvider.get());
    }
}
