/*
 * Turns a login or token-refresh reply into stored session state. As an RxJava Action1, it runs
 * once for each LoginResponse it is given. It writes the tokens, expiry and VPN credentials into
 * AuthInfo and the account details into AccountInfo, then records when the update happened.
 */
package com.cyvano.vpn.http.api.login

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.AccountInfo
import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.http.api.model.auth.LoginResponse
import java.util.Calendar
import javax.inject.Inject
import rx.functions.Action1

open class AccountUpdateFunction @Inject constructor(private val authInfo: AuthInfo,
                                                private val accountInfo: AccountInfo) : Action1<LoginResponse> {
    override fun call(loginResponse: LoginResponse) {
        authInfo.accessToken = loginResponse.accessToken
        authInfo.refreshToken = loginResponse.refreshToken
        authInfo.accessExpireEpoch = loginResponse.accessExpireEpoch
        authInfo.subEndEpoch = loginResponse.subEndEpoch
        // When loginRequestAuth is null, the safe calls store null for both the VPN username and
        // password, replacing any earlier values.
        authInfo.vpnAuthUsername = loginResponse.loginRequestAuth?.username
        authInfo.vpnAuthPassword = loginResponse.loginRequestAuth?.password

        accountInfo.storeAccountEmail(loginResponse.email)
        accountInfo.storeAccountStatus(loginResponse.accountStatus)
        accountInfo.storeAccountType(loginResponse.accountType)
        accountInfo.storeSubscriptionEnd(loginResponse.subEndEpoch)

        // The timestamp is written only after every other field, so if an earlier store throws,
        // accountUpdatedAt keeps its previous value.
        authInfo.accountUpdatedAt = Calendar.getInstance().timeInMillis

        TimberBreeze.d("Account Info Updated: %s", loginResponse.toString());
    }
}
