// Stand-in for ics-openvpn's VpnProfile (a host-side VPN engine, no artifact): the profile fields
// and calls the VPN SDK uses; the start intent it prepares runs the stand-in OpenVPNService.
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.Serializable;
import java.util.HashSet;
import java.util.UUID;

public class VpnProfile implements Serializable, Cloneable {

    public int mVersion = 0;
    public String mName;
    public boolean mAllowLocalLAN = false;
    public boolean mAllowedAppsVpnAreDisallowed = true;
    public HashSet<String> mAllowedAppsVpn = new HashSet<>();
    private UUID mUuid;

    public VpnProfile(String name) {
        mName = name;
        mUuid = UUID.randomUUID();
    }

    public void clearDefaults() {
        mAllowLocalLAN = false;
        mAllowedAppsVpnAreDisallowed = true;
        mAllowedAppsVpn.clear();
    }

    public UUID getUUID() {
        return mUuid;
    }

    public Intent prepareStartService(Context context) {
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra(context.getPackageName() + ".profileUUID", mUuid.toString());
        intent.putExtra(context.getPackageName() + ".profile", this);
        return intent;
    }

    @Override
    public VpnProfile clone() throws CloneNotSupportedException {
        VpnProfile copy = (VpnProfile) super.clone();
        copy.mUuid = UUID.randomUUID();
        copy.mAllowedAppsVpn = new HashSet<>(mAllowedAppsVpn);
        return copy;
    }
}
