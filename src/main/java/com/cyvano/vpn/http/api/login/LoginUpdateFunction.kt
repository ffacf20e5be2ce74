/*
 * Sends a built request and parses the reply. As the Func1 given to flatMap, it wraps the Request
 * in a single-item Observable and hands it to ApiRequest together with LoginErrorFunction. It then
 * flat-maps each result through a LoganSquare parser into a LoginResponse.
 */
package com.cyvano.vpn.http.api.login

import com.cyvano.http.api.ApiRequest
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.error.LoginErrorFunction
import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.http.api.model.auth.ResponseError
import javax.inject.Inject
import okhttp3.Request
import rx.Observable
import rx.functions.Func1

open class LoginUpdateFunction @Inject constructor(private val apiRequest: ApiRequest<ResponseError>,
                                              private val loginErrorFunction: LoginErrorFunction)
    : Func1<Request, Observable<LoginResponse>> {
    override fun call(request: Request): Observable<LoginResponse> {
        return apiRequest.performRequest(Observable.just(request), loginErrorFunction)
                .flatMap(LoganSquareParseFunction<LoginResponse>(LoginResponse::class.java))
    }
}
