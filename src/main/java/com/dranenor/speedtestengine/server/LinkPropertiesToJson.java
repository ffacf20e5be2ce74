/*
 * Converts Android LinkProperties into JSON: DNS servers and link addresses as arrays of converted
 * objects, plus domains and interface name. The create factory picks the base converter below API
 * 30 and the nested subclass from API 30, which runs the base conversion and then adds the DHCP
 * server address, NAT64 prefix and Wake-on-LAN support. Sub-converters come from overridable
 * factory methods, and each instance receives its mixin through the protected constructor.
 */
package com.dranenor.speedtestengine.server;

import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dranenor.android.AndroidVersion;
import com.dranenor.func.FArg1;

import java.net.InetAddress;

import org.json.JSONObject;

public class LinkPropertiesToJson {
    private static final String TAG = "LinkPropertiesToJson";
    protected final ToJsonMixin mMixin;

    public LinkPropertiesToJson() {
        this(new ToJsonMixin(TAG));
    }

    /**
     * For example, SDK level 29 gets the base converter and level 30 or later the subclass, so
     * callers should use this method rather than the constructor to get the extra fields.
     */
    public static LinkPropertiesToJson create() {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return new LinkPropertiesToJson();
        } else {
            return new LinkPropertiesToJsonV30();
        }
    }

    protected InetAddressToJson createInetAddressToJson() {
        return new InetAddressToJson();
    }

    protected LinkAddressToJson createLinkAddressToJson() {
        return new LinkAddressToJson();
    }

    public JSONObject toJson(LinkProperties linkProperties) {
        if (linkProperties == null) {
            return null;
        }
        JSONObject json = mMixin.createJsonFor(linkProperties);
        mMixin.jsonPutNotNullNotEmptySafe(json, "dnsServers",
                mMixin.convertListToJsonArray(linkProperties.getDnsServers(),
                new FArg1<Object, InetAddress>() {
                    // The address converter is created once per toJson call, when this mapper is
                    // built, then reused for every DNS server in the list.
                    final InetAddressToJson mInetAddressToJson = createInetAddressToJson();
                    @Override
                    public Object exec(InetAddress address) {
                        return mInetAddressToJson.toJson(address);
                    }
                })
        );
        mMixin.jsonPutNotNullSafe(json, "domains", linkProperties.getDomains());
        mMixin.jsonPutNotNullSafe(json, "interfaceName", linkProperties.getInterfaceName());
        mMixin.jsonPutNotNullNotEmptySafe(json, "linkAddresses",
                mMixin.convertListToJsonArray(linkProperties.getLinkAddresses(),
                        new FArg1<Object, LinkAddress>() {
                            // As with DNS servers, one link-address converter serves every entry
                            // of this list.
                            final LinkAddressToJson mLinkAddressToJson = createLinkAddressToJson();
                            @Override
                            public Object exec(LinkAddress address) {
                                return mLinkAddressToJson.toJson(address);
                            }
                        })
        );
        return json;
    }

    /**
     * Lets a subclass or test inject its own mixin; the public constructor passes one tagged with
     * TAG.
     */
    protected LinkPropertiesToJson(ToJsonMixin mixin) {
        mMixin = mixin;
    }

    @RequiresApi(Build.VERSION_CODES.R)
    protected static class LinkPropertiesToJsonV30 extends LinkPropertiesToJson {
        /**
         * Builds the NAT64 prefix object from its prefix length and converted address; returns
         * null when the network has no NAT64 prefix.
         */
        protected JSONObject createNat64PrefixObject(IpPrefix nat64Prefix) {
            if (nat64Prefix == null) {
                return null;
            }
            final JSONObject json = mMixin.createJsonFor(nat64Prefix);
            mMixin.jsonPutNotNullSafe(json, "prefixLength", nat64Prefix.getPrefixLength());
            mMixin.jsonPutNotNullSafe(json, "address",
                    createInetAddressToJson().toJson(nat64Prefix.getAddress()));
            return json;
        }

        @Override
        public JSONObject toJson(LinkProperties linkProperties) {
            if (linkProperties == null) {
                return null;
            }
            // Guarding the base result keeps the extra puts off a null object if an override of
            // the base conversion returns null.
            JSONObject json = super.toJson(linkProperties);
            if (json == null) {
                return null;
            }
            mMixin.jsonPutNotNullSafe(json, "dchpAddress",
                    createInetAddressToJson().toJson(linkProperties.getDhcpServerAddress()));
            final JSONObject nat64Prefix = createNat64PrefixObject(linkProperties.getNat64Prefix());
            mMixin.jsonPutNotNullSafe(json, "nat64Prefix", nat64Prefix);
            mMixin.jsonPutNotNullSafe(json, "wakeOnLandSupported", linkProperties.isWakeOnLanSupported());
            return json;
        }
    }
}
