/*
 * On device boot or after the app package is replaced, restarts the VPN if the user had
 * auto-resume turned on. It reads two flags from a keystore in a single bulk call and gives up
 * unless that call reports success. It starts the connect intent as a foreground service only when
 * auto-resume is set, VPN permission was not revoked and no user permission prompt is needed.
 * onReceive builds the real keystore, permission check and intent, while handleBroadcast takes
 * them as parameters so tests can pass their own.
 */
package com.zentevik.slsdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.zentevik.slsdk.SpeedtestLiveSDK;
import com.zentevik.slsdk.ipc.ContentProviderBackedKeystore;
import com.zentevik.slsdk.ipc.Keystore;
import com.zentevik.slsdk.vpn.ToyVpnService;

public class StartupBroadcastReceiver extends BroadcastReceiver {
    @VisibleForTesting
    void handleBroadcast(@NonNull Context context, @NonNull Keystore keystore, Intent intent, boolean permRequired, Intent connectIntent) {
        // Every other action is ignored.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) &&
                !Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {

            return;
        }

        Bundle data = keystore.bulkGet("autoResume", "vpnPermissionRevoked");

        if (!data.getBoolean("key_result", false)) {
            // The keystore lookup did not succeed
            return;
        }

        // Missing keys default to false, so an absent autoResume flag means no restart.
        boolean autoResume = data.getBoolean("autoResume", false);
        boolean vpnPermissionRevoked = data.getBoolean("vpnPermissionRevoked", false);

        if (autoResume && !vpnPermissionRevoked) {
            // When the user still has to grant VPN permission, nothing is started.
            if (!permRequired) {
                // On Android O and later this requires the started service to call startForeground
                // shortly after; below O, ContextCompat falls back to startService.
                ContextCompat.startForegroundService(context, connectIntent);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The keystore, the permission check and the intent are built before the call, so
            // exceptions thrown while building them go through the same catch.
            handleBroadcast(
                    context,
                    new ContentProviderBackedKeystore(context),
                    intent,
                    SpeedtestLiveSDK.userVpnPermissionRequired(context),
                    ToyVpnService.connectIntent(context)
            );
        } catch (RuntimeException e) {
            // The test looks only at the cause, so a NullPointerException thrown directly has no
            // cause and is rethrown.
            if (!(e.getCause() instanceof NullPointerException)) {
                // Only failures caused by a NullPointerException are swallowed
                throw e;
            }
        }
    }
}
