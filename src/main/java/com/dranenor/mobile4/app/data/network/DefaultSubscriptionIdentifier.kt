/*
 * Hides how the default data subscription id is obtained.
 */
package com.dranenor.mobile4.app.data.network

interface DefaultSubscriptionIdentifier {
    fun defaultDataSubscriptionId(): Int
}
