/*
 * Exposes the default data subscription ID statically, unwrapped to a nullable Int.
 */
package com.dranenor.androidcompat

class SubscriptionManagerCompatStatic {
    companion object {
        val defaultDataSubscriptionId: Int?
            get() = SubscriptionManagerCompat.getDefaultDataSubscriptionId().value
    }
}
