/*
 * Mutable set of background-report settings: an on/off switch, report and network-connect
 * intervals, location sampling policy values, a tag and the set of enabled trigger names. The
 * constructor is private, so instances come only from createDefaultConfig or duplicate. duplicate
 * copies every field and the trigger set into a fresh object, so the copy can be changed without
 * touching the original. equals and hashCode cover the same fields, including the trigger set and
 * tag, so two configs with identical settings compare equal and hash alike.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.dranenor.lang.Duplicable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BGReportConfig implements Duplicable<BGReportConfig> {
	/**
	 * Defaults to true, while mEnabledByDefault starts false; the two are separate fields with
	 * their own getters and setters.
	 */
	private boolean mEnabled = true;
	/**
	 * Default 15 minutes, stored as 900,000 ms; like every interval here it is kept in
	 * milliseconds, and the setters store any long without a range check.
	 */
	private long mCreateReportIntervalMillis = TimeUnit.MINUTES.toMillis(15);

	private boolean mEnabledByDefault = false;
	/**
	 * Defaults are one day (86,400,000 ms) between network connects and one minute (60,000 ms) of
	 * keep-alive.
	 */
	private long mNetworkConnectIntervalMillis = TimeUnit.DAYS.toMillis(1);
	private long mNetworkConnectKeepAliveMillis = TimeUnit.MINUTES.toMillis(1);
	private boolean mNetworkConnectLegacyBehaviorEnabled = false;

	/**
	 * Default 5,000 ms.
	 */
	private long mReportJobKeepAliveMillis = TimeUnit.SECONDS.toMillis(5);

	/**
	 * Null by default; equals and hashCode both handle a null tag.
	 */
	@BGReportTrigger private String mTag = null;

	/**
	 * A policy parameter. Maximum time between samples.
	 */
	private long mPolicyMaxSampleFrequencyMillis = TimeUnit.SECONDS.toMillis(10);

	/**
	 * A policy parameter. Use any location up to this age.
	 */
	private long mPolicyMaxLocationAgeMillis = TimeUnit.MINUTES.toMillis(3);

	/**
	 * A policy parameter. Minimum distance to move before taking a sample.
	 * Note that this may affect dwelling at a location if the definition of
	 * "at a location" is more tight than this distance.
	 */
	private float mPolicyMinSampleDistanceMeters = 100;

	/**
	 * A policy parameter. If location isn't available within this time,
	 * then the location request will be canceled. The background report
	 * process that requested location will continue as if the location update
	 * was canceled by a call to cancel.
	 */
	private long mPolicyLocationUpdateTimeout = TimeUnit.SECONDS.toMillis(30);

	/**
	 * Defaults to 1, PRIORITY_HIGH_ACCURACY; the setter stores any int as given.
	 */
	@BgLocationPriority private int mPolicyLocationSourcePriority = BgLocationPriority.PRIORITY_HIGH_ACCURACY;

	/**
	 * When a sample is rejects based on the policy, how long should a new
	 * sample be taken regardless of the policy?
	 */
	private long mPolicyCloseSampleTimeOverrideMillis = TimeUnit.MINUTES.toMillis(3);

	/**
	 * Owned by this config: getEnabledReportTriggers hands out copies, and only
	 * setBGReportTrigger, clearReportTriggers and duplicate change it. Being a set, adding an
	 * already enabled trigger has no effect.
	 */
	private final Set<String> mEnabledBGReportTriggers = new HashSet<>();

	/**
	 * Wake the device at this frequency if using "without location permission"
	 */
	private long mPolicyMaxLocationTimerMillis = TimeUnit.HOURS.toMillis(4);

	/**
	 * Private, so a new instance starts from the field defaults with no triggers enabled until
	 * createDefaultConfig or duplicate fills the set.
	 */
	private BGReportConfig() {
	}

	public static BGReportConfig createDefaultConfig() {
		BGReportConfig config = new BGReportConfig();
        // Turns on four of the six triggers; SPEEDTEST_SDK and PUSH_NOTIFICATION stay off until
        // setBGReportTrigger enables them.
        config.setBGReportTrigger(BGReportTrigger.SCHEDULED, true);
        config.setBGReportTrigger(BGReportTrigger.SIGNIFICANT_MOTION, true);
        config.setBGReportTrigger(BGReportTrigger.PASSIVE_LOC_CALLBACK, true);
		config.setBGReportTrigger(BGReportTrigger.APP_FOREGROUND, true);
		return config;
	}

	/**
	 * After this isBGReportTriggerEnabled returns false for every trigger; all other settings are
	 * left as they are.
	 */
	public void clearReportTriggers() {
		mEnabledBGReportTriggers.clear();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The exact class check means an instance of a subclass never equals a BGReportConfig.
		if (o == null || getClass() != o.getClass()) return false;

		BGReportConfig that = (BGReportConfig) o;

		if (isEnabled() != that.isEnabled()) return false;
		if (getCreateReportIntervalMillis() != that.getCreateReportIntervalMillis()) return false;
		if (isEnabledByDefault() != that.isEnabledByDefault()) return false;
		if (getNetworkConnectIntervalMillis() != that.getNetworkConnectIntervalMillis())
			return false;
		if (getNetworkConnectKeepAliveMillis() != that.getNetworkConnectKeepAliveMillis())
			return false;
		if (isNetworkConnectLegacyBehaviorEnabled() != that.isNetworkConnectLegacyBehaviorEnabled())
			return false;
		if (getReportJobKeepAliveMillis() != that.getReportJobKeepAliveMillis()) return false;
		if (getPolicyMaxSampleFrequencyMillis() != that.getPolicyMaxSampleFrequencyMillis())
			return false;
		if (getPolicyMaxLocationAgeMillis() != that.getPolicyMaxLocationAgeMillis()) return false;
		// Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
		if (Float.compare(that.getPolicyMinSampleDistanceMeters(), getPolicyMinSampleDistanceMeters()) != 0)
			return false;
		if (getPolicyLocationUpdateTimeout() != that.getPolicyLocationUpdateTimeout())
			return false;
		if (getPolicyLocationSourcePriority() != that.getPolicyLocationSourcePriority())
			return false;
		if (getPolicyCloseSampleTimeOverrideMillis() != that.getPolicyCloseSampleTimeOverrideMillis())
			return false;
		// Set equality ignores insertion order, so the same triggers enabled in any order compare
		// equal.
		if (!mEnabledBGReportTriggers.equals(that.mEnabledBGReportTriggers)) return false;
		if (mTag != null ? !mTag.equals(that.mTag) : that.mTag != null) return false;
		return getPolicyMaxLocationTimerMillis() == that.getPolicyMaxLocationTimerMillis();
	}

	public long getCreateReportIntervalMillis() {
		return mCreateReportIntervalMillis;
	}

	/**
	 * A new HashSet each call, so changes made by the caller never reach this config.
	 */
	public Set<String> getEnabledReportTriggers() {
		return new HashSet<>(mEnabledBGReportTriggers);
	}

	public long getNetworkConnectIntervalMillis() {
		return mNetworkConnectIntervalMillis;
	}

	public long getNetworkConnectKeepAliveMillis() {
		return mNetworkConnectKeepAliveMillis;
	}

	public long getPolicyCloseSampleTimeOverrideMillis() {
		return mPolicyCloseSampleTimeOverrideMillis;
	}

	public int getPolicyLocationSourcePriority() {
		return mPolicyLocationSourcePriority;
	}

	public long getPolicyLocationUpdateTimeout() {
		return mPolicyLocationUpdateTimeout;
	}

	public long getPolicyMaxLocationAgeMillis() {
		return mPolicyMaxLocationAgeMillis;
	}

	/*
	 * Maximum frequency at which the with-location triggers are allowed.
	 */
	public long getPolicyMaxLocationTimerMillis() {
		// Defaults to four hours, 14,400,000 ms.
		return mPolicyMaxLocationTimerMillis;
	}

	public long getPolicyMaxSampleFrequencyMillis() {
		return mPolicyMaxSampleFrequencyMillis;
	}

	public float getPolicyMinSampleDistanceMeters() {
		return mPolicyMinSampleDistanceMeters;
	}

	public long getReportJobKeepAliveMillis() {
		return mReportJobKeepAliveMillis;
	}

	public String getTag() {
		return mTag;
	}

	@Override
	public int hashCode() {
		int result = (isEnabled() ? 1 : 0);
		// Each long is folded to an int by XOR-ing its high 32 bits into its low 32, and every
		// step multiplies the running result by 31 before adding the next field, in the same order
		// equals checks them. For 900,000 the high bits are zero, so it adds 900,000 unchanged.
		result = 31 * result + (int) (getCreateReportIntervalMillis() ^ (getCreateReportIntervalMillis() >>> 32));
		result = 31 * result + (isEnabledByDefault() ? 1 : 0);
		result = 31 * result + (int) (getNetworkConnectIntervalMillis() ^ (getNetworkConnectIntervalMillis() >>> 32));
		result = 31 * result + (int) (getNetworkConnectKeepAliveMillis() ^ (getNetworkConnectKeepAliveMillis() >>> 32));
		result = 31 * result + (isNetworkConnectLegacyBehaviorEnabled() ? 1 : 0);
		result = 31 * result + (int) (getReportJobKeepAliveMillis() ^ (getReportJobKeepAliveMillis() >>> 32));
		result = 31 * result + (int) (getPolicyMaxSampleFrequencyMillis() ^ (getPolicyMaxSampleFrequencyMillis() >>> 32));
		result = 31 * result + (int) (getPolicyMaxLocationAgeMillis() ^ (getPolicyMaxLocationAgeMillis() >>> 32));
		// Both +0.0f and -0.0f contribute 0 here, because -0.0f != +0.0f is false.
		result = 31 * result + (getPolicyMinSampleDistanceMeters() != +0.0f ? Float.floatToIntBits(getPolicyMinSampleDistanceMeters()) : 0);
		result = 31 * result + (int) (getPolicyLocationUpdateTimeout() ^ (getPolicyLocationUpdateTimeout() >>> 32));
		result = 31 * result + getPolicyLocationSourcePriority();
		result = 31 * result + (int) (getPolicyCloseSampleTimeOverrideMillis() ^ (getPolicyCloseSampleTimeOverrideMillis() >>> 32));
		result = 31 * result + mEnabledBGReportTriggers.hashCode();
		result = 31 * result + (mTag != null ? mTag.hashCode() : 0);
		result = 31 * result + (int) (getPolicyMaxLocationTimerMillis() ^ (getPolicyMaxLocationTimerMillis() >>> 32));
		return result;
	}

	public boolean isBGReportTriggerEnabled(@BGReportTrigger String trigger) {
		// A null trigger yields false; null is never in the set because setBGReportTrigger ignores
		// it.
		return trigger != null && mEnabledBGReportTriggers.contains(trigger);
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public boolean isEnabledByDefault() {
		return mEnabledByDefault;
	}

	public boolean isNetworkConnectLegacyBehaviorEnabled() {
		return mNetworkConnectLegacyBehaviorEnabled;
	}

	/**
     * Enable or disable the report trigger
     */
	public void setBGReportTrigger(@BGReportTrigger String trigger, boolean enabled) {
		// Ignoring null keeps the trigger set free of null entries.
		if (trigger == null) {
			return;
		}

		// The annotation is only a source-level lint hint, so any string is stored at runtime;
		// enabling a present trigger or disabling an absent one leaves the set unchanged.
		if (enabled) {
			mEnabledBGReportTriggers.add(trigger);
		} else {
			mEnabledBGReportTriggers.remove(trigger);
		}
	}

	public void setCreateReportIntervalMillis(long createReportIntervalMillis) {
		mCreateReportIntervalMillis = createReportIntervalMillis;
	}

	public void setEnabled(boolean enabled) {
		mEnabled = enabled;
	}

	public void setEnabledByDefault(boolean enabledByDefault) {
		mEnabledByDefault = enabledByDefault;
	}

	public void setNetworkConnectIntervalMillis(long networkConnectIntervalMillis) {
		mNetworkConnectIntervalMillis = networkConnectIntervalMillis;
	}

	public void setNetworkConnectKeepAliveMillis(long networkConnectKeepAliveMillis) {
		mNetworkConnectKeepAliveMillis = networkConnectKeepAliveMillis;
	}

	public void setNetworkConnectLegacyBehaviorEnabled(boolean networkConnectLegacyBehaviorEnabled) {
		mNetworkConnectLegacyBehaviorEnabled = networkConnectLegacyBehaviorEnabled;
	}

	public void setPolicyCloseSampleTimeOverrideMillis(long policyCloseSampleTimeOverrideMillis) {
		mPolicyCloseSampleTimeOverrideMillis = policyCloseSampleTimeOverrideMillis;
	}

	/**
	 * Stores any int; the BgLocationPriority constants run from 1 to 4.
	 */
	public void setPolicyLocationSourcePriority(int policyLocationSourcePriority) {
		mPolicyLocationSourcePriority = policyLocationSourcePriority;
	}

	public void setPolicyLocationUpdateTimeout(long policyLocationUpdateTimeout) {
		mPolicyLocationUpdateTimeout = policyLocationUpdateTimeout;
	}

	public void setPolicyMaxLocationAgeMillis(long policyMaxLocationAgeMillis) {
		mPolicyMaxLocationAgeMillis = policyMaxLocationAgeMillis;
	}

	/**
	 * Maximum time between calls to report triggers configured with
	 * `requestLocationUpdates` subscriptions.
	 */
	public void setPolicyMaxLocationTimerMillis(long policyMaxLocationTimerMillis) {
		mPolicyMaxLocationTimerMillis = policyMaxLocationTimerMillis;
	}

	public void setPolicyMaxSampleFrequencyMillis(long policyMaxSampleFrequencyMillis) {
		mPolicyMaxSampleFrequencyMillis = policyMaxSampleFrequencyMillis;
	}

	public void setPolicyMinSampleDistanceMeters(float policyMinSampleDistanceMeters) {
		mPolicyMinSampleDistanceMeters = policyMinSampleDistanceMeters;
	}

	public void setReportJobKeepAliveMillis(long reportJobKeepAliveMillis) {
		mReportJobKeepAliveMillis = reportJobKeepAliveMillis;
	}

	public void setTag(String tag) {
		mTag = tag;
	}

	@Override
	public BGReportConfig duplicate() {
		// The fresh instance starts with its own empty trigger set, which addAll fills below, so
		// toggling triggers on the copy leaves this config as it is.
		BGReportConfig copy = new BGReportConfig();

		copy.mEnabled = this.mEnabled;
		copy.mCreateReportIntervalMillis = this.mCreateReportIntervalMillis;

		copy.mEnabledByDefault = this.mEnabledByDefault;
		copy.mNetworkConnectIntervalMillis = this.mNetworkConnectIntervalMillis;
		copy.mNetworkConnectKeepAliveMillis = this.mNetworkConnectKeepAliveMillis;
		copy.mNetworkConnectLegacyBehaviorEnabled = this.mNetworkConnectLegacyBehaviorEnabled;

		copy.mReportJobKeepAliveMillis = this.mReportJobKeepAliveMillis;

		copy.mPolicyMaxSampleFrequencyMillis = this.mPolicyMaxSampleFrequencyMillis;
		copy.mPolicyMaxLocationAgeMillis = this.mPolicyMaxLocationAgeMillis;
		copy.mPolicyMinSampleDistanceMeters = this.mPolicyMinSampleDistanceMeters;
		copy.mPolicyLocationUpdateTimeout = this.mPolicyLocationUpdateTimeout;
		copy.mPolicyLocationSourcePriority = this.mPolicyLocationSourcePriority;

		copy.mPolicyCloseSampleTimeOverrideMillis = this.mPolicyCloseSampleTimeOverrideMillis;

		copy.mEnabledBGReportTriggers.addAll(this.mEnabledBGReportTriggers);

		copy.mTag = this.mTag;

		copy.mPolicyMaxLocationTimerMillis = this.mPolicyMaxLocationTimerMillis;

		return copy;
	}

	/**
	 * Source retention: lint checks the values given to annotated fields, parameters, methods and
	 * locals, and nothing is enforced when the code runs.
	 */
	@StringDef({
	        BGReportTrigger.SPEEDTEST_SDK,
            BGReportTrigger.SCHEDULED,
            BGReportTrigger.SIGNIFICANT_MOTION,
            BGReportTrigger.PUSH_NOTIFICATION,
            BGReportTrigger.PASSIVE_LOC_CALLBACK,
            BGReportTrigger.APP_FOREGROUND
    })
	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.FIELD,
             ElementType.METHOD,
             ElementType.PARAMETER,
             ElementType.LOCAL_VARIABLE})
	public @interface BGReportTrigger {
		// These strings are what the trigger set holds and what isBGReportTriggerEnabled compares
		// with equals, so callers passing literal text must use exactly the same strings.
		String SPEEDTEST_SDK = "speedtestSDK";
		String SCHEDULED = "timer";
		String SIGNIFICANT_MOTION = "motion";
		String PUSH_NOTIFICATION = "pushNotification";
		String PASSIVE_LOC_CALLBACK = "location updated callback";
		String APP_FOREGROUND = "appForeground";
	}

	/**
	 * Same source-only lint check, applied to the int priority values.
	 */
	@IntDef({
	        BgLocationPriority.PRIORITY_HIGH_ACCURACY,
            BgLocationPriority.PRIORITY_BALANCED_POWER_ACCURACY,
            BgLocationPriority.PRIORITY_LOW_POWER,
            BgLocationPriority.PRIORITY_NO_POWER,
    })
	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.FIELD,
             ElementType.METHOD,
             ElementType.PARAMETER,
             ElementType.LOCAL_VARIABLE})
	public @interface BgLocationPriority {
		// The priority field defaults to this value, 1.
		int PRIORITY_HIGH_ACCURACY = 1;
		int PRIORITY_BALANCED_POWER_ACCURACY = 2;
		int PRIORITY_LOW_POWER = 3;
		int PRIORITY_NO_POWER = 4;
	}
}
