/*
 * Launches the main activity through AppStart, then builds WelcomeActivity from its own intent.
 * The built activity is added to start.started, so start.current() returns it and runUntil drives
 * it. Each page is reached by waiting, through InternetTabTest.onScreen, for its button to be
 * fully on screen and then tapping it, in the order the pages come. A tap before its page has slid
 * in would miss. The last tap finishes the wizard, which by then has started the main activity.
 */
package com.dranenor.mobile4.screens.welcome;

import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dranenor.mobile4.screens.main.MainViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.R;

/**
 * The old welcome wizard, which nothing in this version opens: started from its own
 * intent after the app's start, it shows the first page its presenter asks for. For the user the
 * start leaves (location and phone allowed, background location declined) that is the
 * permissions page, with its continue button and without the two permissions already allowed.
 * Going on, the wizard loads the privacy settings the app's config resolves (not GDPR
 * restricted, so no tracking or ads pages) and shows the background sampling page, then the
 * privacy page, whose button leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelcomeWizardTest {

    @Test
    public void opensFromItsIntentAndLeadsThroughItsPagesToTheMainScreen() throws Exception {
        try (AppStart start = new AppStart()) {
            Activity main = start.launch(MainViewActivity.class);
            // setup() takes the wizard through create, start and resume before it joins the
            // started list.
            start.started.add(Robolectric.buildActivity(WelcomeActivity.class, WelcomeActivity.intent(main)).setup());
            Activity wizard = start.current();

            assertTrue(start.runUntil(() -> onScreen(wizard.findViewById(R.id.permissions_continue_button)), Duration.ofSeconds(10)));
            assertTrue(wizard.findViewById(R.id.welcome_activity_view_pager).isShown());
            // Both blobs are hidden because the start leaves location and phone already allowed.
            assertFalse(wizard.findViewById(R.id.location_permission_blob).isShown());
            assertFalse(wizard.findViewById(R.id.phone_permission_blob).isShown());

            // Permissions, then background sampling declined, then privacy: the order the pages
            // appear.
            tapOnScreen(start, wizard, R.id.permissions_continue_button);
            tapOnScreen(start, wizard, R.id.enable_bg_sampling_do_not_allow_button);
            tapOnScreen(start, wizard, R.id.gdpr_privacy_next_button);
            // 20 s, because finishing follows the privacy button only after the clock has run on.
            assertTrue(start.runUntil(wizard::isFinishing, Duration.ofSeconds(20)));
            // getNextStartedActivity returns the oldest started intent not yet taken, which must
            // be the one for the main activity.
            assertEquals(MainViewActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Waits until the button's page has slid fully onto the screen, then taps it. */
    private static void tapOnScreen(AppStart start, Activity wizard, int id) {
        assertTrue(wizard.getResources().getResourceEntryName(id) + " never came on screen",
                start.runUntil(() -> onScreen(wizard.findViewById(id)), Duration.ofSeconds(30)));
        // Looked up again because the lambda above cannot hand its view out.
        wizard.findViewById(id).performClick();
    }
}
