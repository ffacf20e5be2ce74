/*
 * Each test gets a fresh SideMenuUser: openSideMenu builds one and opens the menu, and closeApp
 * closes it, so every test starts from its own launch. Tests put data in through the app's own
 * component, either the results repository or the result DAO. They then read it back through the
 * screens. Where a screen loads asynchronously, they wait with settle, shown and texts rather than
 * fixed sleeps. A delete or a settings change is checked both on screen and in the store behind
 * it, read through user.get so the main looper keeps running meanwhile.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.dranenor.speedtestengine.ConnectionType;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.videostore.Result;

import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.syrario.android.speedtest.gworld.R;

/**
 * The side menu's other pages, from the app's start as a user opens them: a past speed test's
 * details and their delete, a video test's details, settings storing background
 * testing with no purchase offered while purchases are off, the VPN's learn-more page,
 * and a policy page opening its address in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuPagesTest {
    /**
     * Made anew before every test and closed after it; every helper below goes through it.
     */
    private SideMenuUser user;

    @Before
    public void openSideMenu() throws Exception {
        user = new SideMenuUser();
        user.openSideMenu();
    }

    @After
    public void closeApp() {
        // @After runs even when a test fails, so the app is always handed back to close.
        user.close();
    }

    /** A speed test this device ran, kept by the app's own results repository. */
    private void storeSpeedResult(String guid) {
        // The download, upload and server name set here are the values that
        // aResultOpensItsDetailsAndItsTrashDeletesIt looks for on the details screen.
        TestResult result = new TestResult();
        result.setGuid(guid);
        result.setDate(new Date(1_700_000_000_000L));
        result.setDownload(54_321);
        result.setUpload(12_345);
        result.setLatency(21);
        result.setConnectionType(ConnectionType.Wifi);
        result.setServerName("Loopback A");
        // blockingGet waits for the save, so the result is stored before the results page is
        // opened and queried.
        user.start.component().getResultsRepository().saveSpeedTestResult(result).blockingGet();
    }

    private void tapFirstRow(int list) {
        RecyclerView rows = user.shown(list);
        // The list fills asynchronously, and findViewHolderForAdapterPosition gives null for a
        // position not yet bound. Waiting up to five seconds for row 0's holder means the click on
        // the next line has a row.
        assertTrue(user.settle(() -> rows.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(5)));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Whether the shown view of this id comes to hold the text, the details loading meanwhile. */
    private boolean shows(int id, String text) {
        // Allows ten seconds because the details arrive after the screen opens. texts ends each
        // view's text with a newline, so a pattern with newlines on both sides matches a view
        // whose whole text is the value and which follows another text.
        return user.settle(() -> user.texts(id).contains(text), Duration.ofSeconds(10));
    }

    @Test
    public void aResultOpensItsDetailsAndItsTrashDeletesIt() throws Exception {
        storeSpeedResult("guid-1");
        user.tap(R.id.side_menu_results);
        // Opens guid-1's details. The expected 0.43 fits 54,321 × 8 = 434,568 bits a second, shown
        // in millions to two places.
        tapFirstRow(R.id.recyclerView);

        // 54,321 bytes a second
        assertTrue(shows(R.id.dranenor_view_result_detail_download_container, "\n0.43\n"));
        // The trailing newline means the stored server name ends one view's text in the sponsor
        // container.
        assertTrue(user.texts(R.id.dranenor_view_result_detail_sponsor_container).contains("Loopback A\n"));
        // The responsiveness rows: the ping heading, and each row's high, jitter and low labelled.
        assertTrue(user.texts(R.id.dranenor_ping_heading).startsWith(user.main.getString(R.string.dranenor_speedtest_result_details_ping_label) + "\n"));
        // idle is also the assertion message below, so a failure prints every text the container
        // showed.
        String idle = user.texts(R.id.dranenor_view_result_detail_idle_ping_container);
        for (int label : new int[] {R.string.dranenor_speedtest_result_details_high_label, R.string.dranenor_speedtest_result_details_jitter_label,
                R.string.dranenor_speedtest_result_details_low_label}) {
            assertTrue(idle, idle.contains("\n" + user.main.getString(label) + "\n"));
        }

        // The trash icon opens a confirmation dialog, taken here as the latest dialog; its primary
        // button confirms the delete.
        user.tap(R.id.trashIcon);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.dialog_primary_cta).performClick();
        // The wait for the list to come back also gives the delete time to finish before the
        // repository is asked about guid-1.
        assertTrue("the list is back", user.settle(() -> user.main.findViewById(R.id.recyclerView) != null
                && user.main.findViewById(R.id.recyclerView).isShown(), Duration.ofSeconds(5)));
        assertFalse(user.get(user.start.component().getResultsRepository().hasTestResult("guid-1")));
    }

    @Test
    public void aVideoResultOpensItsDetails() throws Exception {
        // Of these positional arguments, the details screen is checked for 850, for "1080p" shown
        // as 1080, and for "Loopback".
        Result video = new Result("video-1", 1_700_000_000_000L, true, "Loopback", 1, false, null, null, 850, "1080p", 1.5f,
                "10.0.0.2", "192.0.2.7", null, "good", "1.0", "1.0.1");
        // as the video test stores it, off the main thread
        Completable.fromAction(() -> user.start.component().getResultDao().insert(video)).subscribeOn(Schedulers.io()).blockingAwait();
        user.tap(R.id.side_menu_results);
        ((TabLayout) user.shown(R.id.results_tab_layout)).getTabAt(1).select();
        // Tab index 1 is the video list; selecting it shows rv_video_test_results, which
        // tapFirstRow then waits for.
        tapFirstRow(R.id.rv_video_test_results);

        assertTrue(shows(R.id.video_result_detail_loadms_container, "\n850\n"));
        assertTrue(user.texts(R.id.video_result_detail_resolution_container).contains("\n1080\n"));
        assertTrue(user.texts(R.id.video_result_detail_connections_container).contains("Loopback\n"));
    }

    @Test
    public void settingsStoreBackgroundTestingAndOfferNoPurchase() throws Exception {
        user.tap(R.id.side_menu_settings);
        // before comes from the stored preference rather than the switch, so the test holds
        // whichever default the opt-in has.
        Switch backgroundTesting = user.shown(R.id.settings_background_testing_switch);
        boolean before = user.get(user.start.component().getBGReportManagerUserPrefs().getUserOptIn());
        backgroundTesting.performClick();
        // A condition that never holds makes settle run the app for the whole second, giving the
        // click time to reach the stored preference.
        user.settle(() -> false, Duration.ofSeconds(1));
        // The store and the switch must both show the flip: false becomes true, and true becomes
        // false.
        assertEquals(!before, user.get(user.start.component().getBGReportManagerUserPrefs().getUserOptIn()));
        assertEquals(!before, backgroundTesting.isChecked());
        // purchases are switched off: no remove-ads or restore-purchases offer, no go-premium button
        assertFalse(user.main.findViewById(R.id.settings_remove_ads_button).isShown());
        assertFalse(user.main.findViewById(R.id.settings_restore_purchases_button).isShown());
        assertFalse(user.main.findViewById(R.id.settings_vpn_go_premium_button).isShown());
    }

    @Test
    public void vpnLearnMoreOpensFromSettings() throws Exception {
        user.tap(R.id.side_menu_settings);
        user.tap(R.id.settings_vpn_learn_more_label);
        // Only waits for the first carousel page; shown's assertion fails if it never appears.
        user.shown(R.id.fragment_learn_more_page1);
        // The expected text is upper-cased with Locale.ROOT, so the comparison does not change
        // with the device's locale.
        assertEquals(user.main.getString(R.string.learn_more_carousel_prompt).toUpperCase(Locale.ROOT),
                user.<TextView>shown(R.id.cross_fading_text_view_main_text_view).getText().toString());
    }

    @Test
    public void aPolicyPageOpensItsAddressInTheWebView() throws Exception {
        user.tap(R.id.side_menu_about);
        user.tap(R.id.privacy_policy);
        // The about page's content sits in a ViewFlipper; after the tap, its current child is the
        // WebView that loaded the policy.
        WebView page = (WebView) ((ViewFlipper) user.shown(R.id.mainContent)).getCurrentView();
        String loaded = shadowOf(page).getLastLoadedUrl();
        // startsWith allows further query parameters after inapp=1, and the loaded address is the
        // failure message.
        assertTrue(loaded, loaded.startsWith(user.main.getString(com.dranenor.appcommon.R.string.dranenor_privacy_policy_url) + "?inapp=1"));
    }
}
