/*
 * Hands out HttpRequest objects that share this session's OkHttpClient and event handler,
 * releasing ownership of each one the same way HttpFactory does.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.IEventHandler;
import com.dranenor.sharedsuite.internal.IRequest;
import com.dranenor.sharedsuite.internal.ISession;

import okhttp3.OkHttpClient;

public class HttpSession extends ISession {
    private final IEventHandler mEventHandler;
    private final OkHttpClient mClient;

    HttpSession(final OkHttpClient client, IEventHandler eventHandler) {
        mEventHandler = eventHandler;
        mClient = client;
    }

    @Override
    public IRequest createRequest() {
        final IRequest rq = new HttpRequest(mEventHandler, mClient);
        rq.swigReleaseOwnership();
        return rq;
    }
}
