/*
 * Holds privacy settings from configuration, where each value may be unset; every getter falls
 * back to a second PrivacyConfigValues, DEFAULTS unless another is given, so reads are never null.
 * duplicate copies both the raw values and the fallback. Equality and hashing read the remind
 * frequency through its getter, so an unset value equals one explicitly set to the fallback's
 * value. The restricted flag is compared by its raw field, so an unset flag and an explicit false
 * differ.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class PrivacyConfig extends PrivacyConfigValues<PrivacyConfig> {
    public static final int DEFAULT_REMIND_INTERVAL_IN_DAYS = 0;
    public static final boolean DEFAULT_GDPR_PRIVACY_RESTRICTED_STATE = false;

    /**
     * Fixed fallback that returns 0 days and false regardless of its own raw fields.
     */
    @VisibleForTesting
    static final PrivacyConfigValues<PrivacyConfigValues> DEFAULTS = new PrivacyConfigValues<PrivacyConfigValues>() {
        @Override
        public PrivacyConfigValues duplicate() {
            try {
                // Reflectively creates another instance of this same runtime class and copies the
                // raw fields; either reflective exception is rethrown as a RuntimeException.
                PrivacyConfigValues dup = getClass().newInstance();
                duplicateValuesTo(dup);
                return dup;
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        @NonNull
        @Override
        public Integer getPrivacyPolicyRemindFrequency() {
            return DEFAULT_REMIND_INTERVAL_IN_DAYS;
        }

        @NonNull
        @Override
        public Boolean getGDPRRestricted() {
            return DEFAULT_GDPR_PRIVACY_RESTRICTED_STATE;
        }
    };

    @NonNull
    private final PrivacyConfigValues mFallback;

    public PrivacyConfig() {
        this(DEFAULTS);
    }

    public PrivacyConfig(@NonNull PrivacyConfigValues fallback) {
        super();
        mFallback = fallback;
    }

    @Override
    public PrivacyConfig duplicate() {
        // The fallback is duplicated as well as the raw values, so the copy does not share this
        // config's fallback object.
        PrivacyConfig dup = new PrivacyConfig(mFallback.duplicate());
        duplicateValuesTo(dup);
        return dup;
    }

    @Override
    @NonNull
    public Integer getPrivacyPolicyRemindFrequency() {
        // Example: with nothing set and the default fallback this returns 0; after
        // setPrivacyPolicyRemindFrequency(7) it returns 7, and setting null brings back the
        // fallback's value.
        return mPrivacyPolicyRemindFrequency == null ? mFallback.getPrivacyPolicyRemindFrequency()
                : mPrivacyPolicyRemindFrequency;
    }

    public void setPrivacyPolicyRemindFrequency(@Nullable Integer remindFrequency) {
        mPrivacyPolicyRemindFrequency = remindFrequency;
    }

    @Override
    @NonNull
    public Boolean getGDPRRestricted() {
        return mIsGDPRRestricted == null ? mFallback.getGDPRRestricted() : mIsGDPRRestricted;
    }

    public void setGDPRRestricted(@Nullable Boolean isGDPRRestricted) {
        mIsGDPRRestricted = isGDPRRestricted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrivacyConfigValues that = (PrivacyConfigValues) o;

        if (getPrivacyPolicyRemindFrequency() != null ? !getPrivacyPolicyRemindFrequency().equals(that.getPrivacyPolicyRemindFrequency()) : that.getPrivacyPolicyRemindFrequency() != null)
            return false;
        return mIsGDPRRestricted != null ? mIsGDPRRestricted.equals(that.mIsGDPRRestricted) : that.mIsGDPRRestricted == null;

    }

    @Override
    public int hashCode() {
        int result = getPrivacyPolicyRemindFrequency() != null ? getPrivacyPolicyRemindFrequency().hashCode() : 0;
        result = 31 * result + (mIsGDPRRestricted != null ? mIsGDPRRestricted.hashCode() : 0);
        return result;
    }
}
