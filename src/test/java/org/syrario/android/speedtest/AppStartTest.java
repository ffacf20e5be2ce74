/*
 * Runs one full start through AppStart and asserts on where it lands. The try-with-resources
 * closes AppStart after the assertions, so the server process, the activities and the default
 * handler are torn down even when an assertion fails.
 */
package org.syrario.android.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import androidx.lifecycle.Lifecycle;

import com.dranenor.android.material.lottiebottomnavigation.LottieBottomNavigationView;
import com.dranenor.mobile4.screens.main.MainViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts as a user starts it (AppStart: the launcher intent, the start-up queue, the
 * first-run onboarding) and lands on the main screen: MainViewActivity resumed, its bottom
 * navigation shown with the five tabs and the speed test selected, and no prompt waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void landsOnTheMainScreenWithItsTabs() throws Exception {
        try (AppStart start = new AppStart()) {
            Activity landed = start.launch(MainViewActivity.class);

            assertTrue("landed on " + landed.getClass().getName(), landed instanceof MainViewActivity);
            // RESUMED shows that the landing activity's setup completed and that nothing paused it
            // afterwards.
            assertEquals(Lifecycle.State.RESUMED, ((MainViewActivity) landed).getLifecycle().getCurrentState());
            LottieBottomNavigationView tabs = landed.findViewById(R.id.bottom_navigation);
            // isShown needs the view and all its ancestors to be visible.
            assertTrue(tabs.isShown());
            Menu menu = tabs.getMenu();
            int[] expected = {R.id.tab_internet, R.id.tab_video, R.id.tab_downdetector, R.id.tab_coverage, R.id.tab_vpn};
            assertEquals(expected.length, menu.size());
            // Ids are compared by position, so the tab order matters as well as the set.
            for (int i = 0; i < expected.length; i++) assertEquals(expected[i], menu.getItem(i).getItemId());
            assertEquals(R.id.tab_internet, tabs.getSelectedItemId());
            // A null current prompt means nothing is left waiting for the user once onboarding is
            // done.
            assertNull(start.component().getUserPromptFeed().getCurrentPrompt());
        }
    }
}
