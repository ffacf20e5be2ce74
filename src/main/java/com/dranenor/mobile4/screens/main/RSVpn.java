/*
 * Holds VPN state: connection flag, endpoint location, a paid flag, and two flags recording
 * whether the speed test and video test disclaimers were dismissed. createDisconnected builds the
 * default instance with an empty endpoint. equals and hashCode cover all five values, and
 * duplicate copies them into a new instance.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.lang.Duplicable;

import java.util.Arrays;
import java.util.List;

public class RSVpn implements Duplicable<RSVpn> {

    private boolean mIsConnected;

    private String mEndpointLocation;

    /**
     * A bare new RSVpn is unpaid, disconnected and has both disclaimer flags false, but its
     * endpoint stays null unless createDisconnected or setEndpointLocation sets it.
     */
    private boolean mIsVpnPaid = false;

    private boolean mSpeedtestVpnDisclaimerWasAlreadyDismissed;
    private boolean mVideotestVpmDisclaimerWasAlreadyDismissed;

    /**
     * Sets the endpoint to an empty string rather than leaving the null a bare constructor gives,
     * matching the property listed by nonNullProperties.
     */
    public static RSVpn createDisconnected() {
        RSVpn vpn = new RSVpn();
        vpn.setConnected(false);
        vpn.setEndpointLocation("");
        return vpn;
    }

    /**
     * Names the one property, endpointLocation, that createDisconnected fills with a non-null
     * value; Arrays.asList returns a fixed-size list.
     */
    public static List<String> nonNullProperties() {
        return Arrays.asList("endpointLocation");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RSVpn rsVpn = (RSVpn) o;

        if (isVpnPaid() != rsVpn.isVpnPaid()) return false;
        if (isConnected() != rsVpn.isConnected()) return false;
        if (wasSpeedtestVpnDisclaimerAlreadyDismissed() != rsVpn.wasSpeedtestVpnDisclaimerAlreadyDismissed()) {
            return false;
        }
        if (wasVideotestVpnDisclaimerAlreadyDismissed() != rsVpn.wasVideotestVpnDisclaimerAlreadyDismissed()) {
            return false;
        }
        // The endpoint check handles null: two nulls match, while null and an empty string do not.
        if (getEndpointLocation() != null) {
            return getEndpointLocation().equals(rsVpn.getEndpointLocation());
        }
        return rsVpn.getEndpointLocation() == null;

    }

    public String getEndpointLocation() {
        return mEndpointLocation;
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals, booleans as 1 or 0; their order differs from
        // equals, which does not affect the contract.
        int result = (isConnected() ? 1 : 0);
        result = 31 * result + (isVpnPaid() ? 1 : 0);
        result = 31 * result + (wasSpeedtestVpnDisclaimerAlreadyDismissed() ? 1 : 0);
        result = 31 * result + (getEndpointLocation() != null ? getEndpointLocation().hashCode() : 0);
        result = 31 * result + (wasVideotestVpnDisclaimerAlreadyDismissed() ? 1 : 0);
        return result;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public boolean isVpnPaid() {
        return mIsVpnPaid;
    }

    public void setConnected(boolean connected) {
        mIsConnected = connected;
    }

    public void setEndpointLocation(String endpointLocation) {
        mEndpointLocation = endpointLocation;
    }

    public void setIsVpnPaid(boolean vpnPaid) {
        mIsVpnPaid = vpnPaid;
    }

    public void setSpeedtestVpnDisclaimerWasAlreadyDismissed(boolean alreadyDismissed) {
        mSpeedtestVpnDisclaimerWasAlreadyDismissed = alreadyDismissed;
    }

    public void setVideotestVpnDisclaimerWasAlreadyDismissed(boolean alreadyDismissed) {
        mVideotestVpmDisclaimerWasAlreadyDismissed = alreadyDismissed;
    }

    public boolean wasSpeedtestVpnDisclaimerAlreadyDismissed() {
        return mSpeedtestVpnDisclaimerWasAlreadyDismissed;
    }

    public boolean wasVideotestVpnDisclaimerAlreadyDismissed() {
        return mVideotestVpmDisclaimerWasAlreadyDismissed;
    }

    @Override
    public RSVpn duplicate() {
        final RSVpn vpn = new RSVpn();
        vpn.setConnected(isConnected());
        vpn.setIsVpnPaid(mIsVpnPaid);
        // String is immutable, so copying the endpoint reference gives the copy an independent
        // value.
        vpn.setEndpointLocation(getEndpointLocation());

        vpn.setSpeedtestVpnDisclaimerWasAlreadyDismissed(wasSpeedtestVpnDisclaimerAlreadyDismissed());
        vpn.setVideotestVpnDisclaimerWasAlreadyDismissed(wasVideotestVpnDisclaimerAlreadyDismissed());

        return vpn;
    }
}
