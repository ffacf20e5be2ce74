/*
 * Tells Dagger how to build the UI-side objects. providesRenderableLayer wraps a new RSApp in a
 * RenderableLayerImpl, and most of the other methods take that layer as their first argument.
 * UserSuiteEngine is built from a SuiteEngineStateRLPublisher, acting as its listener, and a
 * SpeedTestHandler. Every method carries @AppScope, so within a component of that scope each
 * binding is created at most once and all consumers share the same layer.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.di.AppScope;
import com.dranenor.mobile4.app.data.DispatcherProvider;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.IspManagerEventRLAdapter;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.PopupMenuHelper;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.RenderableLayerImpl;
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.SuiteEngineStateRLPublisher;
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.VpnTooltipManagerRLAdapter;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class AppUiModule {

    @Provides
    @AppScope
    public RenderableLayer<RSApp> providesRenderableLayer() {
        // The RSApp is created here and nowhere else in this module, so because the binding is
        // scoped, every object injected with RenderableLayer<RSApp> works on this one RSApp.
        return new RenderableLayerImpl<>(new RSApp());
    }

    @Provides
    @AppScope
    public UserSuiteEngineListener providesSuiteEngineStatePublisher(RenderableLayer<RSApp> rl) {
        // Binds the UserSuiteEngineListener interface to a publisher built on the shared layer.
        // providesUserSuiteEngine depends on this binding, so the publisher is always resolved
        // before the engine is constructed.
        return new SuiteEngineStateRLPublisher(rl);
    }

    @Provides
    @AppScope
    public UserSuiteEngine providesUserSuiteEngine(
            UserSuiteEngineListener statePublisher,
            SpeedTestHandler speedTestHandler) {
        return new UserSuiteEngine(statePublisher, speedTestHandler);
    }

    @Provides
    @AppScope
    public AdsRLAdapter providesAdsRLAdapter(RenderableLayer<RSApp> rl, AdsManager adsManager) {
        return new AdsRLAdapter(rl, adsManager);
    }

    @Provides
    @AppScope
    public AlertManagerHelper providesAlertManager() {
        // Takes no dependencies; the scope makes this one helper the shared instance across the
        // app.
        return new AlertManagerHelper();
    }

    @Provides
    @AppScope
    public PopupMenuHelper providesPopupMenuHelper() {
        return new PopupMenuHelper();
    }

    @Provides
    @AppScope
    public ServerManagerRLAdapter providesServerManagerRLAdapter(RenderableLayer<RSApp> rl,
                                                                 ServerManager serverManager) {
        return new ServerManagerRLAdapter(rl, serverManager);
    }

    @Provides
    @AppScope
    IspManagerEventRLAdapter providesO2NetworkProviderEventAdapter(
            RenderableLayer<RSApp> rl,
            @AppIspSource IspManager ispManager) {
        return new IspManagerEventRLAdapter(rl, ispManager);
    }

    @Provides
    @AppScope
    NetworkStatusRLAdapter providesNetworkStatusRLAdapter(
            RenderableLayer<RSApp> rl,
            NetworkStatusManager networkStatusManager,
            DispatcherProvider dispatcherProvider) {
        return new NetworkStatusRLAdapter(rl, networkStatusManager, dispatcherProvider);
    }

    @Provides
    @AppScope
    UserPrefsChangeEventRLAdapter providesUserPrefsEventRLAdapter(
            RenderableLayer<RSApp> rl,
            UserPrefs userPrefs) {
        return new UserPrefsChangeEventRLAdapter(rl, userPrefs);
    }


    @Provides
    @AppScope
    VpnTooltipManagerRLAdapter providesVpnTooltipManagerRLAdapter(
            RenderableLayer<RSApp> rl) {
        return new VpnTooltipManagerRLAdapter(rl);
    }
}
