/*
 * Builds OkHttp POST requests for login and token refresh from the VpnApiConfiguration emitted by
 * GetConfiguration. Each method maps the configuration to a request whose JSON body LoganSquare
 * serializes. Only the refresh request also sets an Authorization header.
 */
package com.cyvano.vpn.http.api.login

import android.os.Build
import com.bluelinelabs.logansquare.LoganSquare
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.RequestMediaType
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.model.auth.LoginRequest
import com.cyvano.vpn.http.api.model.auth.RefreshRequest
import javax.inject.Inject
import okhttp3.Request
import okhttp3.RequestBody
import rx.Observable

open class LoginRequestManager @Inject constructor(private val getConfiguration: GetConfiguration<VpnApiConfiguration>,
                                              private val deviceInfo: DeviceInfo) {

    open fun requestLogin(username: String, password: String): Observable<Request> {
        return getConfiguration
                .execute()
                .map { configuration ->
                    val loginRequestUrl = String.format(configuration.apiHost, configuration.apiLoginEndpoint)

                    val loginRequest = LoginRequest()
                    loginRequest.userName = username
                    loginRequest.password = password
                    // Besides the credentials, the body carries the device UUID, the API key, the
                    // client value and the Android API level as text, so level 30 becomes "30".
                    loginRequest.uuid = deviceInfo.getUuid()
                    loginRequest.apiKey = configuration.apiKey
                    loginRequest.client = configuration.client
                    loginRequest.os = Build.VERSION.SDK_INT.toString()

                    val body = LoganSquare.serialize(loginRequest)

                    val requestBody = RequestBody.create(RequestMediaType.JSON, body)

                    // The login request sends no Authorization header; the credentials travel only
                    // in the JSON body.
                    return@map Request.Builder()
                            .url(loginRequestUrl)
                            .post(requestBody)
                            .build()
                }
    }

    open fun requestRefreshToken(refreshToken: String, accessToken: String): Observable<Request> {
        return getConfiguration
                .execute()
                .map { configuration ->
                    val refreshTokenUrl = String.format(configuration.apiHost, configuration.apiTokenRefreshEndpoint)
                    // RefreshRequest takes its values by position, so client, OS level, refresh
                    // token, API key and access token must stay in its constructor's order.
                    val refreshRequest = RefreshRequest(configuration.client, Build.VERSION.SDK_INT.toString(), refreshToken,
                            configuration.apiKey, accessToken)

                    val body = LoganSquare.serialize(refreshRequest)

                    val requestBody = RequestBody.create(RequestMediaType.JSON, body)

                    // The access token goes out twice, once in this header and once inside the
                    // body.
                    val auth = "Bearer $accessToken"

                    return@map Request.Builder()
                            .url(refreshTokenUrl)
                            .addHeader("Authorization", auth)
                            .post(requestBody)
                            .build()
                }
    }


}
