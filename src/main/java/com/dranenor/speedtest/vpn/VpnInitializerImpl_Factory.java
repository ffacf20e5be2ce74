/*
 * Dagger factory that assembles a VpnInitializerImpl from thirteen collaborators. create stores
 * one Provider per collaborator; get then asks each provider for a value and hands all thirteen to
 * newInstance, which calls the constructor with them in a fixed order. No collaborator is obtained
 * until get runs, and each get builds a new VpnInitializerImpl.
 */
package com.dranenor.speedtest.vpn;

import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.screens.main.vpn.VpnErrorMessageManager;
import com.dranenor.mobile4.screens.renderablelayer.VpnRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.VpnTooltipManagerRLAdapter;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.vpn.notification.VpnNotificationPresenter;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnInitializerImpl_Factory implements Factory<VpnInitializerImpl> {
  /**
   * There is one provider per constructor argument of VpnInitializerImpl, held in the same order
   * the arguments are passed; every field is final and set once.
   */
  private final Provider<VpnRLAdapter> mVpnRLAdapterProvider;

  private final Provider<VpnController> mVpnControllerProvider;

  private final Provider<ReportVpnInfo> mReportVpnInfoProvider;

  private final Provider<VpnServerManager> mVpnServerManagerProvider;

  private final Provider<SpeedTestHandler> mSpeedTestHandlerProvider;

  private final Provider<VpnAccountManager> mVpnAccountManagerProvider;

  private final Provider<VpnConnectionManager> mVpnConnectionManagerProvider;

  private final Provider<VpnErrorMessageManager> mVpnErrorMessageManagerProvider;

  private final Provider<VpnNotificationPresenter> mVpnNotificationPresenterProvider;

  private final Provider<VpnTooltipManagerRLAdapter> mVpnTooltipManagerRLAdapterProvider;

  private final Provider<VpnConnectionStatusMetrics> mVpnConnectionStatusMetricsProvider;

  private final Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider;

  private final Provider<ConnectivityChangeCoordinator> mConnectivityChangeCoordinatorProvider;

  /**
   * The constructor only stores the providers and asks none of them for a value, so creating the
   * factory builds no collaborator.
   */
  public VpnInitializerImpl_Factory(Provider<VpnRLAdapter> mVpnRLAdapterProvider,
      Provider<VpnController> mVpnControllerProvider,
      Provider<ReportVpnInfo> mReportVpnInfoProvider,
      Provider<VpnServerManager> mVpnServerManagerProvider,
      Provider<SpeedTestHandler> mSpeedTestHandlerProvider,
      Provider<VpnAccountManager> mVpnAccountManagerProvider,
      Provider<VpnConnectionManager> mVpnConnectionManagerProvider,
      Provider<VpnErrorMessageManager> mVpnErrorMessageManagerProvider,
      Provider<VpnNotificationPresenter> mVpnNotificationPresenterProvider,
      Provider<VpnTooltipManagerRLAdapter> mVpnTooltipManagerRLAdapterProvider,
      Provider<VpnConnectionStatusMetrics> mVpnConnectionStatusMetricsProvider,
      Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider,
      Provider<ConnectivityChangeCoordinator> mConnectivityChangeCoordinatorProvider) {
    // Each provider reference is kept as is, so the providers stay shared with whoever passed them
    // in.
    this.mVpnRLAdapterProvider = mVpnRLAdapterProvider;
    this.mVpnControllerProvider = mVpnControllerProvider;
    this.mReportVpnInfoProvider = mReportVpnInfoProvider;
    this.mVpnServerManagerProvider = mVpnServerManagerProvider;
    this.mSpeedTestHandlerProvider = mSpeedTestHandlerProvider;
    this.mVpnAccountManagerProvider = mVpnAccountManagerProvider;
    this.mVpnConnectionManagerProvider = mVpnConnectionManagerProvider;
    this.mVpnErrorMessageManagerProvider = mVpnErrorMessageManagerProvider;
    this.mVpnNotificationPresenterProvider = mVpnNotificationPresenterProvider;
    this.mVpnTooltipManagerRLAdapterProvider = mVpnTooltipManagerRLAdapterProvider;
    this.mVpnConnectionStatusMetricsProvider = mVpnConnectionStatusMetricsProvider;
    this.vpnDataUsageDisclaimerManagerProvider = vpnDataUsageDisclaimerManagerProvider;
    // No provider is checked for null here, so a null provider fails only when get calls it.
    this.mConnectivityChangeCoordinatorProvider = mConnectivityChangeCoordinatorProvider;
  }

  @Override
  public VpnInitializerImpl get() {
    // Each call asks all thirteen providers in turn, left to right as Java evaluates arguments,
    // before constructing anything. A provider that throws stops the build, and no
    // VpnInitializerImpl is made. Calling get twice yields two separate VpnInitializerImpl
    // objects, because newInstance always uses new.
    return newInstance(mVpnRLAdapterProvider.get(), mVpnControllerProvider.get(),
        mReportVpnInfoProvider.get(), mVpnServerManagerProvider.get(), mSpeedTestHandlerProvider.get(), mVpnAccountManagerProvider.get(), mVpnConnectionManagerProvider.get(), mVpnErrorMessageManagerProvider.get(), mVpnNotificationPresenterProvider.get(), mVpnTooltipManagerRLAdapterProvider.get(), mVpnConnectionStatusMetricsProvider.get(), vpnDataUsageDisclaimerManagerProvider.get(), mConnectivityChangeCoordinatorProvider.get());
  }

  /**
   * Static entry point that wraps the thirteen providers in a new factory. The argument order
   * matches the constructor one-to-one, and because every parameter has a different Provider type,
   * a swap is caught at compile time.
   */
  public static VpnInitializerImpl_Factory create(Provider<VpnRLAdapter> mVpnRLAdapterProvider,
      Provider<VpnController> mVpnControllerProvider,
      Provider<ReportVpnInfo> mReportVpnInfoProvider,
      Provider<VpnServerManager> mVpnServerManagerProvider,
      Provider<SpeedTestHandler> mSpeedTestHandlerProvider,
      Provider<VpnAccountManager> mVpnAccountManagerProvider,
      Provider<VpnConnectionManager> mVpnConnectionManagerProvider,
      Provider<VpnErrorMessageManager> mVpnErrorMessageManagerProvider,
      Provider<VpnNotificationPresenter> mVpnNotificationPresenterProvider,
      Provider<VpnTooltipManagerRLAdapter> mVpnTooltipManagerRLAdapterProvider,
      Provider<VpnConnectionStatusMetrics> mVpnConnectionStatusMetricsProvider,
      Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider,
      Provider<ConnectivityChangeCoordinator> mConnectivityChangeCoordinatorProvider) {
    return new VpnInitializerImpl_Factory(mVpnRLAdapterProvider, mVpnControllerProvider, mReportVpnInfoProvider, mVpnServerManagerProvider, mSpeedTestHandlerProvider, mVpnAccountManagerProvider, mVpnConnectionManagerProvider, mVpnErrorMessageManagerProvider, mVpnNotificationPresenterProvider, mVpnTooltipManagerRLAdapterProvider, mVpnConnectionStatusMetricsProvider, vpnDataUsageDisclaimerManagerProvider, mConnectivityChangeCoordinatorProvider);
  }

  /**
   * Builds the object straight from ready values without any provider, so a caller that already
   * holds all thirteen collaborators can skip the providers; get also ends up here.
   */
  public static VpnInitializerImpl newInstance(VpnRLAdapter mVpnRLAdapter,
      VpnController mVpnController, ReportVpnInfo mReportVpnInfo,
      VpnServerManager mVpnServerManager, SpeedTestHandler mSpeedTestHandler,
      VpnAccountManager mVpnAccountManager, VpnConnectionManager mVpnConnectionManager,
      VpnErrorMessageManager mVpnErrorMessageManager,
      VpnNotificationPresenter mVpnNotificationPresenter,
      VpnTooltipManagerRLAdapter mVpnTooltipManagerRLAdapter,
      VpnConnectionStatusMetrics mVpnConnectionStatusMetrics,
      VpnDataUsageDisclaimerManager vpnDataUsageDisclaimerManager,
      ConnectivityChangeCoordinator mConnectivityChangeCoordinator) {
    // Arguments go through in the same order they arrive, so this parameter list must keep
    // matching the VpnInitializerImpl constructor's order.
    return new VpnInitializerImpl(mVpnRLAdapter, mVpnController, mReportVpnInfo, mVpnServerManager, mSpeedTestHandler, mVpnAccountManager, mVpnConnectionManager, mVpnErrorMessageManager, mVpnNotificationPresenter, mVpnTooltipManagerRLAdapter, mVpnConnectionStatusMetrics, vpnDataUsageDisclaimerManager, mConnectivityChangeCoordinator);
  }
}
