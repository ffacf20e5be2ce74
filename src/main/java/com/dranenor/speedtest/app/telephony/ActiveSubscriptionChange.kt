/*
 * Event carrying the subscription id reported by the active-subscription listener.
 */
package com.dranenor.speedtest.app.telephony

data class ActiveSubscriptionChange(val newActiveSubId: Int)
