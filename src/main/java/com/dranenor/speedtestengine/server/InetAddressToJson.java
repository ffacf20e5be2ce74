package com.dranenor.speedtestengine.server;

import java.net.InetAddress;

import org.json.JSONObject;

public class InetAddressToJson extends ToJsonBase<InetAddress> {
    private static final String TAG = "InetAddressToJson";

    public InetAddressToJson() {
        super(new ToJsonMixin(TAG));
    }

    /**
     * Records only the numeric host address text, with no hostname.
     */
    @Override
    protected void doToJson(InetAddress address, JSONObject json) {
        mMixin.jsonPutNotNullSafe(json, "hostAddress", address.getHostAddress());
    }
}
