/*
 * Serializable wrapper around one SubscriptionInfoReport, encoded by a contextual serializer that
 * must be registered in the serializers module.
 */
package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionInfoReport
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Suppress("MemberVisibilityCanBePrivate")
data class ActiveSubscriptionData(
    @Contextual
    val subscriptionInfo: SubscriptionInfoReport
)
