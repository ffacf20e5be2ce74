/*
 * Builds a VPN profile from raw OpenVPN config text, a CA certificate and login credentials, and
 * turns it into an intent that starts VPNModuleOpenVPNService. Builder collects these inputs plus
 * the split-tunnel, LAN and MTU options, and build() creates the profile. prepareStartService()
 * writes the assembled config and a two-line credentials file into app storage, then returns the
 * intent. It returns null when either write fails. The config refers to the credentials file by
 * path, so both writes must succeed before the service can use them.
 */
package com.cyvano.vpn.module.openvpn.api.profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.VPNLaunchHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class LegacyOpenVpnProfile extends VpnProfile {

    /**
     * Name of the credentials file in the cache directory. getConfigFile() puts its absolute path
     * after auth-user-pass, and prepareStartService() writes the username and password into it.
     */
    private static final String PASSWORD_FILE = "password.conf";

    private String mUsername;
    private String mPassword;
    private String mConfigFile;
    private String mCertificate;
    /**
     * Set only through Builder.build(), and copied across in clone().
     */
    private boolean shouldOverrideMobileMtu;

    private LegacyOpenVpnProfile(String sessionName, String configFile, String certificate, String username, String password) {
        super(sessionName);

        mConfigFile = configFile;
        mCertificate = certificate;
        mUsername = username;
        mPassword = password;
    }

    @Override
    public void clearDefaults() {
        // Intentionally do nothing
    }

    /**
     * Appends, in this order, the stored config text, the certificate inside ca tags, an
     * auth-user-pass line naming the given file, and the management block. With config "client"
     * and certificate "C", the result starts "client\n<ca>\nC\n</ca>\nauth-user-pass
     * /path\nmanagement ...".
     */
    public String getConfigFile(String authenticationFile, String managementSocketPath) {
        return mConfigFile + "\n<ca>\n" + mCertificate + "\n</ca>\n" + "auth-user-pass " + authenticationFile + "\n" + appendManagement(managementSocketPath);
    }

    public boolean isShouldOverrideMobileMtu() {
        return shouldOverrideMobileMtu;
    }

    /**
     * Produces the directives for a unix management socket at the given path. The last line,
     * management-query-proxy, has no trailing newline.
     */
    private String appendManagement(@NonNull String managementSocketPath) {
        return String.format("management %s unix\n", managementSocketPath)
                      + "management-client\n" +
                      "management-hold\n" +
                      "management-query-passwords\n" +
                      "management-query-proxy";
    }

    @Override
    public Intent prepareStartService(Context context) {
        // Every extra key is prefixed with the running app's package name.
        String packageName = context.getPackageName();
        ApplicationInfo info = context.getApplicationInfo();

        Intent intent = new Intent(context, VPNModuleOpenVPNService.class);
        intent.putExtra(packageName + ".profileUUID", getUUID().toString());
        intent.putExtra(packageName + ".profileVersion", mVersion);
        intent.putExtra(packageName + ".ARGV", VPNLaunchHelper.buildOpenvpnArgv(context));
        intent.putExtra(packageName + ".nativelib", info.nativeLibraryDir);
        intent.putExtra(packageName + ".profile", this);

        // Both files live in the cache directory. Their absolute paths are written into the config
        // before the credentials file is written.
        File passwordFile = new File(context.getCacheDir(), PASSWORD_FILE);
        String fullPathToPasswordFile = passwordFile.getAbsolutePath();

        File managementSocketFile = new File(context.getCacheDir(), "mgmtsocket");
        String fullPathToSocketFile = managementSocketFile.getAbsolutePath();

        // The config is written first, and if that fails, null is returned without touching the
        // credentials file. If only the second write fails, the config file stays on disk and null
        // is still returned.
        try {
            String config = this.getConfigFile(fullPathToPasswordFile, fullPathToSocketFile);
            String configFilePath = VPNLaunchHelper.getConfigFilePath(context);
            OutputStream outputStream = new FileOutputStream(configFilePath);
            outputStream.write(config.getBytes(Charset.forName("UTF-8")));
            outputStream.close();
        } catch (IOException e) {
            TimberBreeze.INSTANCE.e(e, "Failed to write config file.");
            return null;
        }

        try {
            // Username and password on separate lines, the layout OpenVPN reads from an
            // auth-user-pass file.
            String authentication = mUsername + "\n" + mPassword;
            OutputStream outputStream = new FileOutputStream(fullPathToPasswordFile);
            outputStream.write(authentication.getBytes(Charset.forName("UTF-8")));
            outputStream.close();
        } catch (IOException e) {
            TimberBreeze.INSTANCE.e(e, "Failed to write auth file.");
            return null;
        }

        return intent;
    }

    @Override
    public LegacyOpenVpnProfile clone() throws CloneNotSupportedException {
        LegacyOpenVpnProfile clone = (LegacyOpenVpnProfile) super.clone();
        clone.shouldOverrideMobileMtu = this.shouldOverrideMobileMtu;

        return clone;
    }

    /**
     * Collects the inputs for one profile. Local LAN access and MTU override start false and the
     * app list starts empty; each setter returns the builder for chaining.
     */
    public static class Builder {

        private String sessionName;
        private String userName;
        private String password;
        private String configFile;
        private boolean isLocalLanAllowed;
        private String certificate;
        private List<String> splitTunnelApps;
        private boolean shouldOverrideMobileMtu;

        public Builder(String sessionName, String configFile, String certificate, String userName, String password) {
            this.splitTunnelApps = new ArrayList<>();
            this.isLocalLanAllowed = false;
            this.sessionName = sessionName;
            this.configFile = configFile;
            this.certificate = certificate;
            this.userName = userName;
            this.password = password;
            this.shouldOverrideMobileMtu = false;
        }

        /**
         * A non-empty app list sets mAllowedAppsVpnAreDisallowed and copies the package names into
         * mAllowedAppsVpn. An empty list leaves both as the superclass set them. Because the names
         * are copied, later changes to the list don't reach the profile.
         */
        public LegacyOpenVpnProfile build() {
            LegacyOpenVpnProfile profile = new LegacyOpenVpnProfile(this.sessionName, this.configFile, this.certificate, this.userName, this.password);

            if (!this.splitTunnelApps.isEmpty()) {
                profile.mAllowedAppsVpnAreDisallowed = true;
                profile.mAllowedAppsVpn.addAll(this.splitTunnelApps);
            }

            profile.mAllowLocalLAN = this.isLocalLanAllowed;
            profile.shouldOverrideMobileMtu = this.shouldOverrideMobileMtu;

            return profile;
        }

        public Builder setIsLocalLanAllowed(boolean isLocalLanAllowed) {
            this.isLocalLanAllowed = isLocalLanAllowed;
            return this;
        }

        public Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
            return this;
        }

        /**
         * Keeps the caller's list itself, not a copy, and reads its contents only when build()
         * runs, so changes made before then still count.
         */
        public Builder setSplitTunnelApps(List<String> allowedApps) {
            this.splitTunnelApps = allowedApps;
            return this;
        }
    }
}
