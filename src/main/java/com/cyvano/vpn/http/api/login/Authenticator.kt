/*
 * Gives each way of getting a session, fresh login or token refresh, its own chain.
 * LoginRequestManager builds the HTTP request, LoginUpdateFunction sends it and parses the reply,
 * and AccountUpdateFunction stores the result before the subscriber sees it.
 */
package com.cyvano.vpn.http.api.login

import com.cyvano.vpn.http.api.model.auth.LoginResponse
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

@Singleton
open class Authenticator @Inject constructor(private val loginRequestManager: LoginRequestManager,
                                        private val loginUpdateFunction: LoginUpdateFunction,
                                        private val accountUpdateFunction: AccountUpdateFunction) {

    /**
     * doOnNext passes the response on unchanged after storing it, so an upstream error skips
     * storage entirely.
     */
    open fun authenticateUser(username: String, password: String): Observable<LoginResponse> {
        return loginRequestManager.requestLogin(username, password)
                .flatMap(loginUpdateFunction)
                .doOnNext(accountUpdateFunction)
    }


    open fun refreshAccessToken(refreshToken: String, accessToken: String): Observable<LoginResponse> {
        return loginRequestManager.requestRefreshToken(refreshToken, accessToken)
                .flatMap(loginUpdateFunction)
                .doOnNext(accountUpdateFunction)
    }
}
