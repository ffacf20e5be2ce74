/*
 * Holds the network status configuration and the enabled flag, both fed by a ConfigurationHandler
 * once initialize registers its two listeners. Until a remote config is accepted, getConfig
 * returns a built-in default. The enabled flag is persisted in SettingsDb and mirrored in a
 * BehaviorSubject, so observers get the stored value at once and then each later change.
 */
package com.dranenor.mobile4.app.data.networkstatus

import com.dranenor.framework.EventListener
import com.dranenor.mobile4.app.AppLocalConfig
import com.dranenor.networkstatus.business.config.NetworkStatusConfig
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.settings.O2Settings
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class NetworkStatusConfigManagerImpl(
    private val settingsDb: SettingsDb,
    appLocalConfig: AppLocalConfig
) : NetworkStatusConfigManager {

    /**
     * Fallback used until processNetworkStatusConfig accepts a remote config. Each probe URL is
     * passed through appLocalConfig::url.
     */
    private val defaultConfig = NetworkStatusConfig(
        20_000,
        listOf(
            "https://cloudflare-dns.com/dns-query?dns=AAABAAABAAAAAAAAA3d3dwlzcGVlZHRlc3QDbmV0AAABAAE",
            "https://dns.google/dns-query?dns=AAABAAABAAAAAAAAA3d3dwlzcGVlZHRlc3QDbmV0AAABAAE",
            "https://dns.quad9.net/dns-query?dns=AAABAAABAAAAAAAAA3d3dwlzcGVlZHRlc3QDbmV0AAABAAE"
        ).map(appLocalConfig::url),
        5_000,
        20
    )

    /**
     * Read from SettingsDb on every access with false as the fallback, so comparisons use the
     * persisted value rather than a cached copy.
     */
    private val networkStatusEnabledSharedPref: Boolean
        get() = settingsDb.safeGetBoolean(PREF_KEY_NETWORK_STATUS_ENABLED, false)

    var config = AtomicReference(defaultConfig)
    /**
     * Seeded from the stored preference at construction, so a subscriber receives a value
     * immediately, even before any remote settings arrive.
     */
    private val subject = BehaviorSubject.createDefault(networkStatusEnabledSharedPref)

    private fun processNetworkStatusConfig(networkStatusConfig: String?) {
        if (networkStatusConfig != null) {
            try {
                // A parse failure or an empty probe list leaves the current config in place, so
                // this path never stores a config without endpoints.
                val networkStatusConfig = NetworkStatusConfig.fromJson(networkStatusConfig)

                // Make sure we don't update with an empty list.
                if(networkStatusConfig.probeEndpoints.isNotEmpty()) {
                    config.set(networkStatusConfig)
                }
            } catch (e: Exception) {
                Timber.e("Error network status config: $e")
            }
        } else O2DevMetrics.watch("Network status config was null")
    }

    private fun processSettingsConfig(settings: O2Settings?) {
        if (settings != null) {
            try {
                val networkStatusEnabled = settings.isNetworkStatusEnabled
                // The value is persisted and emitted only when the remote flag differs from the
                // stored one. For example, stored false and remote true writes and emits true,
                // while a repeated identical value emits nothing.
                if (networkStatusEnabled != networkStatusEnabledSharedPref) {
                    settingsDb.setSettingBooleanAsync(PREF_KEY_NETWORK_STATUS_ENABLED, networkStatusEnabled)
                    subject.onNext(networkStatusEnabled)
                }
            } catch (e: Exception) {
                Timber.e("Error settings config: $e")
            }
        } else O2DevMetrics.watch("Settings config was null")
    }

    override fun initialize(configurationHandler: ConfigurationHandler) {
        configurationHandler.addNetworkStatusConfigurationListener(object : EventListener<String?> {
            override fun onEvent(validNetworkStatusConfig: String?) {
                processNetworkStatusConfig(validNetworkStatusConfig)
            }
        })

        configurationHandler.addConfigurationUpdatedListener(object : EventListener<O2Settings?> {
            override fun onEvent(settings: O2Settings?) {
                processSettingsConfig(settings)
            }
        })
    }

    override fun getConfig(): NetworkStatusConfig {
        return config.get()
    }

    override fun observeNetworkStatusEnabled(): Observable<Boolean> {
        return subject
    }

    /**
     * SharedPreference Keys
     */
    companion object {
        const val PREF_KEY_NETWORK_STATUS_ENABLED = "network_status_enabled:Boolean"
    }
}
