package com.dranenor.speedtest.vpn

import com.cyvano.vpn.sdk.tier.domain.model.BandwidthTier
import com.dranenor.framework.Optional
import com.dranenor.mobile4.screens.main.vpn.UiVpnAccountState
import com.dranenor.speedtestapi.model.SubscriptionType
import com.dranenor.speedtestapi.model.VpnAccount as ApiVpnAccount
import io.reactivex.subjects.BehaviorSubject

const val VPN_ACCOUNT_SERIALIZER = "vpnAccountRxSerializer"

internal fun PaidVpnAccount.logMetrics(metrics: VpnConnectionMetrics) {
    metrics.logVpnSubscriptionTier()
}

/**
 * Free accounts log their tier and, once the usage is known, its renewal date and quota.
 */
internal fun FreeVpnAccount.logMetrics(metrics: VpnConnectionMetrics) {
    metrics.logVpnBandwidthTier()
    usage?.let { metrics.logVpnDataRenewalInfo(it.expireDate, it.dataUsedMB, it.dataTotalMB) }
}

internal fun emptyUsageForNoAccount() = UsageForAccount("", null)

internal fun emptyUsageForAccount(username: String) = UsageForAccount(username, null)

internal fun emptyUsageForAccount(apiVpnAccount: ApiVpnAccount) =
    emptyUsageForAccount(apiVpnAccount.credentials.username)

/**
 * Only a free account has a quota; it is reached once the used data is at or above the total.
 */
internal fun VpnAccount.isDataQuotaReached(): Boolean =
    this is FreeVpnAccount && usage != null && usage.dataUsedMB >= usage.dataTotalMB

/**
 * The tier's total wins when it has one; the account's own maximum (in GB) is the fallback.
 */
internal fun BandwidthTier.toAccountUsage(maxConnectUsageGB: Double): VpnAccountUsage {
    val totalMB = totalData.asMegaByte().takeIf { it > 0 } ?: (maxConnectUsageGB * 1024)
    return VpnAccountUsage(totalMB, dataUsed.asMegaByte(), autoRefillAt)
}

/**
 * The API account carries no location, so the connection goes without one.
 */
internal fun ApiVpnAccount.toVpnConnectParams() =
    VpnConnectParams(credentials.username, credentials.password, accountLocation = null)

internal fun ApiVpnAccount.toVpnAccount(): VpnAccount = when (subscriptionType) {
    SubscriptionType.VPN_FREE -> FreeVpnAccount(credentials.username, null)
    else -> PaidVpnAccount(credentials.username)
}

/**
 * True when the subject holds an account with the same credentials and type.
 */
internal fun ApiVpnAccount.equalsSubject(subject: BehaviorSubject<Optional<ApiVpnAccount>>): Boolean {
    val current = subject.value?.valueOrNull ?: return false
    return current.credentials.username == credentials.username &&
        current.credentials.password == credentials.password &&
        current.subscriptionType == subscriptionType
}

/**
 * The when has no else branch, so every new VpnAccount subtype needs its own branch here.
 */
fun VpnAccount.toUiVpnAccountState(): UiVpnAccountState {
    return when (this) {
        NoVpnAccount -> UiVpnAccountState.NO_ACCOUNT
        is FreeVpnAccount -> UiVpnAccountState.FREE
        is PaidVpnAccount -> UiVpnAccountState.PAID
    }
}

fun Throwable.isRetryableAccountNetworkError(): Boolean {
    // No error is currently treated as retryable.
    return false
}
