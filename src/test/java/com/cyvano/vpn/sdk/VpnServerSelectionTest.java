package com.cyvano.vpn.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.model.VpnServer;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The VPN job's server choice: the least loaded servers of a country, from the shipped list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnServerSelectionTest {

    @Test
    public void countryServerIsPickedAmongTheLeastLoaded() {
        VpnSdk sdk = new VpnSdk(RuntimeEnvironment.getApplication(), new SdkConfig("account", "key"));
        assertTrue(sdk.updateAll.seedIfEmpty().toBlocking().first());

        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            sdk.getServerByCountry("US").blockCurrentThread().subscribe((VpnServer server) -> {
                picked.add(server.getName());
                return Unit.INSTANCE;
            }, error -> {
                throw new AssertionError(error);
            });
        }
        // us-nyc-02 is at 20%, us-lax-01 at 30%: both within the 15-point margin; us-nyc-01 at 40% is not.
        assertTrue(picked.toString(), picked.contains("us-nyc-02"));
        assertFalse(picked.toString(), picked.contains("us-nyc-01"));
    }
}
