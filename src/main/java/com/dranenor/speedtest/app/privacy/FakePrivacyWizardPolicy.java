package com.dranenor.speedtest.app.privacy;

import android.os.Environment;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.ListenersBase;
import com.dranenor.utils.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

/**
 * Test double for PrivacyWizardPolicy. It starts in a checking state and moves to a terminal
 * state, either no wizard or a wizard with a config. The move happens immediately, after a Handler
 * delay, or after a delay started by initialize().
 */
public class FakePrivacyWizardPolicy implements PrivacyWizardPolicy {

    /**
     * Replaced on each terminal move, so listeners registered while checking are notified once and
     * then dropped.
     */
    private Listeners mListeners = new Listeners();
    private boolean mIsTerminalState = false;
    private boolean mFakeLazyInitialization = false;
    private long mDelayFakeInitialization = 0;
    @Nullable
    private PrivacyWizardPolicy.PrivacyWizardConfig mLazyConfig = null;
    @Nullable
    private PrivacyWizardPolicy.PrivacyWizardConfig mWizardConfig = null;

    public static PrivacyWizardPolicy createAlwaysChecking() {
        return createChecking();
    }

    private static FakePrivacyWizardPolicy createChecking() {
        return new FakePrivacyWizardPolicy();
    }

    private boolean isInStateChecking() {
        return !mIsTerminalState;
    }

    /**
     * When one of the FakePrivacyWizardPolicy.create*() methods is called the initial
     * state is an indeterminate state where it isn't known if the wizard is required or not. But
     * the client must only be able to read the required status once that state has moved to
     * a deterministic state. There is no telling how long this will take so the client should query
     * the state when they are notified that the final state has been reached.
     *
     * @return if the wizard is required to be shown. Cannot be called during initialization
     */
    private boolean isWizardRequired() {
        if (!mIsTerminalState) {
            throw new IllegalStateException("Still checking...");
        }
        return mWizardConfig != null;
    }

