package com.dranenor.speedtest.app.privacy;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * PrivacyWizardPolicy's purpose is to provide what's necessary to configure the Intro Wizard
 * surrounding Privacy.
 *
 * Normal usage is to register a listener and wait for onPrivacyPolicyConfigured(),
 * then get the PrivacyWizardConfig to learn which slides to show.
 */
public interface PrivacyWizardPolicy {
    // Returns null if the user should not be prompted
    // New wizard should be configured with the slides as per the PrivacyWizardConfig setup.
    @Nullable
    PrivacyWizardConfig getPrivacyWizardConfig();

    void addListener(Listener listener);
    void removeListener(Listener listener);

    /**
     * Which privacy slides the wizard shows; AutoValue gives value equality.
     */
    @AutoValue
    abstract class PrivacyWizardConfig {
        public abstract boolean includeAdsSlide();
        public abstract boolean includeTrackingSlide();
        public abstract boolean includeConsumerSentimentSlide();

        public static Builder builder() {
            return new AutoValue_PrivacyWizardPolicy_PrivacyWizardConfig.Builder();
        }

        /**
         * All slides off, so isEmpty() is true.
         */
        public static PrivacyWizardConfig buildEmpty() {
            return PrivacyWizardConfig.builder()
                    .includeAdsSlide(false)
                    .includeTrackingSlide(false)
                    .includeConsumerSentimentSlide(false)
                    .build();
        }

        /**
         * Copy into a builder to change individual flags.
         */
        public abstract Builder toBuilder();

        /**
         * True when no slide is included.
         */
        public boolean isEmpty() {
            return !(includeAdsSlide() || includeTrackingSlide() || includeConsumerSentimentSlide());
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder includeAdsSlide(boolean on);
            public abstract Builder includeTrackingSlide(boolean on);
            public abstract Builder includeConsumerSentimentSlide(boolean on);
            public abstract PrivacyWizardConfig build();
        }
    }

    interface Listener {
        void onPrivacyPolicyConfigured();
    }

    /**
     * Starts waiting on the GDPR state; listeners queued while checking are only notified after
     * this is called.
     */
    void initialize();
}
