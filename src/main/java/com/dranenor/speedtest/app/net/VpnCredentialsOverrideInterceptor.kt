package com.dranenor.speedtest.app.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class VpnCredentialsOverrideInterceptor(val username: String, val password: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Locate the VPN data response
        if (request.url.pathSegments.last() == "vpn") {
            val response = chain.proceed(request)
            // Dynamic override injection
            return response.body?.run {
                val mediaType = contentType()
                // string() consumes the body, so a new one must be built; a body that is not a
                // JSON object (an error page, say) is passed on as it came.
                val body = string()
                val jsonResponse = try { JSONObject(body) } catch (e: JSONException) { null }
                // Override
                jsonResponse?.put("credentials", JSONObject()
                        .put("username", username)
                        .put("password", password))
                // Re-insert into new response
                return@run response.newBuilder()
                        .body(ResponseBody.create(mediaType, jsonResponse?.toString() ?: body))
                        .build()
            }!!
        }
        return chain.proceed(request)
    }

}
