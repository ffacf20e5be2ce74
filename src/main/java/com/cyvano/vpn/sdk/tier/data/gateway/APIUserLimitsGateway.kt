/*
 * Fetches the signed-in user's plan limits and turns the matching current plan into a Tier. The
 * access token is checked first; with no token the result is an error and no request is sent.
 * Request failures go through mapThrowable, which is delegated to ApiThrowableMapper. The first
 * plan in currentPlans whose planId equals the response's planId is used. If the response is
 * unlimited, that plan becomes a SubscriptionTier; otherwise it becomes a BandwidthTier built from
 * the gigabyte counters.
 */
package com.cyvano.vpn.sdk.tier.data.gateway

import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource
import com.cyvano.vpn.sdk.tier.data.failure.UserNotLoggedIn
import com.cyvano.vpn.sdk.tier.data.failure.map.ApiThrowableMapper
import com.cyvano.vpn.sdk.tier.data.failure.map.ThrowableMapper
import com.cyvano.vpn.sdk.tier.data.util.onErrorMapThrowable
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthTier
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthValue
import com.cyvano.vpn.sdk.tier.domain.model.EmptyDate
import com.cyvano.vpn.sdk.tier.domain.model.SubscriptionTier
import com.cyvano.vpn.sdk.tier.domain.model.Tier
import com.cyvano.vpn.sdk.tier.domain.model.TimeIntervalValue
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

/**
 * Gets mapThrowable by delegating ThrowableMapper to an ApiThrowableMapper built from the given
 * Gson.
 */
open class APIUserLimitsGateway(
    private val purchaseApi: UserLimitsDataSource,
    private val limitsEndpoint: String,
    private val authInfo: AuthInfo,
    gson: Gson
) : ExternalUserLimitsGateway,
    ThrowableMapper by ApiThrowableMapper(gson) {

    /**
     * Sends the token as a "Bearer " authorization value to the configured limits endpoint.
     */
    private fun getUserPlanLimitsWithToken(accessToken: String): Single<UserLimitsDataSource.GetUserPlanLimitsResponse> =
        purchaseApi.getUserPlanLimits("Bearer $accessToken", limitsEndpoint)

    /**
     * Completes empty when currentPlans is null or no entry has the response's planId.
     */
    override fun getCurrentTier(): Maybe<Tier> {
        // Reads the token into a local once, so the null check and the request use the same value.
        val nonNullToken = authInfo.accessToken
        return if (nonNullToken != null) {
            // Only errors from the request are mapped; errors raised while building the tier pass
            // through unchanged.
            this.getUserPlanLimitsWithToken(nonNullToken)
                .onErrorMapThrowable { mapThrowable(it) }
                .flatMapMaybe { userPlanLimits ->
                    Observable.fromIterable(
                        userPlanLimits.currentPlans.orEmpty()
                    )
                        .filter { it.planId == userPlanLimits.planId }
                        .map { currentPlan ->
                            if (userPlanLimits.isUnlimited) {
                                // The expiry comes from the subscription end date. A plan with no
                                // durationInDays gets a duration of 0 days.
                                SubscriptionTier(
                                    name = currentPlan.name,
                                    expireDate = userPlanLimits.subscriptionEndDate.epochToDate(),
                                    duration = TimeIntervalValue(
                                        currentPlan.durationInDays ?: 0,
                                        TimeIntervalValue.TimeIntervalUnit.DAY
                                    )
                                )
                            } else {
                                // Finds the bucket for this plan. It is null when bandwidthBucket
                                // is null or has no match, and then autoRefillAt becomes an
                                // EmptyDate.
                                val hasUsedBandwidth = userPlanLimits.bandwidthBucket?.find {
                                    it.planId == currentPlan.planId
                                }
                                // Unlike the subscription case, the expiry here comes from the
                                // plan's own expiresAt.
                                BandwidthTier(
                                    name = currentPlan.name,
                                    expireDate = currentPlan.expiresAt.epochToDate(),
                                    autoRefillAt = hasUsedBandwidth?.autoRefillAt.epochToDate(),
                                    totalData = BandwidthValue(
                                        userPlanLimits.bandwidthGbMax,
                                        BandwidthValue.BandwidthUnit.GIGABYTE
                                    ),
                                    dataUsed = BandwidthValue(
                                        userPlanLimits.bandwidthGbUsed,
                                        BandwidthValue.BandwidthUnit.GIGABYTE
                                    )
                                )
                            }
                        }
                        .firstElement()
                }
        } else {
            // Emits the error at once, without calling the data source.
            Maybe.error(UserNotLoggedIn())
        }
    }

    /**
     * Converts epoch seconds to a Date, e.g. 1_700 becomes Date(1_700_000) milliseconds; a null
     * value becomes an EmptyDate instead.
     */
    private fun Long?.epochToDate(): Date = this?.let { Date(it * 1000) } ?: EmptyDate()
}
