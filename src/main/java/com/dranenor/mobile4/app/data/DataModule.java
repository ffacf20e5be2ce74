/*
 * Dagger module that wires up the app-scoped data layer. It provides preferences for the live
 * feature, a content-provider-backed Keystore, the VPN flag reader built on that keystore, SDK
 * parameters with a socket override, a configuration source, and the live SDK. The keystore is
 * used both by ActiveVpnData and by the SDK, and the config source also feeds the SDK. @AppScope
 * makes each of them a single instance per app component.
 */
package com.dranenor.mobile4.app.data;

import android.content.Context;

import com.zentevik.slsdk.ipc.ContentProviderBackedKeystore;
import com.zentevik.slsdk.ipc.Keystore;
import com.dranenor.framework.di.AppScope;
import com.dranenor.speedtest.live.LiveSDKConfigSource;
import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.live.DranenorLiveSDKAPI;
import com.dranenor.speedtest.live.config.LiveSDKParams;
import com.dranenor.speedtest.live.config.Sockets;
import com.dranenor.speedtestengine.ActiveVpnData;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    @Provides
    @AppScope
    LivePrefs livePrefs(Context context) {
        // Each Impl creates its own random session qualifier, so keeping one scoped instance keeps
        // one qualifier. A second instance could not read the selected app that the first one
        // stored.
        return new LivePrefs.Impl(context);
    }

    @Provides
    @AppScope
    ActiveVpnData providesActiveVpnData(Keystore keystore) {
        return new ActiveVpnDataImpl(keystore);
    }

    /**
     * A single app-scoped keystore backs both ActiveVpnDataImpl and DranenorLiveSDK. The content
     * authority is derived from the package name, e.g. "com.example" gives
     * "com.example.live.slsdk.content".
     */
    @Provides
    @AppScope
    Keystore providesKeystore(Context context) {
        return new ContentProviderBackedKeystore(context,
                context.getPackageName() + ".live.slsdk.content");
    }

    @Provides
    @AppScope
    protected LiveSDKParams providesLiveConfigWithSocketOverride() {
        // Builds the default parameters and replaces the socket part with a default override whose
        // update period is 400.
        return LiveSDKParams.createDefaultWithSocket(Sockets.createDefaultOverrideUpdatePeriod(400));
    }

    @Provides
    @AppScope
    LiveSDKConfigSource providesLiveSDKConfigSource(ConfigurationHandler configurationHandler) {
        return new LiveSDKConfigSourceImpl(configurationHandler);
    }

    @Provides
    @AppScope
    protected DranenorLiveSDK providesDranenorLiveSDK(Context context,
                                                Keystore clusterDataStore,
                                                ReportBuilderFactory reportBuilderBaseFactory,
                                                LiveSDKConfigSource liveSDKConfigSource,
                                                DranenorLiveSDKAPI.LiveLogger logger) {
        // clusterDataStore is the same scoped Keystore that providesKeystore returns, so the SDK
        // and the VPN flag reader share it.
        return new DranenorLiveSDK(context, clusterDataStore, reportBuilderBaseFactory, liveSDKConfigSource, logger);
    }
}
