/*
 * Converts VPN user-access models to and from the speedtest API's UserSummary shape.
 * toApiStAccount converts outward and keeps only each subscription's type name. toUserAccess
 * converts back, turning subscription dates into strings and the API user into StUserAccess.
 */
@file:JvmName("StUserAccessExtensionsKt")

package com.dranenor.speedtest.useraccounts

import com.dranenor.speedtest.vpn.StUserAccess
import com.dranenor.speedtest.vpn.StUserIdentity
import com.dranenor.speedtest.vpn.StUserSubscription
import com.dranenor.speedtestapi.model.User
import com.dranenor.speedtestapi.model.UserAccess
import com.dranenor.speedtestapi.model.UserSubscription
import com.dranenor.speedtestapi.model.UserSummary

/**
 * An empty access gives a summary with no subscriptions and no user. Otherwise the user id and
 * account key are always set.
 */
fun StUserAccess.toApiStAccount() =
    when (isEmpty()) {
        true -> UserSummary()
            .subscriptions(emptyList())

        false -> UserSummary()
            .subscriptions(when (userSubscriptions.isNotEmpty()) {
                // Only the type name is copied, and creation, update and expiry dates are not set
                // on the API subscription.
                true -> userSubscriptions.map { userSubscription ->
                    UserSubscription()
                        .subscriptionTypeName(userSubscription.subscriptionTypeName)
                }
                false -> emptyList()
            })
            .user(UserAccess()
                .userId(userId)
                .accountKey(accountKey)
                .apply { userIdentity?.let {
                    identity = User()
                        .email(it.email)
                        .userName(it.userName)
                        .hash(it.hash)
                        .externalAccount(it.externalAccount)
                }
            })
    }

// Returns null when the summary carries no user
fun UserSummary.toUserAccess() =
    subscriptions.map { subscription -> StUserSubscription(
        subscriptionTypeName = subscription.subscriptionTypeName,
        createDate = subscription.creationDate.toString(),
        updateDate = subscription.lastUpdatedDate.toString(),
        expiredDate = subscription.expirationDate?.toString()
    )}.let { userSubscriptions ->
        user?.let { StUserAccess(it.userId, it.accountKey, userSubscriptions, it.identity?.toUserAccessIdentity()) }
    }

/**
 * The arguments are positional, so this relies on StUserIdentity taking userName, email,
 * externalAccount and hash in that order.
 */
fun User.toUserAccessIdentity() = StUserIdentity(this.userName, this.email, this.externalAccount, this.hash)
