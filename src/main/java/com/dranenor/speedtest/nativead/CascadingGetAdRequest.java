/*
 * Tries a queue of ad requests one after another until one succeeds, and reports the outcome as a
 * single request. Execution posts itself to the handler. Each step then pops the next request,
 * registers itself as that request's complete listener and runs it. The completion callback either
 * finishes with the ad, moves on to the next request, or stops early when a DFP banner forbids
 * cascading. Only the completion of the currently active request is acted on.
 */
package com.dranenor.speedtest.nativead;

import android.util.Log;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.IHandler;
import com.dranenor.speedtest.nativead.google.GetAdRequestDfpBanner;

import java.util.LinkedList;
import java.util.List;

public class CascadingGetAdRequest extends GetAdRequestBase implements EventListener<GetAdRequest>, Runnable {
    private static final String TAG = CascadingGetAdRequest.class.getSimpleName();

    private GetAdRequest mActiveRequest;
    private final LinkedList<GetAdRequest> mRequests;
    private final IHandler mHandler;

    public CascadingGetAdRequest(IHandler handler, List<GetAdRequest> requests) {
        mHandler = handler;
        mRequests = new LinkedList<>(requests);
    }

    /**
     * Only DFP banner requests can veto falling through to the next network; every other request
     * type allows it.
     */
    private boolean shouldTryNextRequest(GetAdRequest request) {
        if (request instanceof GetAdRequestDfpBanner) {
            return ((GetAdRequestDfpBanner) request).allowCascadeOnError();
        }
        return true;
    }

    private void tryNextRequest() {
        // An empty queue, whether from the start or after every request has failed, ends the whole
        // cascade with an error.
        if (mRequests.isEmpty()) {
            Log.d(TAG, "No more request to try");
            onFetchError();
            return;
        }
        mActiveRequest = mRequests.removeFirst();
        mActiveRequest.setCompleteListener(this);
        Log.d(TAG, "Fetching: " + mActiveRequest);
        mActiveRequest.execute();
    }

    @Override
    protected void executeAsync() {
        // Posting defers the first attempt until after execute() returns. This matters because
        // GetAdRequestBase throws if onFetchError or onFetchOk runs before then, which an empty
        // queue would otherwise trigger at once.
        mHandler.post(this);
    }

    @Override
    public void run() {
        tryNextRequest();
    }

    @Override
    public void onEvent(GetAdRequest request) {
        // Ignores callbacks from any request that is no longer the active one.
        if (mActiveRequest != request) {
            return;
        }
        GetAdRequest getAdRequest = mActiveRequest;
        mActiveRequest = null;

        Log.d(TAG, "Request complete: " + getAdRequest.getState());
        if (request.getState() == GetAdRequest.State.Done_Ok) {
            // Note: cannot call execute() again after this
            onFetchOk(getAdRequest.getAd());
        } else if (shouldTryNextRequest(getAdRequest)) {
            tryNextRequest();
        } else {
            Log.d(TAG, "Cascading not allowed, aborting");
            onFetchError();
        }
    }
}
