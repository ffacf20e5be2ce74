/*
 * Tracks whether the user falls under GDPR privacy restrictions as a PendingValue that starts
 * resolved from the stored setting, or stays pending until configuration arrives.
 * observeDependencies must be called for a pending state to ever resolve: it registers a
 * fetch-failure callback and a privacy-config listener, and whichever reports first settles the
 * state. A config value is saved to settings, while a fetch failure falls back to the default
 * without saving it. Callers queue through requestStateResolvedCallback and get the value once,
 * when it resolves, or at once if it already has. The listener fields double as validity tokens,
 * so events from stale listeners are ignored.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.EventListeners;
import com.dranenor.framework.PendingValue;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.privacy.GDPRSessionState;

public class GDPRPrivacyRestrictedManager implements GDPRSessionState {

    /**
     * Removes itself from the handler on its first event before forwarding it, so later config
     * updates don't reach this manager through this instance.
     */
    private class PrivacyConfigListener implements EventListener<PrivacyConfig> {
        private final ConfigurationHandler mConfigurationHandler;

        private PrivacyConfigListener(ConfigurationHandler configurationHandler) {
            mConfigurationHandler = configurationHandler;
        }

        private void cleanupListener() {
            mConfigurationHandler.removePrivacyConfigListener(this);
        }

        @Override
        public void onEvent(@NonNull PrivacyConfig privacyConfig) {
            cleanupListener();
            onPrivacyConfig(this, privacyConfig);
        }
    }

    /**
     * Only the failure path matters here; a successful load is left to PrivacyConfigListener,
     * which delivers the actual value.
     */
    private class InitialConfigFetchListener implements ConfigurationProvider.Callback {
        @Override
        public void onConfigurationLoaded() {}

        @Override
        public void onError(Exception e) {
            onInitialConfigFetchFailed(this);
        }
    }

    private final SettingsDb mSettingsDb;

    @NonNull
    private PendingValue<Boolean> mGDPRRestrictedState;
    private EventListeners<Boolean> mOnResolvedCallbacks = new EventListeners<>();

    @Nullable
    private InitialConfigFetchListener mInitialConfigFetchListener;

    @Nullable
    private PrivacyConfigListener mPrivacyConfigListener;

    public GDPRPrivacyRestrictedManager(SettingsDb settingsDb) {
        mSettingsDb = settingsDb;
        // A stored value resolves the state immediately; without one the state stays pending until
        // observeDependencies gets an answer.
        mGDPRRestrictedState = loadFromSettings();
    }

    private void cleanupAllListeners() {
        if (mPrivacyConfigListener != null) {
            mPrivacyConfigListener.cleanupListener();
            mPrivacyConfigListener = null;
        }
        // Dropping the reference is enough to disable it: onInitialConfigFetchFailed ignores any
        // listener that no longer matches this field, even though it stays registered with the
        // provider.
        if (mInitialConfigFetchListener != null) {
            // Doesn't remove nor cleanup
            mInitialConfigFetchListener = null;
        }
    }

    private PendingValue<Boolean> loadFromSettings() {
        if (mSettingsDb.doesSettingExist("privacy_gdpr_restricted:Boolean")) {
            return PendingValue.createResolved(mSettingsDb.getSettingBoolean(
                    "privacy_gdpr_restricted:Boolean", false));
        } else {
            return PendingValue.createPending();
        }
    }

    private void notifyAndClearCallbacks() {
        // Swaps in a fresh set before notifying, so the notified callbacks are released
        // afterwards, and a cancel attempted during notification hits the new empty set and
        // returns false.
        EventListeners<Boolean> cb = mOnResolvedCallbacks;
        mOnResolvedCallbacks = new EventListeners<>();
        cb.notifyOnEvent(mGDPRRestrictedState.getResolvedValue());
    }

    private void onInitialConfigFetchFailed(InitialConfigFetchListener initialConfigFetchListener) {
        if (initialConfigFetchListener != mInitialConfigFetchListener) {
            // Listener no longer valid
            return;
        }
        cleanupAllListeners();
        // Don't save the restricted state on config fetch failures
        if (resolveGDPRRestrictedState(PrivacyConfig.DEFAULT_GDPR_PRIVACY_RESTRICTED_STATE)) {
            notifyAndClearCallbacks();
        }
    }

    private void onPrivacyConfig(PrivacyConfigListener privacyConfigListener, PrivacyConfig config) {
        if (privacyConfigListener != mPrivacyConfigListener) {
            // Listener no longer valid
            return;
        }
        // Clearing both listeners first means a fetch failure reported after a config has arrived
        // fails the identity check and is ignored.
        cleanupAllListeners();
        boolean isRestricted = config.getGDPRRestricted();
        // Guarded by resolveGDPRRestrictedState, so the value is saved and callbacks fire only on
        // the first resolution.
        if (resolveGDPRRestrictedState(isRestricted)) {
            saveRestrictedState(isRestricted);
            notifyAndClearCallbacks();
        }
    }

    /**
     * Returns true only on the pending-to-resolved transition; a resolved state is never changed,
     * so the first resolved value stands for this manager's lifetime.
     */
    private boolean resolveGDPRRestrictedState(boolean isRestricted) {
        if (mGDPRRestrictedState.isResolved()) {
            // Already resolved
            return false;
        }
        mGDPRRestrictedState = mGDPRRestrictedState.resolveTo(isRestricted);
        return true;
    }

    private void saveRestrictedState(boolean isRestricted) {
        // The write is asynchronous; the in-memory state is already resolved, so readers of this
        // manager don't wait on it.
        mSettingsDb.setSettingBooleanAsync("privacy_gdpr_restricted:Boolean", isRestricted);
    }

    @Override
    public boolean cancelStateResolvedCallback(EventListener<Boolean> privacyStateCallback) {
        return mOnResolvedCallbacks.removeListener(privacyStateCallback);
    }

    @NonNull
    @Override
    public PendingValue<Boolean> getGDPRRestrictedState() {
        return mGDPRRestrictedState;
    }

    public void observeDependencies(
            ConfigurationProvider configurationProvider,
            ConfigurationHandler configurationHandler) {

        // Nothing to wait for when settings already held the value at construction.
        if (mGDPRRestrictedState.isResolved()) {
            // Already resolved, don't install listeners
            return;
        }

        // Calling this again while pending replaces both fields, so events from the earlier
        // listeners fail the identity checks and are dropped.
        mInitialConfigFetchListener = new InitialConfigFetchListener();
        configurationProvider.addConfigurationCallback(mInitialConfigFetchListener, false);

        mPrivacyConfigListener = new PrivacyConfigListener(configurationHandler);
        configurationHandler.addPrivacyConfigListener(mPrivacyConfigListener);
    }

    @VisibleForTesting
    EventListener<PrivacyConfig> peekPrivacyConfigListener() {
        return mPrivacyConfigListener;
    }

    @VisibleForTesting
    ConfigurationProvider.Callback peekConfigFetchFailureListener() {
        return mInitialConfigFetchListener;
    }

    @Override
    public void requestStateResolvedCallback(EventListener<Boolean> privacyStateCallback) {
        // When resolved, the callback runs synchronously on the caller's thread; otherwise it is
        // queued and fires once, from notifyAndClearCallbacks.
        if (mGDPRRestrictedState.isResolved()) {
            privacyStateCallback.onEvent(mGDPRRestrictedState.getResolvedValue());
        } else {
            mOnResolvedCallbacks.addListener(privacyStateCallback);
        }
    }
}
