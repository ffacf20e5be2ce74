/*
 * Checks that the VPN feature policy alone decides whether a speed test counts as run through the
 * app's VPN. The status provider comes from the module's factory, built from a policy and a
 * connection manager that always reports a connected VPN. One test uses the module's own policy
 * and the other an anonymous policy that answers false.
 */
package com.dranenor.speedtest.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranenor.mobile4.app.VpnModule;
import com.dranenor.mobile4.app.VpnModule_ProvideVpnFeaturePolicyFactory;
import com.dranenor.mobile4.app.VpnModule_ProvidesSpeedtestVpnStatusProviderFactory;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;

import io.reactivex.Observable;

import org.junit.Test;

/**
 * The VPN feature policy as the app's graph provides it: the feature is on, so the VPN tab shows
 * and speed test reports say when a test ran through the app's own VPN.
 */
public class VpnFeaturePolicyTest {
    /** The app's VPN, connected to a server in Oslo while the device is in Norway. */
    private static final VpnConnectionManager CONNECTED = new VpnConnectionManager() {
        @Override
        public Observable<VpnState> observe() {
            return Observable.just(new VpnConnected(new VpnServer("Oslo", "NO", "127.0.0.1", "no-osl-01")));
        }

        @Override
        public Observable<String> observeLocalCountryCode() {
            return Observable.just("NO");
        }
    };

    private static SpeedtestVpnStatusProvider statusProvider(VpnFeaturePolicy policy) {
        // The factory is called directly with a fresh module, so no dependency graph is built, and
        // both tests share the static CONNECTED manager.
        SpeedtestVpnStatusProvider provider = VpnModule_ProvidesSpeedtestVpnStatusProviderFactory
                .providesSpeedtestVpnStatusProvider(new VpnModule(), policy, CONNECTED);
        // Each test reads the provider only after this call.
        provider.initialize();
        return provider;
    }

    @Test
    public void enabledFeatureReportsTestsThroughTheAppsVpn() {
        VpnFeaturePolicy policy = VpnModule_ProvideVpnFeaturePolicyFactory.provideVpnFeaturePolicy(new VpnModule());
        assertTrue(policy.isVpnFeatureEnabled());
        // test() subscribes, and assertValue checks that exactly this one value was emitted, so
        // the Rx form must agree with the boolean one.
        policy.isVpnFeatureEnabledRx().test().assertValue(true);

        SpeedtestVpnStatusProvider provider = statusProvider(policy);
        assertTrue(provider.isSpeedtestVpn());
        // The country code comes from observeLocalCountryCode, and the city from the first
        // argument of the connected server.
        assertEquals("NO", provider.getSpeedtestVpnLocalCountryCode());
        assertEquals("Oslo", provider.getSpeedtestVpnCity());
    }

    @Test
    public void disabledFeatureReportsNoVpnWhateverTheConnection() {
        // Only the boolean is overridden, and the assertion below shows that the Rx form follows
        // it.
        VpnFeaturePolicy off = new VpnFeaturePolicy() {
            @Override
            public boolean isVpnFeatureEnabled() {
                return false;
            }
        };
        off.isVpnFeatureEnabledRx().test().assertValue(false);
        SpeedtestVpnStatusProvider provider = statusProvider(off);
        // CONNECTED still reports a connected VPN, yet the disabled policy makes the provider
        // report none and leave the city null.
        assertFalse(provider.isSpeedtestVpn());
        assertEquals(null, provider.getSpeedtestVpnCity());
    }
}
