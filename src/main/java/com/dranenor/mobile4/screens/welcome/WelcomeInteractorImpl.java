/*
 * Implements the welcome flow's Interactor by forwarding each call to one of the injected
 * collaborators and returning its RxJava Single, Completable or Observable. It keeps no mutable
 * state; the twenty final references are set once in the constructor and only read afterwards.
 * Thread choice is made per method: per-page shown state, the permission-reminder counters and the
 * two explicit privacy preferences are subscribed on the io scheduler, while the
 * background-sampling and startup behavioral-ads reads run on the Android main thread. The other
 * methods return the delegate's stream untouched, so their threading is whatever that delegate or
 * the subscriber picks. Plain synchronous policy calls are wrapped with fromCallable or fromAction
 * so they run on subscription, except isUpgradePermissionsRepromptMode, which reads its value when
 * called.
 */
package com.dranenor.mobile4.screens.welcome;

import androidx.annotation.NonNull;

import com.dranenor.framework.Optional;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.app.ReactiveConfigManager;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.PurchaseManagerUserPrefs;
import com.dranenor.mobile4.app.data.WelcomeDataSource;
import com.dranenor.mobile4.app.permission.BackgroundLocationManifestPermissionRepromptPolicy;
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.mobile4.app.permission.PermissionsDataSource;
import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;
import com.dranenor.speedtest.app.privacy.ConsumerSentimentPageStateManager;
import com.dranenor.speedtest.app.privacy.PrivacyPolicyReminder;
import com.dranenor.speedtest.app.privacy.PrivacyWizardPolicy;
import com.dranenor.speedtest.app.privacy.PrivacyWizardPolicyKtxKt;
import com.dranenor.speedtest.app.privacy.privacyoverride.PrivacyOverridesPolicy;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseInitiator;
import com.dranenor.speedtestengine.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WelcomeInteractorImpl implements Welcome.Interactor {

    @VisibleForInnerAccess
    final DisplayLayout mDisplayLayout;
    @VisibleForInnerAccess
    final WelcomeDataSource mWelcomeDataSource;
    @VisibleForInnerAccess
    final PermissionsChecker mPermissionsChecker;
    @VisibleForInnerAccess
    final PermissionsDataSource mPermissionsDataSource;
    @VisibleForInnerAccess
    final ReactiveConfigManager mReactiveConfigManager;
    @VisibleForInnerAccess
    final BGReportManager mBGReportManager;
    @VisibleForInnerAccess
    final IntentFactory mIntentFactory;
    @VisibleForInnerAccess
    final PrivacyWizardPolicy mPrivacyWizardPolicy;
    @VisibleForInnerAccess
    final BGReportManagerUserPrefs mBGReportManagerUserPrefs;
    @VisibleForInnerAccess
    final AdvancedTrackingUserPref mAdvancedTrackingUserPref;
    @VisibleForInnerAccess
    final BehavioralAdsUserPref mBehavioralAdsUserPref;
    @VisibleForInnerAccess
    final PurchaseManagerUserPrefs mPurchaseManagerUserPrefs;
    @VisibleForInnerAccess
    final PurchaseDataSource mPurchaseDataSource;
    @VisibleForInnerAccess
    final PrivacyPolicyReminder mPrivacyPolicyReminder;
    @VisibleForInnerAccess
    final ConsumerSentimentPageStateManager mConsumerSentimentPageStateManager;
    @VisibleForInnerAccess
    final PermissionsStateAnalyticsReporter mPermissionsStateAnalyticsReporter;
    @VisibleForInnerAccess
    final BackgroundLocationManifestPermissionRepromptPolicy mBackgroundLocationManifestPermissionRepromptPolicy;
    @VisibleForInnerAccess
    final PrivacyPageDisplayPolicy mPrivacyPolicy;
    @VisibleForInnerAccess
    final PrivacyOverridesPolicy mPrivacyOverridesPolicy;
    @VisibleForInnerAccess
    final PermissionTutorialPolicy mPermissionTutorialPolicy;


    public WelcomeInteractorImpl(@NonNull DisplayLayout displayLayout,
                          @NonNull WelcomeDataSource welcomeDataSource,
                          @NonNull PermissionsChecker permissionsChecker,
                          @NonNull PermissionsDataSource permissionsDataSource,
                          @NonNull ReactiveConfigManager reactiveConfigManager,
                          @NonNull BGReportManager bgReportManager,
                          @NonNull IntentFactory intentFactory,
                          @NonNull PrivacyWizardPolicy privacyWizardPolicy,
                          @NonNull BGReportManagerUserPrefs bgReportManagerUserPrefs,
                          @NonNull AdvancedTrackingUserPref advancedTrackingUserPref,
                          @NonNull BehavioralAdsUserPref behavioralAdsUserPref,
                          @NonNull PurchaseManagerUserPrefs purchaseManagerUserPrefs,
                          @NonNull PurchaseDataSource purchaseDataSource,
                          @NonNull PrivacyPolicyReminder privacyPolicyReminder,
                          @NonNull ConsumerSentimentPageStateManager consumerSentimentPageStateManager,
                          @NonNull PermissionsStateAnalyticsReporter permissionsStateAnalyticsReporter,
                          @NonNull BackgroundLocationManifestPermissionRepromptPolicy backgroundLocationManifestPermissionRepromptPolicy,
                          @NonNull PrivacyPageDisplayPolicy privacyPolicy,
                          @NonNull PrivacyOverridesPolicy privacyOverridesPolicy,
                          @NonNull PermissionTutorialPolicy permissionTutorialPolicy) {

        mDisplayLayout = displayLayout;
        mWelcomeDataSource = welcomeDataSource;
        mPermissionsChecker = permissionsChecker;
        mPermissionsDataSource = permissionsDataSource;
        mReactiveConfigManager = reactiveConfigManager;
        mBGReportManager = bgReportManager;
        mIntentFactory = intentFactory;
        mPrivacyWizardPolicy = privacyWizardPolicy;
        mBGReportManagerUserPrefs = bgReportManagerUserPrefs;
        mAdvancedTrackingUserPref = advancedTrackingUserPref;
        mBehavioralAdsUserPref = behavioralAdsUserPref;
        mPurchaseManagerUserPrefs = purchaseManagerUserPrefs;
        mPurchaseDataSource = purchaseDataSource;
        mPrivacyPolicyReminder = privacyPolicyReminder;
        mConsumerSentimentPageStateManager = consumerSentimentPageStateManager;
        mPermissionsStateAnalyticsReporter = permissionsStateAnalyticsReporter;
        mBackgroundLocationManifestPermissionRepromptPolicy = backgroundLocationManifestPermissionRepromptPolicy;
        mPrivacyPolicy = privacyPolicy;
        mPrivacyOverridesPolicy = privacyOverridesPolicy;
        mPermissionTutorialPolicy = permissionTutorialPolicy;
    }

    @Override
    public @NonNull
    Single<Integer> requestedOrientation() {
        // No subscribeOn here, so the orientation is computed on whatever thread the display
        // layout's Single or the subscriber chooses.
        return mDisplayLayout.getRequestedOrientationForCurrentConfig();
    }

    @Override
    public @NonNull
    Completable configureIfNecessary() {
        // Returned unchanged, so nothing is fetched until the Completable is subscribed; an error
        // from the config manager reaches the subscriber as onError.
        return mReactiveConfigManager.fetchInitialConfig();
    }

    @Override
    public @NonNull
    Single<Boolean> isAppConfigured() {
        return mReactiveConfigManager.isConfigured();
    }

    @Override
    public @NonNull
    Single<Boolean> isOnboardingDone() {
        return mWelcomeDataSource.getOnboardedStatus();
    }

    @Override
    public @NonNull
    Single<Boolean> getPageRequiredState(@NonNull String fragmentTag) {
        // Unlike getPageShownState, this read is not moved to the io scheduler and the tag is not
        // limited to the WizardPage values.
        return mWelcomeDataSource.getScreenRequiredState(fragmentTag);
    }

    @Override
    public @NonNull
    Single<Boolean> getPageShownState(@Welcome.WizardPage @NonNull String fragmentTag) {
        // subscribeOn(io) runs the data-source read off the main thread; results arrive on an io
        // thread unless the caller adds observeOn.
        return mWelcomeDataSource.getScreenShownState(fragmentTag)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Single<Integer> currentNumberOfTestForReminder() {
        // Count of tests taken toward the permissions reminder;
        // clearNumberOfTestsTakenForPermissionsReminder resets the stored value this reads.
        return mPermissionsDataSource.currentNumberOfTestForReminder()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Single<Integer> getLimitOfTestsUntilReminder() {
        // The limit to compare against currentNumberOfTestForReminder, read on io like the other
        // reminder values.
        return mPermissionsDataSource.getLimitOfTestsUntilReminder()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Single<Integer> currentNumberOfReminderDismisses() {
        // Stored dismiss count, raised by updateNumberOfPermissionsReminderDismissed.
        return mPermissionsDataSource.currentNumberOfReminderDismisses()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Single<Integer> getLimitOfReminderDismisses() {
        return mPermissionsDataSource.getLimitOfReminderDismisses()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Single<Boolean> phonePermissionGranted() {
        return mPermissionsChecker.isTelephonyPermissionGrantedRx();
    }

    @Override
    public @NonNull
    Single<Boolean> backgroundSamplingEnabled() {
        // fromCallable delays isEnabled until subscription and runs it on the Android main thread;
        // an exception it throws becomes onError instead of escaping this method.
        return Single.fromCallable(mBGReportManager::isEnabled)
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public @NonNull
    Single<Boolean> backgroundLocationPermissionGranted() {
        return mPermissionsChecker.isBackgroundLocationPermissionGrantedRx();
    }

    @Override
    public @NonNull
    Single<Boolean> foregroundLocationPermissionGranted() {
        return mPermissionsChecker.isLocationPermissionGrantedRx();
    }

    @Override
    public @NonNull
    Single<Optional<PrivacyWizardPolicy.PrivacyWizardConfig>> privacyWizardConfig() {
        // Calls the Kotlin extension from PrivacyWizardPolicyKtx as a static function taking the
        // policy as its receiver; the config comes wrapped in Optional, so callers must handle the
        // absent case rather than a null.
        return PrivacyWizardPolicyKtxKt.getConfigAsync(mPrivacyWizardPolicy);
    }

    @Override
    public @NonNull
    Completable updatePageShownState(@Welcome.WizardPage @NonNull String fragmentTag, boolean setAsShown) {
        // Writes on the io scheduler, matching getPageShownState, so a read and write for the same
        // tag both happen off the main thread.
        return mWelcomeDataSource.updateScreenShownState(fragmentTag, setAsShown)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Completable updatePageRequiredState(@NonNull String fragmentTag, boolean isRequired) {
        // No scheduler is applied, unlike updatePageShownState, so this write runs on the
        // subscriber's thread unless the data source moves it.
        return mWelcomeDataSource.updateScreenRequiredState(fragmentTag, isRequired);
    }

    @Override
    public @NonNull
    Completable setRepromptFlowDone() {
        // fromAction runs repromptFlowDone only when the Completable is subscribed, on the
        // subscribing thread; if it is never subscribed, nothing is recorded.
        return Completable.fromAction(() ->
                mBackgroundLocationManifestPermissionRepromptPolicy.repromptFlowDone()
        );
    }

    @Override
    public @NonNull
    Completable updateBgSamplingEnabled(boolean enabled) {
        return mBGReportManagerUserPrefs.setUserOptIn(enabled);
    }

    // 1 = allowed, 2 = denied
    @Override
    public @NonNull
    Completable updateAdvancedTrackingAllowedState(boolean allowed) {
        // The setter is invoked as soon as this method runs, and only subscription to the
        // Completable it returns moves to io; for example allowed=false passes 2.
        return mAdvancedTrackingUserPref.setUserExplicitAdvancedTrackingPref(allowed ?
                1 :
                2
        ).subscribeOn(Schedulers.io());
    }

    // 1 = allowed, 2 = denied
    @Override
    public @NonNull
    Completable updateBehavioralAdsEnabledState(boolean enabled) {
        // Same mapping and threading as updateAdvancedTrackingAllowedState; enabled=true passes 1.
        return mBehavioralAdsUserPref.setUserExplicitBehavioralAdsPref(enabled ?
                1 :
                2
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Single<Boolean> isPurchaseSupported() {
        return mPurchaseManagerUserPrefs.isPurchaseSupported();
    }

    @Override
    public @NonNull
    Single<PurchaseInitiator> initPurchase() {
        return mPurchaseDataSource.preparePurchase();
    }

    @Override
    public @NonNull
    Observable<Boolean> purchaseResultObservable() {
        // An Observable rather than a Single, so it can emit more than one purchase result over
        // its lifetime; pairs with initPurchase.
        return mPurchaseDataSource.adsPurchaseObservable();
    }

    @Override
    public @NonNull
    Completable updatePrivacyPolicyShown() {
        return mPrivacyPolicyReminder.recordPrivacyPolicyReminderShownAfterGDPRWizard();
    }

    @Override
    public @NonNull
    Single<PermissionTutorialPolicy.PermissionTutorialType> getPermissionTutorialType() {
        // fromCallable computes the tutorial type anew on each subscription, on the subscribing
        // thread, so a resubscribe sees the current policy result.
        return Single.fromCallable(mPermissionTutorialPolicy::calculateTutorialType);
    }

    @Override
    public @NonNull
    Completable updateNumberOfPermissionsReminderDismissed() {
        // Pairs with currentNumberOfReminderDismisses; the write happens on io.
        return mPermissionsDataSource.incrementNumberOfReminderDismisses()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Completable clearNumberOfTestsTakenForPermissionsReminder() {
        return mPermissionsDataSource.clearNumberOfTestsTakenForPermissionsReminder()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public @NonNull
    Completable updateConsumerSentimentNoticeShown() {
        return mConsumerSentimentPageStateManager.setConsumerSentimentPageShown();
    }

    @Override
    public @NonNull
    Single<Boolean> isUpgradePermissionsRepromptMode() {
        // Single.just evaluates isRepromptMode immediately when this method is called, not on
        // subscription, so a Single kept and subscribed later still reports the mode from when it
        // was created.
        return Single.just(mBackgroundLocationManifestPermissionRepromptPolicy.isRepromptMode());
    }

    @Override
    public @NonNull
    Single<Boolean> shouldShowPrivacyPage(boolean updateAllowed) {
        return mPrivacyPolicy.shouldShowPrivacyPage(updateAllowed);
    }

    @Override
    public @NonNull
    Completable setShowPrivacyPageFlag() {
        // fromAction sets the flag only on subscription; it runs on the subscribing thread since
        // no scheduler is given.
        return Completable.fromAction(mPrivacyPolicy::setShowPrivacyPageFlag);
    }

    @Override
    public @NonNull
    Single<Boolean> getUserPromptBehavioralAdsOnStartupValue() {
        // Evaluated lazily on the Android main thread, like backgroundSamplingEnabled; an
        // exception from the policy becomes onError.
        return Single.fromCallable(mPrivacyOverridesPolicy::shouldPromptBehavioralAdsOnStartup)
                .subscribeOn(AndroidSchedulers.mainThread());
    }
}
