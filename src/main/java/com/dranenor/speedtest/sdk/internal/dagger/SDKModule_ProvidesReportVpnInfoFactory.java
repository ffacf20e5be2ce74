/*
 * Assembles a ReportVpnInfo from three VPN status sources through SDKModule.providesReportVpnInfo.
 * The factory holds the module plus one provider per source. Each get() resolves
 * VpnStatusProvider, InternalTunnelVpnStatusProvider and SpeedtestVpnStatusProvider in that order
 * and hands them to the module, and the static method rejects a null result. Its product has the
 * type that the report builder factory's reportVpnInfoProvider expects.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.InternalTunnelVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesReportVpnInfoFactory implements Factory<ReportVpnInfo> {
  private final SDKModule module;

  private final Provider<VpnStatusProvider> vpnStatusProvider;

  private final Provider<InternalTunnelVpnStatusProvider> internalTunnelVpnStatusProvider;

  private final Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider;

  public SDKModule_ProvidesReportVpnInfoFactory(SDKModule module,
      Provider<VpnStatusProvider> vpnStatusProvider,
      Provider<InternalTunnelVpnStatusProvider> internalTunnelVpnStatusProvider,
      Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider) {
    this.module = module;
    this.vpnStatusProvider = vpnStatusProvider;
    this.internalTunnelVpnStatusProvider = internalTunnelVpnStatusProvider;
    this.speedtestVpnStatusProvider = speedtestVpnStatusProvider;
  }

  @Override
  public ReportVpnInfo get() {
    // All three sources are fetched before the module runs. How they are combined is left entirely
    // to the module; nothing here chooses between them.
    return providesReportVpnInfo(module, vpnStatusProvider.get(), internalTunnelVpnStatusProvider.get(), speedtestVpnStatusProvider.get());
  }

  public static SDKModule_ProvidesReportVpnInfoFactory create(SDKModule module,
      Provider<VpnStatusProvider> vpnStatusProvider,
      Provider<InternalTunnelVpnStatusProvider> internalTunnelVpnStatusProvider,
      Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider) {
    return new SDKModule_ProvidesReportVpnInfoFactory(module, vpnStatusProvider, internalTunnelVpnStatusProvider, speedtestVpnStatusProvider);
  }

  public static ReportVpnInfo providesReportVpnInfo(SDKModule instance,
      VpnStatusProvider vpnStatusProvider,
      InternalTunnelVpnStatusProvider internalTunnelVpnStatusProvider,
      SpeedtestVpnStatusProvider speedtestVpnStatusProvider) {
    // Arguments pass through in the same order, so the module sees the general VpnStatusProvider
    // first and the SpeedtestVpnStatusProvider last.
    return Preconditions.checkNotNullFromProvides(instance.providesReportVpnInfo(vpnStatusProvider, internalTunnelVpnStatusProvider, speedtestVpnStatusProvider));
  }
}
