/*
 * Supplies the maps SDK with the user's carriers and remembers which one the user picked. The
 * carrier list is built lazily from ConfigurationHandler on first read and then kept.
 */
package com.dranenor.mobile4.app.data.maps

import android.content.Context
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.consumermapssdk.core.CoverageCarrier
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider
import com.dranenor.speedtestengine.config.ConfigurationHandler

class UserCoverageCarrierProviderImpl(val context: Context, val permissionsChecker: PermissionsChecker, val configurationHandler: ConfigurationHandler) : UserCoverageCarrierProvider {

    private var _selectedCoverageCarrier: CoverageCarrier? = null
    private val _userCoverageCarriers: MutableList<CoverageCarrier> = mutableListOf()

    override val userCoverageCarriers: List<CoverageCarrier>
        get() {
            // The list is refilled only while empty. If no carriers are configured, every read
            // queries the configuration again.
            if (_userCoverageCarriers.isEmpty()) {
                // isDefault is evaluated once, at fill time, so later changes to the SIM or
                // permissions are not reflected in cached entries.
                _userCoverageCarriers += configurationHandler.userCarriers.map { carrier ->
                    carrier.toCoverageCarrier(context, permissionsChecker)
                }
            }
            return _userCoverageCarriers
        }

    /**
     * The selection is held only in memory, starts as null and is not checked against
     * userCoverageCarriers.
     */
    override var userSelectedCarrier: CoverageCarrier?
        get() = _selectedCoverageCarrier
        set(value) {
            this._selectedCoverageCarrier = value
        }
}