    public static PrivacyWizardPolicy createCheckingThenNoWizard(int delay) {
        final FakePrivacyWizardPolicy policy = createChecking();
        // new Handler() binds to the calling thread's Looper. These factories must run on a Looper
        // thread, and the move happens on that thread after delay ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                policy._moveToNoWizard();
            }
        }, delay);
        return policy;
    }

    public static PrivacyWizardPolicy createCheckingThenWizard(
            @NonNull PrivacyWizardPolicy.PrivacyWizardConfig config,
            int delay) {
        final FakePrivacyWizardPolicy policy = createChecking();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                policy._moveToWizardRequired(config);
            }
        }, delay);
        return policy;
    }

    /**
     * Creates a fake PrivacyWizardPolicy configured by the privacyWizard property of the
     * dranenor/app_config_overrides.prop file on external storage. Without the file the policy
     * checks for a while and then requires no wizard.
     *
     * @return PrivacyWizardPolicy used in testing
     */
    public static PrivacyWizardPolicy createFromProperties() {
        // Used when the file is missing, unreadable or holds an unrecognized value: check for 3000
        // ms, then no wizard.
        PrivacyWizardPolicy policy = createCheckingThenNoWizard(3000);

        File overridesFile = new File(Environment.getExternalStorageDirectory(), "dranenor/app_config_overrides.prop");
        if (!overridesFile.exists()) {
            return policy;
        }

        FileInputStream fin = null;
        try {
            PrivacyWizardConfig testConfig = PrivacyWizardConfig.builder()
                    .includeAdsSlide(true)
                    .includeTrackingSlide(true)
                    .includeConsumerSentimentSlide(true)
                    .build();
            Properties props = new Properties();
            fin = new FileInputStream(overridesFile);
            props.load(fin);

            // A missing key means check_then_yes. An unrecognized value keeps the default
            // check_then_no policy.
            String configProp = props.getProperty("privacyWizard", "check_then_yes");
            if ("immediate_no".equals(configProp)) {
                // The immediate cases reach the terminal state before returning, so addListener
                // notifies right away.
                policy = createChecking();
                ((FakePrivacyWizardPolicy) policy)._moveToNoWizard();
            } else if ("immediate_yes".equals(configProp)) {
                policy = createChecking();
                ((FakePrivacyWizardPolicy) policy)._moveToWizardRequired(testConfig);
            } else if ("always_checking".equals(configProp)) {
                // This policy never leaves the checking state.
                policy = createChecking();
            } else if ("check_then_yes".equals(configProp)) {
                policy = createCheckingThenWizard(testConfig, 3000);
            } else if ("check_then_no".equals(configProp)) {
                policy = createCheckingThenNoWizard(3000);
            }

        } catch (IOException e) {
            // Keep the default policy when the file can't be read
        } finally {
            // Runs on every path, including when the file opened but load() failed.
            IOUtils.safeClose(fin);
        }

        return policy;
    }

    /**
     * Only records settings; nothing is scheduled until initialize() is called.
     */
    public static PrivacyWizardPolicy lazyCheckingThenNoWizard(int delay) {
        final FakePrivacyWizardPolicy policy = createChecking();
        policy.mDelayFakeInitialization = delay;
        policy.mFakeLazyInitialization = true;
        return policy;
    }

    public static PrivacyWizardPolicy lazyCheckingThenWizard(
            @NonNull PrivacyWizardPolicy.PrivacyWizardConfig config,
            int delay) {
        final FakePrivacyWizardPolicy policy = createChecking();
        policy.mLazyConfig = config;
        policy.mDelayFakeInitialization = delay;
        policy.mFakeLazyInitialization = true;
        return policy;
    }

    private void notifyTerminalState(PrivacyWizardPolicy.Listener listener) {
        listener.onPrivacyPolicyConfigured();
    }

    private void notifyTerminalStateAndReleaseListeners() {
        // An empty set is swapped in before notifying. Each pending listener hears once, and a
        // removeListener during a callback touches only the new set.
        Listeners listeners = mListeners;
        mListeners = new Listeners();
        notifyTerminalState(listeners);
    }

    @Override
    public void initialize() {
        // Non-lazy policies ignore initialize(), since their move is already scheduled or done.
        if (mFakeLazyInitialization) {
            Handler handler = new Handler();
            if (mLazyConfig == null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        _moveToNoWizard();
                    }
                }, mDelayFakeInitialization);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        _moveToWizardRequired(mLazyConfig);
                    }
                }, mDelayFakeInitialization);
            }
        }
    }

    @VisibleForTesting
    void _moveToNoWizard() {
        // Set before notifying, so a listener added from a callback is called at once instead of
        // being queued and never notified.
        mIsTerminalState = true;
        notifyTerminalStateAndReleaseListeners();
    }

    @VisibleForTesting
    void _moveToWizardRequired(@NonNull PrivacyWizardConfig config) {
        mIsTerminalState = true;
        // Assigned before notifying, so listeners reading getPrivacyWizardConfig() in the callback
        // see the config.
        mWizardConfig = config;
        notifyTerminalStateAndReleaseListeners();
    }

    /**
     * Add a listener to be notified when the initial state of this class
     * is determined. If it is already determined the listener is notified right away.
     */
    @Override
    public void addListener(PrivacyWizardPolicy.Listener listener) {
        // Once terminal, a late listener is called synchronously here and never stored.
        if (isInStateChecking()) {
            mListeners.addListener(listener);
        } else {
            notifyTerminalState(listener);
        }
    }

    @Override
    public void removeListener(PrivacyWizardPolicy.Listener listener) {
        // After the terminal move this only touches the fresh, empty set.
        mListeners.removeListener(listener);
    }

    /**
     * @return the slides the wizard should show, or null if the wizard shouldn't be shown or the
     * state isn't determined yet.
     */
    @Nullable
    @Override
    public PrivacyWizardConfig getPrivacyWizardConfig() {
        return mWizardConfig;
    }

    private static class Listeners extends ListenersBase.ListListeners<PrivacyWizardPolicy.Listener>
            implements PrivacyWizardPolicy.Listener {
        public Listeners() {
            super(false);
        }

        @Override
        public void onPrivacyPolicyConfigured() {
            List<PrivacyWizardPolicy.Listener> notifyList = prepareNotifyListeners();
            try {
                for (PrivacyWizardPolicy.Listener l : notifyList) {
                    l.onPrivacyPolicyConfigured();
                }
            } finally {
                // In finally, so it pairs with prepareNotifyListeners even if a listener throws.
                endNotifyListeners(notifyList);
            }
        }
    }
}
