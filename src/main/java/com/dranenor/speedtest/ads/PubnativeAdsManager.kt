package com.dranenor.speedtest.ads

import android.app.Application
import com.dranenor.framework.EventListener
import com.dranenor.framework.O2Provider
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative
import com.dranenor.speedtestengine.config.AdConfig
import com.dranenor.speedtestengine.config.ConfigurationHandler
import net.pubnative.lite.sdk.HyBid

@OpenForTesting
class PubnativeAdsManager(
    private val application: Application,
    private val adsManager: AdsManager,
    private val configurationHandler: ConfigurationHandler,
) : AdsManager.AdsManagerListener, EventListener<ConfigurationHandler> {

    // Holds the "would be sent" ad request, the actual request is sent when an ad request
    // is made some point in the future. isEnabled == false disables all Pubnative requests.
    // The default settings here are conservative in that they disable Pubnative requests.
    private var bannerAdConfig = AdBidRequestFactoryPubnative.createDefaultBannerConfig()
    /**
     * Both configs stay disabled until a server config and an ads state have been processed.
     */
    private var eotAdConfig = AdBidRequestFactoryPubnative.createDefaultEotConfig()

    /**
     * The lambdas read the current field on each call, so holders of these providers see later
     * replacements of the config.
     */
    private val bannerConfigProvider = O2Provider { bannerAdConfig }
    private val eotConfigProvider = O2Provider { eotAdConfig }
    val bannerAdConfigProvider: O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>
        get() = bannerConfigProvider
    val eotAdConfigProvider: O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>
        get() = eotConfigProvider

    // True if ads are enabled in general (mobile ads library, AB Tests, etc). No support for
    // ad free users atm.
    private var isAdsEnabled = false

    // True iff Pubnative should be enabled according to the config returned from the server.
    private var isPubnativeAdsEnabledByConfig = false

    fun observeDependencies() {
        // Listeners are added before the current state is read, so a change in between still
        // produces an event.
        adsManager.addListener(this)
        configurationHandler.addAdConfigurationListener(this)

        // Process current state independent of the events
        onEvent(configurationHandler)
        // Runs after onEvent so the enabled flags set here, gated by the ads state, replace the
        // ones onEvent derives from the config alone.
        onAdsStateChange()
    }

    override fun onAdsStateChange() {
        isAdsEnabled = AdsManager.Utils.isAdsEnabled(adsManager.adsState)
        ensurePubnativeInitializedIfAppropriate()
        // Overwrites each slot's own bidder flag with the combined ads-and-config flag.
        bannerAdConfig = bannerAdConfig.setEnabled(isPubnativeAdsEnabled)
        eotAdConfig = eotAdConfig.setEnabled(isPubnativeAdsEnabled)
    }

    override fun onEvent(source: ConfigurationHandler?) {
        // A null source or a null adConfig leaves all state unchanged.
        val adConfig = source?.adConfig ?: return

        // On retrieval of a new config parse it for the current state and initialize the
        // Pubnative library if necessary.
        updateEnabledStateFromConfig(adConfig)
        // Must follow updateEnabledStateFromConfig, because the check reads
        // isPubnativeAdsEnabledByConfig.
        ensurePubnativeInitializedIfAppropriate()
        bannerAdConfig = createBannerConfig(adConfig)
        eotAdConfig = createEotConfig(adConfig)
    }

    private fun updateEnabledStateFromConfig(adConfig: AdConfig) {
        isPubnativeAdsEnabledByConfig = isPubnativeEnabledByConfig(adConfig)
    }

    private fun createBannerConfig(adConfig: AdConfig): AdBidRequestFactoryPubnative.PubnativeAdConfig {
        // Size and zone id always come from the defaults. Only the enabled flag and the bid cap
        // come from the server.
        return AdBidRequestFactoryPubnative.createDefaultBannerConfig().setEnabled(isBannerBiddingEnabled(adConfig))
            .setMaxPnBid(adConfig.pubnativeMaxAdBid.toInt())
    }

    private fun createEotConfig(adConfig: AdConfig): AdBidRequestFactoryPubnative.PubnativeAdConfig {
        return AdBidRequestFactoryPubnative.createDefaultEotConfig().setEnabled(isEotBiddingEnabled(adConfig))
            .setMaxPnBid(adConfig.pubnativeMaxAdBid.toInt())
    }

    private fun ensurePubnativeInitializedIfAppropriate() {
        // Initialization needs both ads enabled and a "hybid" bidder in the config. Nothing here
        // ever de-initializes the library.
        if (!isPubnativeAdsEnabled) {
            return
        }
        initializePubnativeLibrary()
    }

    @VisibleForTesting
    fun initializePubnativeLibrary() {
        // Later calls do nothing once HyBid reports it is initialized, so test mode and location
        // settings are applied only once.
        if (!HyBid.isInitialized()) {
            // App token identifying this app at Pubnative
            HyBid.initialize("YOUR_PUBNATIVE_APP_TOKEN", application)
            HyBid.setTestMode(false)
            HyBid.setLocationUpdatesEnabled(false)
        }
    }

    private fun isBannerBiddingEnabled(adConfig: AdConfig): Boolean {
        return adConfig.bannerBidders.contains("hybid")
    }

    private fun isEotBiddingEnabled(adConfig: AdConfig): Boolean {
        return adConfig.eotBidders.contains("hybid")
    }

    /**
     * Both conditions must hold. Either one alone keeps Pubnative off.
     */
    private val isPubnativeAdsEnabled: Boolean
        get() = isAdsEnabled && isPubnativeAdsEnabledByConfig

    private fun isPubnativeEnabledByConfig(adConfig: AdConfig): Boolean {
        return adConfig.isBidderEnabledAnywhere("hybid")
    }
}
