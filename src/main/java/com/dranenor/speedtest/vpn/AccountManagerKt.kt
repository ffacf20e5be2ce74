/*
 * Holds the account serializer name and an emptiness test for a summary whose user, user id or
 * account key is null.
 */
@file:JvmName("AccountManagerKt")

package com.dranenor.speedtest.vpn

import com.dranenor.speedtestapi.model.UserSummary

const val ACCOUNT_SERIALIZER = "accountRxSerializer"
private const val LOCATION_PRECISION = 3

fun UserSummary.isEmpty(): Boolean {
    return user?.userId == null || user?.accountKey == null
}
