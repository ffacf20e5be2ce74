/*
 * Immutable value that records the requested screen orientation and which onboarding wizard pages
 * and options to show, built through its AutoValue Builder. Two preset builders give starting
 * points: one for after config fetching fixes the orientation and most flags, and one for before
 * fetching fixes only the privacy flag. Derived queries combine the flags: showAnything and
 * isShowingOnlyBehavioralAds test the set of page flags, showPermissionsPage merges the three
 * permission flags into one page, and wizardPagesToShow turns the flags into layout IDs in a fixed
 * order.
 */
package com.dranenor.mobile4.screens.welcome;

import android.content.pm.ActivityInfo;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.R;

/**
 * AutoValue generates AutoValue_WelcomeViewConfiguration with field-wise equals, hashCode and
 * toString; since every property is primitive, build() throws IllegalStateException if any of the
 * fourteen was never set.
 */
@AutoValue
abstract class WelcomeViewConfiguration {

    public static Builder builder() {
        return new AutoValue_WelcomeViewConfiguration.Builder();
    }

    /**
     * Leaves showConsumerSentimentMessage, showEnableBgSampling, showEnableAdvancedTracking,
     * showEnableBehavioralAds and showPurchaseSection unset, so the caller must set those five
     * before build() or it throws.
     */
    public static Builder postConfigFetching() {
        return builder()
                .requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .showWelcomeScreen(false)
                .showPrivacyMessage(false)
                .showPermissionsScreenForegroundLocationPermission(false)
                .showPermissionsScreenBackgroundLocationPermission(false)
                .showPermissionsScreenPhonePermission(false)
                .showPermissionAsReminder(false)
                .showPermissionForUpgrade(false)
                .showEnableBehavioralAdsAsRePrompt(false);
    }

    /**
     * Only the privacy flag is preset; the other thirteen properties, including
     * requestedOrientation, must be set before build().
     */
    public static Builder preConfigFetching() {
        return builder().showPrivacyMessage(false);
    }

    protected abstract int requestedOrientation();

    protected abstract boolean showWelcomeScreen();

    protected abstract boolean showPrivacyMessage();

    protected abstract boolean showConsumerSentimentMessage();

    protected abstract boolean showPermissionsScreenForegroundLocationPermission();

    protected abstract boolean showPermissionsScreenBackgroundLocationPermission();

    protected abstract boolean showPermissionsScreenPhonePermission();
    protected abstract boolean showPermissionAsReminder();
    protected abstract boolean showPermissionForUpgrade();

    protected abstract boolean showEnableBgSampling();

    protected abstract boolean showEnableAdvancedTracking();

    protected abstract boolean showEnableBehavioralAds();

    protected abstract boolean showEnableBehavioralAdsAsRePrompt();

    protected abstract boolean showPurchaseSection();

    /**
     * showEnableBehavioralAdsAsRePrompt and showPurchaseSection are not checked, so with
     * behavioral ads and the purchase section both true and everything else false this still
     * returns true.
     */
    public boolean isShowingOnlyBehavioralAds() {
        return showEnableBehavioralAds()
                && !showWelcomeScreen()
                && !showPermissionsScreenForegroundLocationPermission()
                && !showPermissionsScreenBackgroundLocationPermission()
                && !showPermissionsScreenPhonePermission()
                && !showPermissionAsReminder()
                && !showPermissionForUpgrade()
                && !showEnableBgSampling()
                && !showEnableAdvancedTracking()
                && !showPrivacyMessage()
                && !showConsumerSentimentMessage();
    }

    /**
     * requestedOrientation, showEnableBehavioralAdsAsRePrompt and showPurchaseSection are left
     * out, so a config with only the purchase section true returns false; the reminder and upgrade
     * flags count here even though they add no page in wizardPagesToShow.
     */
    public boolean showAnything() {
        return showWelcomeScreen()
                || showPermissionsScreenForegroundLocationPermission()
                || showPermissionsScreenBackgroundLocationPermission()
                || showPermissionsScreenPhonePermission()
                || showPermissionAsReminder()
                || showPermissionForUpgrade()
                || showEnableBgSampling()
                || showEnableAdvancedTracking()
                || showEnableBehavioralAds()
                || showPrivacyMessage()
                || showConsumerSentimentMessage();
    }

    /**
     * The three permission flags share one page, and showPermissionAsReminder or
     * showPermissionForUpgrade alone does not add it.
     */
    boolean showPermissionsPage() {
        return showPermissionsScreenForegroundLocationPermission()
                || showPermissionsScreenBackgroundLocationPermission()
                || showPermissionsScreenPhonePermission();
    }

    /**
     * Returns a new mutable list on each call, empty when no page flag is set; for example
     * welcome, phone permission and privacy give welcome_message_fragment, permissions_fragment,
     * gdpr_privacy_fragment in that order.
     */
    List<Integer> wizardPagesToShow() {
        List<Integer> screens = new ArrayList<>();
        if (showWelcomeScreen()) {
            screens.add(R.layout.welcome_message_fragment);
        }
        if (showPermissionsPage()) {
            screens.add(R.layout.permissions_fragment);
        }
        if (showEnableBgSampling()) {
            screens.add(R.layout.enable_bg_sampling_fragment);
        }
        if (showEnableAdvancedTracking()) {
            screens.add(R.layout.gdpr_atrack_fragment);
        }
        if (showEnableBehavioralAds()) {
            screens.add(R.layout.gdpr_oba_fragment);
        }
        if (showPrivacyMessage()) {
            screens.add(R.layout.gdpr_privacy_fragment);
        }
        if (showConsumerSentimentMessage()) {
            screens.add(R.layout.gdpr_consumer_sentiment_fragment);
        }
        return screens;
    }

    /**
     * Each setter returns the builder for chaining, and a later call for the same property
     * replaces the earlier value, so presets can be overridden after the preset method returns.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder requestedOrientation(int value);

        abstract Builder showWelcomeScreen(boolean value);

        abstract Builder showPrivacyMessage(boolean value);

        abstract Builder showConsumerSentimentMessage(boolean value);

        abstract Builder showPermissionsScreenForegroundLocationPermission(boolean value);

        abstract Builder showPermissionsScreenBackgroundLocationPermission(boolean value);

        abstract Builder showPermissionsScreenPhonePermission(boolean value);

        abstract Builder showPermissionAsReminder(boolean value);

        abstract Builder showPermissionForUpgrade(boolean value);

        abstract Builder showEnableBgSampling(boolean value);

        abstract Builder showEnableAdvancedTracking(boolean value);

        abstract Builder showEnableBehavioralAds(boolean value);

        abstract Builder showEnableBehavioralAdsAsRePrompt(boolean value);

        abstract Builder showPurchaseSection(boolean value);

        abstract WelcomeViewConfiguration build();
    }
}
