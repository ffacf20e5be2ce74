/*
 * Handles the result of a VPN connect Completable. Success is ignored. Five known failure types
 * are only logged, each with its own message. Any other error goes to the parent observer's
 * onError.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.framework.rx.AlarmingCompletableObserver
import com.dranenor.speedtest.api.InvalidAccessToRequestedResource
import com.dranenor.speedtest.api.InvalidCredentialsException
import com.dranenor.speedtest.api.InvalidRequestParametersException
import com.dranenor.speedtest.vpn.VpnDataUsageMaxedOutException
import com.dranenor.speedtest.vpn.VpnException

import timber.log.Timber

class ConnectObserver : AlarmingCompletableObserver() {
    override fun onComplete() {
        // Do nothing
    }

    override fun onError(e: Throwable) {
        // The branches are tested from top to bottom, so an error that matches more than one type
        // is logged under the first matching message.
        when (e) {
            is VpnException -> Timber.e(e, "Failed to connect vpn")
            is InvalidAccessToRequestedResource -> Timber.e(
                e,
                "Failed to connect vpn due to device in black list",
            )

            is InvalidRequestParametersException -> Timber.e(
                e,
                "Failed to connect due invalid request parameters",
            )

            is InvalidCredentialsException -> Timber.e(e, "Failed to connect due invalid credentials")
            is VpnDataUsageMaxedOutException -> {
                Timber.e(e, "Failed to connect vpn due user data usage is maxed out")
            }
            else -> super.onError(e)
        }
    }
}
