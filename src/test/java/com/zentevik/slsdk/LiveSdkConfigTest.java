/*
 * Checks the SDK's config round trip under Robolectric, end to end. The remote-call service is
 * created in the test's process and registered as the answer to bindService, so the SDK's
 * startListening binds to a real service object once the main looper runs. The single test reads
 * the defaults, merges a partial update, confirms the result was written to the keystore provider,
 * and checks that a refused update leaves the config as it was.
 */
package com.zentevik.slsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.zentevik.slsdk.ipc.ContentProviderBackedKeystore;
import com.zentevik.slsdk.ipc.RemoteCalls;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The live SDK's config as the app reaches it: through the bound remote-call service, which fills
 * in the defaults, deep-merges updates and keeps the result in the keystore provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveSdkConfigTest {

    @Test
    public void configGetsDefaultsMergesUpdatesAndIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs the service up to onCreate. Its onBind binder is what the shadow hands
        // back to any bindService for this component.
        RemoteCalls service = Robolectric.setupService(RemoteCalls.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RemoteCalls.class), service.onBind(RemoteCalls.intent(app)));
        SpeedtestLiveSDK sdk = new SpeedtestLiveSDK(app);
        // Before startListening there is no binding, so getConfig must throw rather than return
        // defaults.
        assertThrows(LiveSDK.ServiceNotConnectedException.class, sdk::getConfig);
        sdk.startListening();
        // The connection arrives as a callback posted to the main looper; idling the looper
        // delivers it, and without this getConfig would still throw.
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing has set a config yet, so these three values come from the service's defaults.
        JSONObject tracking = sdk.getConfig().getJSONObject("tracking");
        assertTrue(tracking.getBoolean("enabled"));
        assertEquals(8000, tracking.getJSONObject("sockets").getInt("sleep"));
        assertEquals("include", tracking.getJSONObject("filter").getString("base"));

        // Objects merge key by key; arrays and values are replaced whole.
        tracking = sdk.setConfig(new JSONObject(
                "{\"tracking\":{\"sockets\":{\"sleep\":1000},\"filter\":{\"exceptions\":[\"app.b\"]}}}"))
                .getJSONObject("tracking");
        assertEquals(1000, tracking.getJSONObject("sockets").getInt("sleep"));
        // sleep takes the update's 1000, while timeout, absent from the update, keeps its 300000.
        // This shows the sockets object was merged, not swapped.
        assertEquals(300000, tracking.getJSONObject("sockets").getInt("timeout"));
        assertEquals("[\"app.b\"]", tracking.getJSONObject("filter").getJSONArray("exceptions").toString());
        // base survives although filter was in the update, because the update gave only exceptions
        // for it.
        assertEquals("include", tracking.getJSONObject("filter").getString("base"));
        // A fresh keystore instance reads through the provider, so this checks the merged config
        // was written out, not only held in memory. The "{}" fallback would make the next
        // getJSONObject("tracking") throw.
        String saved = new ContentProviderBackedKeystore(app).getString("slsdkSavedConfig", "{}");
        assertEquals(1000, new JSONObject(saved).getJSONObject("tracking").getJSONObject("sockets").getInt("sleep"));

        // An object where the config holds a value is refused, and the config in force comes back.
        tracking = sdk.setConfig(new JSONObject("{\"tracking\":{\"enabled\":{\"on\":false}}}"))
                .getJSONObject("tracking");
        // enabled is still true and sleep still 1000, so the refused update undid neither the
        // targeted value nor the earlier merge.
        assertTrue(tracking.getBoolean("enabled"));
        assertEquals(1000, tracking.getJSONObject("sockets").getInt("sleep"));
    }
}
