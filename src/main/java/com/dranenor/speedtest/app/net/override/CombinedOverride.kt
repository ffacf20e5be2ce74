package com.dranenor.speedtest.app.net.override

import android.net.NetworkInfo
import com.dranenor.framework.Optional

// Combine override priorities based on the delegate order.  First
// delegate has the highest priority and the last has the lowest.
// Overrides are not combined.  First override defining a type
// is used. No override is used only if all delegates don't
// define one.
internal class CombinedOverride(
        vararg internal val delegates: TelephonyNetworkTypeOverride
) : TelephonyNetworkTypeOverride {
    /**
     * Every delegate is queried even after a match, since map runs fully before firstOrNull. No
     * delegates gives empty.
     */
    override fun getTelephonyTypeOverride(networkInfo: NetworkInfo): Optional<Int> {
        return this.delegates
                .map { delegate -> delegate.getTelephonyTypeOverride(networkInfo)}
                .firstOrNull { override -> override.isSet }
                ?: Optional.createEmpty()
    }
}
