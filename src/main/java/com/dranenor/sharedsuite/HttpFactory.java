/*
 * Produces HTTP requests and sessions that all share one OkHttpClient built in the constructor.
 * Every object made here, and every request made by a session from here, uses the same connection
 * pool. Each object gets swigReleaseOwnership called on it before it is returned.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.IEventHandler;
import com.dranenor.sharedsuite.internal.IFactory;
import com.dranenor.sharedsuite.internal.IRequest;
import com.dranenor.sharedsuite.internal.ISession;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

class HttpFactory extends IFactory {
    final OkHttpClient mClient;

    HttpFactory() {
        // OkHttp will not retry on connection failure, so such a failure reaches the event handler
        // once. The pool keeps up to 15 idle connections alive for 5 minutes.
        mClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectionPool(new ConnectionPool(15, 5, TimeUnit.MINUTES))
                .build();
    }

    @Override
    public IRequest createRequest(IEventHandler eventHandler, long uuid) {
        final IRequest rq = new HttpRequest(eventHandler, mClient);
        rq.swigReleaseOwnership();
        return rq;
    }

    @Override
    public ISession createSession(IEventHandler eventHandler, long uuid) {
        final ISession sn = new HttpSession(mClient, eventHandler);
        sn.swigReleaseOwnership();
        return sn;
    }

}
