/*
 * Each test gets a new SideMenuUser with its side menu open, and closeApp closes it, so no screen
 * or account state carries over. SideMenuUser's tap, type and shown drive and read the screen,
 * server sends requests to the local users API to add accounts, list them and list posted
 * requests, and settle waits for a condition. signIn adds the account before filling in the form,
 * so each test that signs in starts with exactly one account.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dranenor.mobile4.app.data.SubmitFeedbackService;
import com.dranenor.mobile4.app.data.accounts.signin.SignInState;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.syrario.android.speedtest.gworld.R;

/**
 * The side menu's account pages, from the app's start as a user opens them:
 * sign-in checks the typed email and password against an account the users API holds (an account
 * made on the portal) and sends an account not yet verified to the portal's verify page, delete
 * account deletes it there for its own password only, and feedback is posted to the feedback API
 * with its source and the user's id.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuAccountTest {
    private static final String EMAIL = "pat@mail.example";
    /**
     * The account always holds this password, so any other typed text fails against it.
     */
    private static final String PASSWORD = "correct horse";

    private SideMenuUser user;

    @Before
    public void openSideMenu() throws Exception {
        user = new SideMenuUser();
        user.openSideMenu();
    }

    @After
    public void closeApp() {
        user.close();
    }

    private void signIn(String password) throws Exception {
        signIn(password, true);
    }

    /**
     * The account is stored with PASSWORD whatever is typed. verified decides whether sign-in ends
     * on the account or on the verify page.
     */
    private void signIn(String password, boolean verified) throws Exception {
        user.server("POST", "/standin/accounts", new JSONObject().put("email", EMAIL).put("password", PASSWORD).put("verified", verified));
        user.tap(R.id.sign_in);
        user.type(R.id.loginEmailText, EMAIL);
        user.type(R.id.loginPwdText, password);
        user.tap(R.id.signInBtn);
    }

    @Test
    public void signInChecksThePasswordAndTheMenuShowsTheAccount() throws Exception {
        signIn("wrong");
        // A wrong password leaves the form open with the failure text.
        assertEquals(user.main.getString(R.string.menu_sign_in_failed_response),
                user.<TextView>shown(R.id.login_error_text).getText().toString());

        // Retyped on the same form; the account is not added again.
        user.type(R.id.loginPwdText, PASSWORD);
        user.tap(R.id.signInBtn);
        assertEquals(EMAIL, user.<TextView>shown(R.id.side_menu_account_identifier).getText().toString());
    }

    @Test
    public void anUnverifiedAccountIsSentToTheVerifyPage() throws Exception {
        signIn(PASSWORD, false);
        // mainContent's current child is the verify page's WebView.
        WebView page = (WebView) ((ViewFlipper) user.shown(R.id.mainContent)).getCurrentView();
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The loaded url contains the verify path followed by the percent-encoded email.
        assertTrue(loaded, loaded.contains(user.main.getString(R.string.dranenor_unverified_url_path) + "pat%40mail.example"));
        // An unverified account does not stay signed in.
        assertTrue(user.settle(() -> user.start.component().getAccountSignInManager().observeSignInState().blockingFirst()
                instanceof SignInState.None, Duration.ofSeconds(10)));
    }

    @Test
    public void deleteAccountNeedsThePasswordAndDeletesTheAccount() throws Exception {
        signIn(PASSWORD);
        // Waits for sign-in to finish before opening the settings.
        user.shown(R.id.side_menu_account_identifier);
        user.tap(R.id.side_menu_settings);
        user.tap(R.id.settings_delete_account_label);

        user.type(R.id.password_text, "wrong");
        user.tap(R.id.delete_button);
        user.shown(R.id.password_error_text);
        // After a wrong password the error is shown and the users API still holds the one account.
        assertEquals(1, new JSONArray(user.server("GET", "/standin/accounts", null)).length());

        user.type(R.id.password_text, PASSWORD);
        user.tap(R.id.delete_button);
        // With the right password the settings page comes back, the account list is empty and the
        // user is signed out.
        user.shown(R.id.manage_subscriptions);
        assertEquals(0, new JSONArray(user.server("GET", "/standin/accounts", null)).length());
        assertTrue(user.settle(() -> user.start.component().getAccountSignInManager().observeSignInState().blockingFirst()
                instanceof SignInState.None, Duration.ofSeconds(10)));
    }

    @Test
    public void feedbackIsPostedWithItsSourceAndTheUserId() throws Exception {
        user.tap(R.id.side_menu_support);
        user.tap(R.id.side_menu_support_feedback);
        user.type(R.id.user_feedback_entry_text, "The gauge is lovely");
        user.tap(R.id.submit_button);

        // Submitting starts a service instead of posting at once, so the test runs that
        // IntentService with the intent itself.
        Intent sent = shadowOf(user.start.app).getNextStartedService();
        assertNotNull("no feedback service started", sent);
        Robolectric.buildIntentService(SubmitFeedbackService.class, sent).create().handleIntent();

        // The requests posted to the feedback path; exactly one is expected.
        JSONArray posted = new JSONArray(user.server("GET", "/standin/posted?path=/feedback", null));
        assertEquals(1, posted.length());
        JSONObject request = new JSONObject(posted.getString(0));
        assertEquals("android", request.getString("platform"));
        // The comment is a JSON string inside the request and has to be parsed a second time.
        JSONObject comment = new JSONObject(request.getString("comment"));
        assertEquals("The gauge is lovely", comment.getString("text"));
        assertEquals("settings", comment.getString("source"));
        // the device's anonymous user, which the users API made at the app's start
        String userId = user.start.component().getAccountManager().observeApiAccount().blockingFirst().getUser().getUserId();
        // An empty id would make the equality below prove nothing.
        assertFalse(userId.isEmpty());
        assertEquals(userId, comment.getString("userID"));
    }
}
