/*
 * Represents one step of the welcome flow as an immutable AutoValue object. It holds an int event
 * code plus optional payload: a view configuration, a purchase initiator, a permission tutorial
 * type, a permission list and a settings-redirect flag. Each static factory sets a different code
 * through the private builder and attaches only the payload that event uses. Consumers test an
 * event with the should... predicates, each of which compares state() against one code. The
 * request-permission factories turn booleans into permission strings through PermissionsHelperKt.
 */
package com.dranenor.mobile4.screens.welcome;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.auto.value.AutoValue;
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.mobile4.app.permission.PermissionsHelperKt;
import com.dranenor.speedtest.purchase.PurchaseInitiator;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class WelcomeViewEvent {

    /**
     * The predicates compare these codes for equality, so all fourteen must stay distinct, or two
     * predicates would be true for the same event.
     */
    private static final int EVENT_FRESH_STATE = 0;
    private static final int EVENT_NEXT_PAGE = 1;
    private static final int EVENT_NEXT_PAGE_FROM_ADS = 2;
    private static final int EVENT_REQUEST_PERMISSIONS = 3;
    private static final int EVENT_REQUEST_PERMISSIONS_FROM_SIGNAL = 4;
    private static final int EVENT_LOADING = 5;
    private static final int EVENT_ANIMATE_TO_LOADING = 6;
    private static final int EVENT_MAIN_SCREEN = 7;
    private static final int EVENT_POST_CONFIG_FETCHING_PAGES = 8;
    private static final int EVENT_INIT_PURCHASE = 9;
    private static final int EVENT_SHOW_TERMS_OF_USE = 10;
    private static final int EVENT_SHOW_PRIVACY_POLICY = 11;
    private static final int EVENT_QUIT_APP_IMMEDIATELY = 12;
    private static final int EVENT_PERMISSIONS_DIALOG = 13;

    /**
     * Event code taken from the constants above; every should... predicate reads it.
     */
    abstract int state();

    @Nullable
    protected abstract WelcomeViewConfiguration viewConfiguration();

    /**
     * Non-null only when initPurchase was given a non-null initiator.
     */
    @Nullable
    protected abstract PurchaseInitiator purchaseInitiator();

    /**
     * Only locationPermissionTutorial sets this; it is null for every other event.
     */
    @Nullable
    protected abstract PermissionTutorialPolicy.PermissionTutorialType permissionTutorialType();

    /**
     * Empty unless one of the two request-permission factories filled it; never null, because the
     * builder starts it as an empty list.
     */
    @NonNull
    protected abstract List<String> permissionsToRequest();

    /**
     * False unless a request-permission factory passed true.
     */
    protected abstract boolean redirectSettingsApp();

    private static Builder builder(int state) {
        return new AutoValue_WelcomeViewEvent.Builder()
                .permissionsToRequest(Collections.emptyList())
                .redirectSettingsApp(false)
                .purchaseInitiator(null)
                .state(state);
    }

    static WelcomeViewEvent freshState(@NonNull WelcomeViewConfiguration configuration) {
        return builder(EVENT_FRESH_STATE).viewConfiguration(configuration).build();
    }

    static WelcomeViewEvent moveToNextPage() {
        return builder(EVENT_NEXT_PAGE).build();
    }

    /**
     * Differs from moveToNextPage only in its code; no payload tells the two apart.
     */
    static WelcomeViewEvent moveToNextPageFromAds() {
        return builder(EVENT_NEXT_PAGE_FROM_ADS).build();
    }

    /**
     * Carries a configuration and maps to shouldShowLoadingImmediately, whereas moveToLoading
     * carries none and maps to shouldAnimateToLoading.
     */
    static WelcomeViewEvent showLoading(@NonNull WelcomeViewConfiguration configuration) {
        return builder(EVENT_LOADING).viewConfiguration(configuration).build();
    }

    static WelcomeViewEvent moveToPostConfigPages(@NonNull WelcomeViewConfiguration configuration) {
        return builder(EVENT_POST_CONFIG_FETCHING_PAGES).viewConfiguration(configuration).build();
    }

    static WelcomeViewEvent moveToMainScreen() {
        return builder(EVENT_MAIN_SCREEN).build();
    }

    static WelcomeViewEvent moveToLoading() {
        return builder(EVENT_ANIMATE_TO_LOADING).build();
    }

    /**
     * The initiator is stored as given, so a null argument yields an event whose
     * purchaseInitiator() is null.
     */
    static WelcomeViewEvent initPurchase(PurchaseInitiator purchaseInitiator) {
        return builder(EVENT_INIT_PURCHASE).purchaseInitiator(purchaseInitiator).build();
    }

    static WelcomeViewEvent showTermsOfUse() {
        return builder(EVENT_SHOW_TERMS_OF_USE).build();
    }

    static WelcomeViewEvent showPrivacyPolicy() {
        return builder(EVENT_SHOW_PRIVACY_POLICY).build();
    }

    static WelcomeViewEvent quitAppImmediately() {
        return builder(EVENT_QUIT_APP_IMMEDIATELY).build();
    }

    /**
     * Example: requestPermissionsFromSignalPage(true, false, true, false) yields code 4, the list
     * from permissionStrings(true, false, true) and redirectSettingsApp false, so only
     * shouldRequestPermissionsFromSignalPage() returns true.
     */
    static WelcomeViewEvent requestPermissionsFromSignalPage(
            boolean fine,
            boolean background,
            boolean phone,
            boolean redirectSettingsApp
    ) {
        return builder(EVENT_REQUEST_PERMISSIONS_FROM_SIGNAL)
                .permissionsToRequest(PermissionsHelperKt.permissionStrings(fine, background, phone))
                .redirectSettingsApp(redirectSettingsApp)
                .build();
    }

    /**
     * Same shape as the signal-page variant, but with code 3 and the two-flag permissionStrings
     * overload, so no phone flag is passed.
     */
    static WelcomeViewEvent requestPermissions(boolean fine, boolean background, boolean redirectSettingsApp) {
        return builder(EVENT_REQUEST_PERMISSIONS)
                .permissionsToRequest(PermissionsHelperKt.permissionStrings(fine, background))
                .redirectSettingsApp(redirectSettingsApp)
                .build();
    }

    /**
     * Only the tutorial type is attached; the permission list stays empty.
     */
    static WelcomeViewEvent locationPermissionTutorial(PermissionTutorialPolicy.PermissionTutorialType tutorialType) {
        return builder(EVENT_PERMISSIONS_DIALOG).permissionTutorialType(tutorialType).build();
    }

    /**
     * Each factory uses a different code, so an event from any factory answers true to exactly one
     * of these predicates.
     */
    boolean shouldRenderFreshState() {
        return state() == EVENT_FRESH_STATE;
    }

    boolean shouldGoToMainScreen() {
        return state() == EVENT_MAIN_SCREEN;
    }

    boolean shouldMoveToPostConfigPages() {
        return state() == EVENT_POST_CONFIG_FETCHING_PAGES;
    }

    boolean shouldShowLoadingImmediately() {
        return state() == EVENT_LOADING;
    }

    boolean shouldMoveToNextPageInWizard() {
        return state() == EVENT_NEXT_PAGE;
    }

    boolean shouldMoveToNextPageInWizardFromAds() {
        return state() == EVENT_NEXT_PAGE_FROM_ADS;
    }

    boolean shouldAnimateToLoading() {
        return state() == EVENT_ANIMATE_TO_LOADING;
    }

    boolean shouldStartPurchaseFlow() {
        return state() == EVENT_INIT_PURCHASE;
    }

    boolean shouldShowTermsOfUse() {
        return state() == EVENT_SHOW_TERMS_OF_USE;
    }

    boolean shouldShowPrivacyPolicy() {
        return state() == EVENT_SHOW_PRIVACY_POLICY;
    }

    boolean shouldQuitAppImmediately() {
        return state() == EVENT_QUIT_APP_IMMEDIATELY;
    }

    boolean shouldRequestPermissionsFromSignalPage() {
        return state() == EVENT_REQUEST_PERMISSIONS_FROM_SIGNAL;
    }

    boolean shouldRequestPermissions() {
        return state() == EVENT_REQUEST_PERMISSIONS;
    }

    boolean shouldShowPermissionTutorial() {
        return state() == EVENT_PERMISSIONS_DIALOG;
    }

    /**
     * Passes the configuration's foreground, background and phone switches to permissionStrings in
     * that order, the same order requestPermissionsFromSignalPage uses, then copies the list into
     * an array that toArray sizes itself.
     */
    static String[] getPermissionsFromViewConfiguration(WelcomeViewConfiguration configuration) {
        return PermissionsHelperKt.permissionStrings(
                configuration.showPermissionsScreenForegroundLocationPermission(),
                configuration.showPermissionsScreenBackgroundLocationPermission(),
                configuration.showPermissionsScreenPhonePermission()
        ).toArray(new String[0]);
    }

    /**
     * build() rejects a missing state code, list or flag; passing null to permissionsToRequest
     * fails AutoValue's null check for non-nullable properties.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        abstract Builder state(int state);

        abstract Builder viewConfiguration(@Nullable WelcomeViewConfiguration viewConfiguration);

        abstract Builder purchaseInitiator(@Nullable PurchaseInitiator purchaseInitiator);

        abstract Builder permissionTutorialType(@NonNull PermissionTutorialPolicy.PermissionTutorialType permissionTutorialType);

        abstract Builder permissionsToRequest(@NonNull List<String> permissions);

        abstract Builder redirectSettingsApp(boolean redirectSettingsApp);

        abstract WelcomeViewEvent build();
    }

    // Fresh state that shows only the welcome screen with the privacy message
    @VisibleForTesting
    public static WelcomeViewEvent welcomeScreen() {
        // Because it goes through freshState, only shouldRenderFreshState() is true for the
        // result. With every permission switch false, getPermissionsFromViewConfiguration on this
        // configuration returns permissionStrings(false, false, false) as an array.
        return freshState(
                WelcomeViewConfiguration.postConfigFetching()
                        .requestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                        .showWelcomeScreen(true)
                        .showPermissionsScreenForegroundLocationPermission(false)
                        .showPermissionsScreenBackgroundLocationPermission(false)
                        .showPermissionsScreenPhonePermission(false)
                        .showPermissionAsReminder(false)
                        .showPermissionForUpgrade(false)
                        .showEnableBgSampling(false)
                        .showEnableAdvancedTracking(false)
                        .showEnableBehavioralAds(false)
                        .showPurchaseSection(false)
                        .showPrivacyMessage(true)
                        .showConsumerSentimentMessage(false)
                        .build()
        );
    }
}
