/*
 * Keeps the two raw, possibly null values and leaves subclasses to decide how their getters
 * resolve them. equals requires the exact same runtime class; it compares the remind frequency
 * through the getter and the restricted flag through the raw field. hashCode mixes the same two
 * values with a factor of 31, so equal objects hash alike.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.lang.Duplicable;

// Raw privacy config values shared by PrivacyConfig and its defaults
abstract class PrivacyConfigValues<T extends PrivacyConfigValues> implements Duplicable<T> {
    @Nullable
    protected Integer mPrivacyPolicyRemindFrequency;

    @Nullable
    protected Boolean mIsGDPRRestricted;

    @Override
    public abstract T duplicate();

    /**
     * Copies only the two raw fields; any extra subclass state, such as a fallback, has to be
     * copied by the subclass's own duplicate.
     */
    protected void duplicateValuesTo(T dup) {
        dup.mPrivacyPolicyRemindFrequency = mPrivacyPolicyRemindFrequency;
        dup.mIsGDPRRestricted = mIsGDPRRestricted;
    }

    @NonNull
    public abstract Integer getPrivacyPolicyRemindFrequency();

    @NonNull
    public abstract Boolean getGDPRRestricted();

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
