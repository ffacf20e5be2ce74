package com.dranenor.mobile4.screens.welcome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dranenor.mobile4.screens.main.MainViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.R;

/**
 * The old welcome wizard (job 41), which nothing in this version opens: started from its own
 * intent after the app's start, it shows the first page its presenter asks for. For the user the
 * start leaves (location and phone allowed, background location declined) that is the
 * permissions page, with its continue button and without the two permissions already allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeWizardTest {

    @Test
    public void opensFromItsIntentOnItsFirstPage() throws Exception {
        try (AppStart start = new AppStart()) {
            Activity main = start.launch(MainViewActivity.class);
            start.started.add(Robolectric.buildActivity(WelcomeActivity.class, WelcomeActivity.intent(main)).setup());
            Activity wizard = start.current();

            assertTrue(start.runUntil(() -> {
                View next = wizard.findViewById(R.id.permissions_continue_button);
                return next != null && next.isShown() && next.getWidth() > 0;
            }, Duration.ofSeconds(10)));
            assertTrue(wizard.findViewById(R.id.welcome_activity_view_pager).isShown());
            assertFalse(wizard.findViewById(R.id.location_permission_blob).isShown());
            assertFalse(wizard.findViewById(R.id.phone_permission_blob).isShown());
        }
    }
}
