/*
 * Exposes ActiveVpnData's internal-tunnel VPN flag as a Single that reads the flag on the main
 * thread.
 */
package com.dranenor.speedtestengine.reporting

import androidx.annotation.AnyThread
import com.dranenor.speedtestengine.ActiveVpnData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class InternalTunnelVpnStatusProviderImpl(
    private val activeVpnData: ActiveVpnData
) : InternalTunnelVpnStatusProvider {

    @AnyThread
    override fun isInternalTunnelVpn(): Single<Boolean> {
        // fromCallable defers the read until subscription, so each subscriber sees the flag's
        // current value.
        return Single
            .fromCallable { activeVpnData.isInternalTunnelVpn }
            // ActiveVpnData is read on the main thread.
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
