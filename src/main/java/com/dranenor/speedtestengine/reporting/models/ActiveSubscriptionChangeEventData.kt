/*
 * Serializable payload pairing an active subscription id with the list of active subscriptions,
 * encoded by a custom list serializer.
 */
package com.dranenor.speedtestengine.reporting.models

import kotlinx.serialization.Serializable

@Serializable
data class ActiveSubscriptionChangeEventData(
    val activeSubscriptionId: Int,
    @Serializable(with = ActiveSubscriptionDataListSerializer::class)
    val activeSubscriptions: List<ActiveSubscriptionData>
)
