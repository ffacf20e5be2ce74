/*
 * Adds a stream of API user summaries to the account operations.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.speedtestapi.model.UserSummary

import io.reactivex.Observable
interface AccountManager : AccountManagerActions {
    fun observeApiAccount(): Observable<UserSummary>
}
