/*
 * Drives one VpnSdk through the VpnSdkUser helper in a fixed order: server list update, a refused
 * and then an accepted login, the tier, a US server pick, and a connect and disconnect for every
 * protocol option. Each step needs the one before it: the tier needs the login, and the connection
 * needs the picked server. The second test builds a VpnSdk straight from an SdkConfig with no
 * login. It seeds the server list and asks for a US server thirty times to collect every name the
 * choice can return.
 */
package com.cyvano.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyvano.vpn.http.api.error.LoginErrorThrowable;
import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration;
import com.cyvano.vpn.sdk.model.VpnConnectionProtocolOptions;
import com.cyvano.vpn.sdk.model.VpnServer;
import com.cyvano.vpn.sdk.model.VpnState;
import com.cyvano.vpn.sdk.tier.data.failure.UserNotLoggedIn;
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthTier;

import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import timber.log.Timber;

/**
 * Connecting a VPN through the SDK: its server list, login, tier, server choice and connection, against
 * the stand-in VPN API and engines (VpnSdkUser), and the server choice by load from its shipped list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnSdkTest {

    @Test
    public void loggedInUserConnectsToTheLeastLoadedServerAndDisconnects() throws Exception {
        // try-with-resources closes the helper even when an assertion fails partway.
        try (VpnSdkUser user = new VpnSdkUser()) {
            VpnSdk sdk = user.sdk;
            user.makeAccount("ann@example.com", "secret", "free");
            // The list is updated before anything else, so the later country lookup reads the
            // API's servers, not the shipped ones.
            assertTrue(user.first(sdk.updateServerList()));

            // The tier is asked for before any login; blockingGet rethrows the failure wrapped in
            // a RuntimeException, so the check is on its cause.
            Throwable notLoggedIn = assertThrows(RuntimeException.class,
                    () -> sdk.getUserCurrentTier().subscribeOn(Schedulers.io()).blockingGet()).getCause();
            assertTrue(String.valueOf(notLoggedIn), notLoggedIn instanceof UserNotLoggedIn);
            // A wrong password is the API's login error, with its code and reason.
            Throwable refused = assertThrows(AssertionError.class,
                    () -> user.first(sdk.loginWithUsername("ann@example.com", "wrong"))).getCause();
            // first reports a failed call as an AssertionError that carries the SDK's error as its
            // cause, hence getCause.
            assertTrue(String.valueOf(refused), refused instanceof LoginErrorThrowable);
            assertEquals(1002, ((LoginErrorThrowable) refused).getResponseCode());
            assertEquals("Invalid username or password", refused.getMessage());

            // An app's log tree sees the SDK's requests, but not the password it posts.
            StringBuffer log = new StringBuffer();
            // StringBuffer's appends are synchronized, so messages logged from other threads are
            // kept whole.
            Timber.Tree tree = new Timber.Tree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    log.append(message);
                }
            };
            // The tree is planted only around the successful login, so the log holds that request
            // and its posted body.
            Timber.plant(tree);
            assertEquals("ann@example.com", user.first(sdk.loginWithUsername("ann@example.com", "secret")).getEmail());
            Timber.uproot(tree);
            assertTrue(log.toString(), log.toString().contains("OkHttp Request") && !log.toString().contains("secret"));
            BandwidthTier tier = (BandwidthTier) sdk.getUserCurrentTier().subscribeOn(Schedulers.io()).blockingGet();
            assertEquals("Free", tier.getName());
            // A new free account: 2 GB allowed and none used, compared exactly with a delta of 0.
            assertEquals(2.0, tier.getTotalData().asGigaByte(), 0);
            assertEquals(0.0, tier.getDataUsed().asGigaByte(), 0);

            // The API's list replaced the shipped one: us-nyc-12 is its least loaded US server.
            VpnServer server = user.first(sdk.getServerByCountry("US"));
            assertEquals("us-nyc-12", server.getName());

            // The builder is reused; each build takes the protocol most recently set on it.
            VpnConnectionConfiguration.Builder configuration = new VpnConnectionConfiguration.Builder("ann", "secret");
            // connect returns the connection's error, or null on success.
            Throwable unprepared = user.connect(server, configuration.build());
            assertEquals("VPN Service must be prepared before connecting", String.valueOf(unprepared.getMessage()));
            // A null prepare result means VpnService.prepare reports the app as already prepared,
            // so connections can go ahead from here on.
            ShadowVpnService.setPrepareResult(null);
            for (VpnConnectionProtocolOptions protocol : VpnConnectionProtocolOptions.values()) {
                assertNull(user.connect(server, configuration.connectionProtocol(protocol).build()));
                // user.states keeps every state seen across all protocols, so only its last entry
                // is checked. The message names the protocol and the whole list.
                assertEquals(protocol + " " + user.states, VpnState.CONNECTED, user.states.get(user.states.size() - 1).getConnectionState());
                assertEquals("us-nyc-12", sdk.getConnectionInfo().getName());
                assertNull(user.disconnect());
                assertEquals(protocol + " " + user.states, VpnState.DISCONNECTED, user.states.get(user.states.size() - 1).getConnectionState());
                assertFalse(sdk.isConnected());
            }
        }
    }

    @Test
    public void countryServerIsPickedAmongTheLeastLoaded() {
        // No VpnSdkUser and no login: the choice works only from the servers seeded below.
        VpnSdk sdk = new VpnSdk(RuntimeEnvironment.getApplication(), new SdkConfig("account", "key"));
        // The seed's first value must be true before any server is picked.
        assertTrue(sdk.updateAll.seedIfEmpty().toBlocking().first());

        Set<String> picked = new HashSet<>();
        // The pick varies among the candidates, so thirty draws are collected instead of one.
        for (int i = 0; i < 30; i++) {
            // The Kotlin callback must return Unit.INSTANCE. The error callback rethrows as an
            // AssertionError, so any failed lookup fails the test.
            sdk.getServerByCountry("US").blockCurrentThread().subscribe((VpnServer server) -> {
                picked.add(server.getName());
                return Unit.INSTANCE;
            }, error -> {
                throw new AssertionError(error);
            });
        }
        // us-nyc-02 is at 20%, us-lax-01 at 30%: both within the 15-point margin; us-nyc-01 at 40% is not.
        assertTrue(picked.toString(), picked.contains("us-nyc-02"));
        // us-lax-01 is allowed but not required to appear; only the excluded server is ruled out.
        assertFalse(picked.toString(), picked.contains("us-nyc-01"));
    }
}
