/*
 * Runs one app session through the SDK in a fixed order: account, server list, login, tier, server
 * choice, connect and disconnect, printing each result. The order matters. The tier call fails
 * until the login has run, and the server choice reads the list that the refresh just fetched.
 */
package com.cyvano.vpn.sdk;

import android.app.Application;

import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration;
import com.cyvano.vpn.sdk.model.VpnLoginResponse;
import com.cyvano.vpn.sdk.model.VpnPop;
import com.cyvano.vpn.sdk.model.VpnServer;
import com.cyvano.vpn.sdk.model.VpnState;
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthTier;
import com.cyvano.vpn.sdk.tier.domain.model.Tier;

import io.reactivex.schedulers.Schedulers;

import java.time.Instant;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Not a test: the VPN SDK's example, mvn -q test -Dtest=VpnSdkExample (kept out of the normal run
 * by the pom). An app's calls of the SDK, each printed with what it gave, against the stand-in VPN
 * API (stubs/server/standin_vpn.py) and the engine stand-ins (ics-openvpn and strongSwan in stubs/).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnSdkExample {
    @Test
    public void run() throws Exception {
        // The try block lets VpnSdkUser.close destroy the services it started and close AppStart
        // even when a step throws.
        try (VpnSdkUser user = new VpnSdkUser()) {
            // The account must exist on the test server before the login below; makeAccount fails
            // unless the server answers 200.
            user.makeAccount("ann@example.com", "secret", "free");
            VpnSdk sdk = user.sdk;

            // first waits for the call's one value and rethrows any error as an AssertionError, so
            // a failed refresh ends the run here.
            Boolean updated = user.first(sdk.updateServerList());
            System.out.println("updateServerList: " + updated + "; countries: " + user.first(sdk.getCountries()).stream()
                    .map(VpnPop::getCountry).collect(Collectors.joining(", ")));

            VpnLoginResponse login = user.first(sdk.loginWithUsername("ann@example.com", "secret"));
            System.out.println("loginWithUsername: " + login.getEmail() + ", account type " + login.getAccountType()
                    + ", access token until " + Instant.ofEpochSecond(login.getAccessExpireEpoch()));

            // The tier comes as an RxJava source rather than through first, so it is subscribed on
            // the io scheduler and waited for with blockingGet. Before login it would fail with
            // UserNotLoggedIn.
            Tier tier = sdk.getUserCurrentTier().subscribeOn(Schedulers.io()).blockingGet();
            // Only a BandwidthTier has data use and a refill time; any other tier prints just its
            // name.
            System.out.println("getUserCurrentTier: " + tier.getName() + (tier instanceof BandwidthTier
                    ? ", " + ((BandwidthTier) tier).getDataUsed() + " of " + ((BandwidthTier) tier).getTotalData()
                    + " used, refilled " + ((BandwidthTier) tier).getAutoRefillAt().toInstant() : ""));

            VpnServer server = user.first(sdk.getServerByCountry("US"));
            System.out.println("getServerByCountry(US): " + server.getName() + " (" + server.getIpAddress()
                    + "), load " + server.getCapacity() + "%");

            // The user allows the app's VPN in the system's consent dialog.
            ShadowVpnService.setPrepareResult(null);
            // connect returns the SDK's error, or null, instead of throwing it; it throws only an
            // AssertionError when the SDK gives no answer within 20 seconds.
            Throwable failed = user.connect(server, new VpnConnectionConfiguration.Builder("ann", "secret").build());
            // The last reported state is the one that await waited for. await returns only once
            // that state matches the router's.
            VpnState connected = user.states.get(user.states.size() - 1);
            System.out.println("connect: " + (failed == null ? "done" : failed) + "; state " + connected.getConnectionState()
                    + " (" + connected.getConnectionDescription() + "), " + sdk.getConnectionInfo());

            failed = user.disconnect();
            VpnState disconnected = user.states.get(user.states.size() - 1);
            System.out.println("disconnect: " + (failed == null ? "done" : failed) + "; state "
                    + disconnected.getConnectionState() + " (" + disconnected.getConnectionDescription() + ")");
        }
    }
}
