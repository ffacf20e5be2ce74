/*
 * Retrofit interface that fetches the signed-in user's plan limits and bandwidth usage as an
 * RxJava Single, with Gson filling the nested response classes from JSON. The caller passes both
 * the Authorization header value and the relative endpoint path on each call. The response holds
 * overall usage totals plus optional lists of bandwidth buckets and current plans.
 */
package com.cyvano.vpn.sdk.tier.data.datasource

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface UserLimitsDataSource {

    /**
     * The whole relative path comes from limitsEndpoint, and encoded = true stops Retrofit from
     * escaping it, so "v1/user/limits" keeps its slashes instead of becoming "v1%2Fuser%2Flimits".
     */
    @GET("{limits_endpoint}")
    fun getUserPlanLimits(@Header("Authorization") authHeader: String,
        @Path("limits_endpoint", encoded = true) limitsEndpoint: String): Single<GetUserPlanLimitsResponse>

    /**
     * Only subscriptionEndDate and the two lists are nullable here, so those are the keys the JSON
     * may leave out or set to null.
     */
    class GetUserPlanLimitsResponse(
        @SerializedName("map_id") var planId: Int,
        @SerializedName("is_unlimited") var isUnlimited: Boolean,
        @SerializedName("last_update_date") var lastUpdateDate: Long,
        @SerializedName("subscription_end_date") var subscriptionEndDate: Long?,
        @SerializedName("bandwidth_gb_max") var bandwidthGbMax: Double,
        @SerializedName("bandwidth_gb_used") var bandwidthGbUsed: Double,
        @SerializedName("bandwidth_buckets") var bandwidthBucket: List<BandwidthPlans>?,
        @SerializedName("plans") var currentPlans: List<Plans>?
    ) {

        class BandwidthPlans(
            @SerializedName("map_id") var planId: Int,
            @SerializedName("auto_refill_at") var autoRefillAt: Long,
            @SerializedName("expires_at") val expiresAt: Long,
            @SerializedName("started_at") val startedAt: Int,
            @SerializedName("gb_used") val gbUsed: Double,
            @SerializedName("gb_max") val gbMax: Double
        )

        class Plans(
            @SerializedName("map_id") var planId: Int,
            @SerializedName("name") val name: String,
            @SerializedName("code") val code: String,
            @SerializedName("short_desc") val description: String,
            @SerializedName("price") val price: Double,
            @SerializedName("expires_at") val expiresAt: Long?,
            @SerializedName("is_pending") val isPending: Boolean,
            @SerializedName("interval_days") val durationInDays: Int?,
            @SerializedName("bandwidth_gb") var bandwidthGB: Double?
        )

        // Leaves out planId and both lists, so a logged response shows only the flag, the dates
        // and the bandwidth totals.
        override fun toString(): String {
            return "GetUserPlanLimitsResponse(isUnlimited=$isUnlimited, lastUpdateDate=$lastUpdateDate, " +
                "subscriptionEndDate=$subscriptionEndDate, bandwidthGbMax=$bandwidthGbMax, " +
                "bandwidthGbUsed=$bandwidthGbUsed)"
        }

    }
}
