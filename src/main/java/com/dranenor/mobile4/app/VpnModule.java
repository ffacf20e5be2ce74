/*
 * Declares the Dagger bindings for the VPN feature and the user account. Each binding is marked
 * @AppScope, so one component hands out a single instance per type. Most providers build their
 * object with a no-argument constructor; the rest form chains. SchedulerFactory gives the serial
 * Scheduler, which joins AppDatabase and the ReceiptUploader to feed ReceiptSynchronizerImpl, and
 * the ReceiptUploader is the AccountManager itself. The users ApiClient is built from USER_API_URL
 * and the shared interceptors, wrapped by VpnApiProvider, and handed with StUserAccessStore to
 * AccountManagerImpl.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.di.AppScope;
import com.dranenor.framework.rx.SchedulerDescription;
import com.dranenor.framework.rx.SchedulerFactory;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.SpeedtestVpnIspManager;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.screens.main.vpn.VpnErrorMessageManager;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefsImpl;
import com.dranenor.mobile4.screens.main.vpn.VpnWarningManager;
import com.dranenor.mobile4.screens.main.vpn.VpnWarningManagerImpl;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.purchase.ReceiptSynchronizerImpl;
import com.dranenor.speedtest.purchase.ReceiptUploader;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.AccountManagerImpl;
import com.dranenor.speedtest.vpn.LiveFeaturePolicy;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisherImpl;
import com.dranenor.speedtest.vpn.StUserAccessStore;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnAccountManagerImpl;
import com.dranenor.speedtest.vpn.VpnApiProvider;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnDebugger;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtest.vpn.VpnInitializerImpl;
import com.dranenor.speedtest.vpn.VpnServerManager;
import com.dranenor.speedtest.vpn.VpnServerManagerImpl;
import com.dranenor.speedtest.vpn.VpnServerSelectionState;
import com.dranenor.speedtest.vpn.reporting.data.SpeedtestVpnStatusProviderImpl;
import com.dranenor.speedtestapi.invoker.ApiClient;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.NoSpeedtestVpn;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Bindings of the VPN feature and of the user account it rests on. The VPN connection, its
 * servers and its initializer are the app's no-op defaults; the account manager talks to the
 * users API.
 */
@Module
public class VpnModule {
    /**
     * Base address of the users API behind the account and VPN calls.
     */
    static final String USER_API_URL = "https://api.example/";

    @Provides
    @AppScope
    VpnDebugger provideVpnDebugger() {
        return new VpnDebugger();
    }

    @Provides
    @AppScope
    VpnFeaturePolicy provideVpnFeaturePolicy() {
        return new VpnFeaturePolicy();
    }

    @Provides
    @AppScope
    LiveFeaturePolicy provideLiveFeaturePolicy() {
        return new LiveFeaturePolicy();
    }

    @Provides
    @AppScope
    VpnInitializer provideVpnInitializer() {
        return new VpnInitializerImpl();
    }

    @Provides
    @AppScope
    AccountManager providesAccountManager(StUserAccessStore stUserAccessStore,
            VpnApiProvider vpnApiProvider, DeviceReport.Factory deviceReportFactory,
            CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
            FcmTokenManager fcmTokenManager) {
        // StUserAccessStore is built over SettingsDb below and VpnApiProvider wraps the users
        // ApiClient, while DeviceReport.Factory, the background location refresher and
        // FcmTokenManager come from outside this module and must be bound elsewhere in the
        // component.
        return new AccountManagerImpl(stUserAccessStore, vpnApiProvider, deviceReportFactory,
                backgroundLocationRefresher, fcmTokenManager);
    }

    /**
     * The account manager uploads the receipts itself.
     */
    @Provides
    @AppScope
    ReceiptUploader providesReceiptUploader(AccountManager accountManager) {
        // Returning the injected AccountManager makes both types resolve to one app-scoped object,
        // so receipt uploads and account calls share its state; this compiles only because
        // AccountManager is a subtype of ReceiptUploader.
        return accountManager;
    }

    @Provides
    @AppScope
    ReceiptSynchronizer providesReceiptSynchronizer(Scheduler serialScheduler,
            AppDatabase appDatabase, ReceiptUploader receiptUploader) {
        // The Scheduler here is the unqualified binding, which this module supplies from
        // providesSerialSchedulerVpn, so the synchronizer gets that one-thread scheduler; a second
        // unqualified Scheduler binding in the component would be a duplicate-binding error.
        return new ReceiptSynchronizerImpl(serialScheduler, appDatabase, receiptUploader);
    }

