/*
 * Every request through an OkHttp client leaves with the same User-Agent. create reads that string
 * once from UserAgentManager, and intercept rebuilds each request with it before passing the
 * request down the chain.
 */
package com.dranenor.net.okhttp;

import android.content.Context;

import com.dranenor.net.http.UserAgentManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's user agent (see {@link UserAgentManager}) on every request, in place of the one
 * the request carries.
 */
public class UserAgentInterceptor implements Interceptor {
    /**
     * This is read once at construction, so a later user-agent change reaches only interceptors
     * created afterwards.
     */
    private final String mUserAgent;

    public UserAgentInterceptor(String userAgent) {
        mUserAgent = userAgent;
    }

    public static UserAgentInterceptor create(Context context) {
        return new UserAgentInterceptor(UserAgentManager.create(context).getUserAgent());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", mUserAgent)
                .build());
    }
}
