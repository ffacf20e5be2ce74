/*
 * Decides when to show the privacy policy reminder by combining the remind interval from privacy
 * config with the GDPR restricted state. registerListeners hooks both sources, and each update
 * reruns the same check. A reminder goes out only for restricted users with a positive interval,
 * once that many days have passed since the stored last-reminded time. The first check that gets
 * that far only stores the current time, so the first reminder comes a full interval later.
 * Showing a reminder, or finishing the GDPR wizard, resets that time.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.NonNull;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.utils.MathUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class PrivacyPolicyReminder implements EventListener<PrivacyConfig> {

    private final PrivacyPolicyPromptManager mPromptManager;
    private final SettingsDb mSettings;
    private final GDPRPrivacyRestrictedManager mGDPRPrivacyRestrictedManager;
    /**
     * Ignores the delivered value; the check rereads the state from the manager.
     */
    private final EventListener<Boolean> mGDPRPrivacyCallback = gdprRestricted -> verifyAndSendPrivacyPolicyReminder();

    /**
     * Starts at 0, so no reminder is sent until a config supplies a positive interval.
     */
    private int mRemindFrequencyInDays = REMINDERS_DISABLED;

    @VisibleForTesting
    protected static final int REMINDERS_DISABLED = 0;

    public PrivacyPolicyReminder(PrivacyPolicyPromptManager promptManager,
            GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager,
            SettingsDb settings) {
        mPromptManager = promptManager;
        mGDPRPrivacyRestrictedManager = gdprPrivacyRestrictedManager;
        mSettings = settings;
    }

    private boolean isUserGDPRRestricted() {
        return mGDPRPrivacyRestrictedManager.getGDPRRestrictedState()
                .isResolvedAndEquals(Boolean.TRUE);
    }

    private void onRemindFrequencyUpdate(int remindIntervalInDays) {
        mRemindFrequencyInDays = remindIntervalInDays;
        verifyAndSendPrivacyPolicyReminder();
    }

    private void sendPrivacyPolicyReminder() {
        // Recording before prompting restarts the interval, so later checks stay false until
        // another full interval has passed.
        recordPrivacyPolicyReminderShown();
        mPromptManager.createPrivacyPolicyReminder();
    }

    // Return true when we should send the privacy policy update notification
    private boolean shouldSendPrivacyPolicyReminder() {

        if (!isUserGDPRRestricted()) {
            return false;
        }

        if (mRemindFrequencyInDays < 1) {
            return false;
        }

        // Mark the privacy policy as reminded for the first time without sending a reminder.
        if (!mSettings.doesSettingExist("privacyPolicyLastReminded:Long")) {
            recordPrivacyPolicyReminderShown();
            return false;
        }

        final long lastVisitMillis = mSettings.getSettingLong("privacyPolicyLastReminded:Long", 0);

        long nowMillis = getCurrentMillisSinceEpoch();

        // Example: last reminded at 1,000 ms with a 7-day interval gives 1,000 + 604,800,000, so
        // the reminder is due once now reaches 604,801,000. Even an interval of Integer.MAX_VALUE
        // days, about 1.86e17 ms, keeps the sum within a long.
        return (lastVisitMillis + TimeUnit.DAYS.toMillis(mRemindFrequencyInDays)) <= nowMillis;
    }

    private void verifyAndSendPrivacyPolicyReminder() {
        if (!shouldSendPrivacyPolicyReminder()) {
            return;
        }
        sendPrivacyPolicyReminder();
    }

    @VisibleForTesting
    protected long getCurrentMillisSinceEpoch() {
        return System.currentTimeMillis();
    }

    @VisibleForTesting
    protected int peekRemindFrequencyInDays() {
        return mRemindFrequencyInDays;
    }

    public void recordPrivacyPolicyReminderShown() {
        mSettings.setSettingLong("privacyPolicyLastReminded:Long", getCurrentMillisSinceEpoch());
    }

    // Marks the privacy policy reminder as shown once the GDPR wizard flow completes
    public Completable recordPrivacyPolicyReminderShownAfterGDPRWizard() {
        // The body runs once per subscription, on the main thread; nothing is recorded until the
        // returned Completable is subscribed.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                recordPrivacyPolicyReminderShown();
                mPromptManager.setPrivacyPolicyReminderAsShown();
                e.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public void registerListeners(ConfigurationHandler configurationHandler) {
        configurationHandler.addPrivacyConfigListener(this);
        // If the GDPR state is already resolved, the callback runs at once and triggers a check
        // with whatever interval is set at that moment.
        mGDPRPrivacyRestrictedManager.requestStateResolvedCallback(mGDPRPrivacyCallback);
    }

    @Override
    public void onEvent(@NonNull PrivacyConfig privacyConfig) {
        int remindIntervalInDays = privacyConfig.getPrivacyPolicyRemindFrequency();
        // The getter never returns null thanks to its fallback, so unboxing is fine; negative
        // intervals are clamped to 0, which disables reminders (for example, -3 becomes 0).
        remindIntervalInDays = MathUtils.clamp(remindIntervalInDays, 0, Integer.MAX_VALUE);
        onRemindFrequencyUpdate(remindIntervalInDays);
    }
}