    /**
     * One thread, so the VPN's receipt work runs one task at a time.
     */
    @Provides
    @AppScope
    Scheduler providesSerialSchedulerVpn(SchedulerFactory schedulerFactory) {
        // @AppScope makes Dagger call this once per component, so every consumer of the
        // unqualified Scheduler shares the same scheduler.
        return schedulerFactory.getScheduler(new SchedulerDescription("serialVpn", 1));
    }

    @Provides
    @AppScope
    VpnServerManager providesServerManager() {
        return new VpnServerManagerImpl();
    }

    @Provides
    @AppScope
    ApiClient providesSpeedtestUserApiClient(List<Interceptor> interceptors, AppLocalConfig appLocalConfig) {
        // The base address passes through appLocalConfig.url before reaching the client, along
        // with the interceptor list injected from the component.
        return new ApiClient(appLocalConfig.url(USER_API_URL), interceptors);
    }

    /**
     * The app's ISP source: the base ISP manager, which names the Speedtest VPN as the ISP while it
     * is connected.
     */
    @Provides
    @AppScope
    @AppIspSource
    IspManager providesSpeedtestVpnIspManager(@BaseIspSource IspManager ispManagerImpl) {
        // The @BaseIspSource manager is the one wrapped, while the result is bound under
        // @AppIspSource; the two qualifiers let both IspManager bindings live in one component
        // without clashing.
        return new SpeedtestVpnIspManager(ispManagerImpl, new VpnConnectionManager());
    }

    /**
     * Reports the Speedtest VPN's state only where the VPN feature is enabled.
     */
    @Provides
    @AppScope
    SpeedtestVpnStatusProvider providesSpeedtestVpnStatusProvider(
            VpnFeaturePolicy vpnFeaturePolicy, VpnConnectionManager vpnConnectionManager) {
        // The check runs once, when the binding is first requested, and @AppScope keeps its
        // result. If isVpnFeatureEnabled returns false then, every injection gets NoSpeedtestVpn
        // for the component's lifetime, even if the policy later turns true.
        if (vpnFeaturePolicy.isVpnFeatureEnabled()) {
            return new SpeedtestVpnStatusProviderImpl(vpnConnectionManager);
        }
        return new NoSpeedtestVpn();
    }

    @Provides
    @AppScope
    StAccountAdsFreePublisher providesStAccountAdsFreePublisher() {
        return new StAccountAdsFreePublisherImpl();
    }

    @Provides
    @AppScope
    VpnAccountManager providesVpnAccountManager() {
        return new VpnAccountManagerImpl();
    }

    @Provides
    @AppScope
    VpnApiProvider providesVpnApiProvider(ApiClient apiClient) {
        // Wraps the users ApiClient from providesSpeedtestUserApiClient, so VPN API calls use the
        // address built from USER_API_URL.
        return new VpnApiProvider(apiClient);
    }

    @Provides
    @AppScope
    VpnConnectionManager providesVpnConnectionManager() {
        // This app-scoped instance is the one passed to the status provider above.
        return new VpnConnectionManager();
    }

    @Provides
    @AppScope
    VpnController providesVpnController() {
        return new VpnController();
    }

    @Provides
    @AppScope
    VpnErrorMessageManager providesVpnErrorMessageManager() {
        return new VpnErrorMessageManager();
    }

    @Provides
    @AppScope
    VpnPrefs providesVpnPrefs(SettingsDb settings) {
        // Both VpnPrefsImpl and StUserAccessStore below are built over the injected SettingsDb.
        return new VpnPrefsImpl(settings);
    }

    @Provides
    @AppScope
    VpnServerSelectionState providesVpnServerSelectionState(VpnServerManager vpnServerManager) {
        // Returns the app-scoped server manager itself rather than a new object, so
        // server-selection readers see the instance the VpnServerManager binding gives;
        // VpnServerManager must be a subtype of VpnServerSelectionState.
        return vpnServerManager;
    }

    @Provides
    @AppScope
    StUserAccessStore providesVpnUserAccessStore(SettingsDb settingsDb) {
        return new StUserAccessStore(settingsDb);
    }

    @Provides
    @AppScope
    VpnWarningManager providesVpnWarningManager(ConfigurationHandler configHandler) {
        return new VpnWarningManagerImpl(configHandler);
    }
}
