/*
 * Turns an ordered list of network names into one cascading request. It keeps their order and
 * drops names it does not recognise. Only "dfp" maps to a request, which the DFP banner factory
 * builds.
 */
package com.dranenor.speedtest.nativead;

import android.text.TextUtils;

import com.dranenor.framework.IHandler;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CascadingRequestFactory {
    public static final String ADS_DFP = "dfp";

    private final IHandler mHandler;
    private final DfpBannerRequestFactory mDfpBannerRequestFactory;

    public CascadingRequestFactory(IHandler handler, DfpBannerRequestFactory dfpBannerRequestFactory) {
        mHandler = handler;
        mDfpBannerRequestFactory = dfpBannerRequestFactory;
    }

    /**
     * A null list, or one whose names are all unknown, still yields a cascading request rather
     * than null; it has no entries and reports an error once executed.
     */
    public GetAdRequest create(List<String> networks) {
        if (networks == null) {
            networks = Collections.emptyList();
        }

        ArrayList<GetAdRequest> requests = new ArrayList<>();
        for (String network : networks) {
            GetAdRequest request = createRequestForNetwork(network);
            if (request != null) {
                requests.add(request);
            }
        }

        return createCascadingRequest(requests);
    }

    /**
     * Protected so a subclass can substitute the cascading request that wraps the per-network
     * requests.
     */
    @VisibleForTesting
    protected CascadingGetAdRequest createCascadingRequest(List<GetAdRequest> requests) {
        return new CascadingGetAdRequest(mHandler, requests);
    }

    @VisibleForTesting
    protected GetAdRequest createRequestForNetwork(String network) {
        // Null or empty names produce no request and are skipped by create().
        if (TextUtils.isEmpty(network)) {
           return null;
        }
        if (ADS_DFP.equals(network)) {
            return mDfpBannerRequestFactory.create();
        }
        return null;
    }
}
