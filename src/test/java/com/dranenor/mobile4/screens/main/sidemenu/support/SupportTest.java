/*
 * Runs the support flow through SideMenuUser inside one try-with-resources block, so the app is
 * closed even when an assertion fails. The side menu's support page is checked on screen, and the
 * help row's launch is read from the activity's next started intent. The get-support flow is
 * started straight from the app's support manager, because its row is hidden for this user. The
 * activity it starts is then built from that very intent; its name and email form is filled and
 * submitted, and the result is read back from the app's settings store.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenuUser;
import com.dranenor.mobile4.screens.main.sidemenu.settings.support.ZendeskRequestEmailAndNameActivity;

import zendesk.support.guide.HelpCenterActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.gworld.R;

/**
 * Support from the app's start: the side menu's support page shows the help and feedback rows, and
 * "get support" only to paid VPN users and those who opened a ticket before; help opens the help
 * centre. Getting support as a user whom support does not know yet asks for their name and email
 * first, and that screen lets them send only a valid pair, which the app keeps for its tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void getSupportAsksANewUserForNameAndEmail() throws Exception {
        try (SideMenuUser user = new SideMenuUser()) {
            AppStart start = user.start;
            Activity main = user.main;
            user.openSideMenu();
            assertTrue(user.shown(R.id.side_menu_support).performClick());
            // The help row is a compound view whose label is its row_text child.
            View help = user.shown(R.id.side_menu_support_speedtest_help);
            assertEquals(main.getString(R.string.menu_support_speedtest_help),
                    ((TextView) help.findViewById(R.id.row_text)).getText().toString());
            assertTrue(user.shown(R.id.side_menu_support_feedback).isShown());
            // Tickets are for paid VPN users and those who opened one before: this user is neither.
            assertEquals(View.GONE, main.findViewById(R.id.side_menu_support_get_support).getVisibility());
            assertTrue(help.performClick());
            // getNextStartedActivity takes the intent off the shadow's queue, so the next one
            // found after this belongs to the support flow.
            assertEquals(HelpCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // What the get-support row does, for a user whom support does not know yet.
            start.component().getZendeskManager().launchGetSupportFlow(main);
            // A one-slot array lets the polling lambda keep the intent it took. The flow starts
            // its activity only after some work, so the test polls for up to five seconds.
            Intent[] next = new Intent[1];
            assertTrue(start.runUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, Duration.ofSeconds(5)));
            assertEquals(ZendeskRequestEmailAndNameActivity.class.getName(), next[0].getComponent().getClassName());

            ActivityController<ZendeskRequestEmailAndNameActivity> ask =
                    Robolectric.buildActivity(ZendeskRequestEmailAndNameActivity.class, next[0]).setup();
            Activity screen = ask.get();
            EditText name = screen.findViewById(R.id.editText_name);
            EditText email = screen.findViewById(R.id.editText_email);
            Button submit = screen.findViewById(R.id.pillButton_submit_zendesk_identity);
            name.setText("Ada");
            email.setText("not an email");
            // Running the app for 100 ms gives the form time to check both fields before the
            // button is asserted disabled.
            start.runUntil(() -> false, Duration.ofMillis(100));
            assertFalse(submit.isEnabled());
            email.setText("ada@example.com");
            // Polls for up to two seconds for the button to enable once the email is valid.
            assertTrue(start.runUntil(submit::isEnabled, Duration.ofSeconds(2)));
            assertTrue(submit.performClick());
            start.runUntil(() -> false, Duration.ofMillis(300));
            // Read back with an empty default, so a missing entry fails the check below with an
            // empty message.
            String kept = start.component().getSettingsDb().getSettingString("zendesk_user:Json", "");
            assertTrue(kept, kept.contains("ada@example.com") && kept.contains("Ada"));
            // This screen was built apart from the launched app, so the test ends its lifecycle
            // itself before the app closes.
            ask.pause().stop().destroy();
        }
    }
}
