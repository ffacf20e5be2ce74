// Stand-in for ics-openvpn's VPNLaunchHelper (a host-side VPN engine, no artifact): where the
// config file goes and the command line the engine would be started with.
package de.blinkt.openvpn.core;

import android.content.Context;

import java.io.File;

public final class VPNLaunchHelper {

    private VPNLaunchHelper() {
    }

    public static String[] buildOpenvpnArgv(Context context) {
        String binary = new File(context.getApplicationInfo().nativeLibraryDir, "libovpnexec.so").getAbsolutePath();
        return new String[]{binary, "--config", getConfigFilePath(context)};
    }

    public static String getConfigFilePath(Context context) {
        return new File(context.getCacheDir(), "android.conf").getAbsolutePath();
    }
}
