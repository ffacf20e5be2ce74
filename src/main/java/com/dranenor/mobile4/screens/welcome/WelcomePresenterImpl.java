/*
 * Drives the onboarding wizard by turning each user action from the view into persisted page and
 * permission state, analytics records and navigation events. Every query and write goes through
 * the interactor as a Single or Completable, and every decision reaches the view as a
 * WelcomeViewEvent on one PublishSubject. readyForData builds a pre-config view configuration step
 * by step and emits either a fresh wizard state or a loading state. Once the loading screen is
 * seen, the app is configured if needed, page-required flags are rewritten from the privacy wizard
 * config, and a post-config configuration is built. Subscriptions are collected in mDisposables,
 * which unreadyForData clears.
 */
package com.dranenor.mobile4.screens.welcome;

import androidx.annotation.NonNull;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.mobile4.app.analytics.AnalyticsDefs;
import com.dranenor.mobile4.app.analytics.PermissionAnalytics;
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.speedtest.purchase.PurchaseInitiator;
import com.dranenor.speedtestengine.LocationSdkGate;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Holds no wizard state of its own; page state is read and written through the interactor under
 * string keys such as "behavioral_ads_page", "consumer_sentiment" and "enable_bg_sampling_page",
 * so a key spelled differently here names a different page.
 */
public class WelcomePresenterImpl implements Welcome.Presenter
{

    /**
     * Source of every stored flag, counter and permission check; the presenter only composes its
     * reactive results.
     */
    private final Welcome.Interactor mInteractor;
    /**
     * Every long-lived subscription is added here; clear() in unreadyForData disposes them but
     * leaves the container usable, so a later readyForData can add to it again.
     */
    @VisibleForInnerAccess
    final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * A PublishSubject only delivers events emitted after subscription, so any navigation event
     * emitted while no view is subscribed is lost rather than replayed.
     */
    @VisibleForInnerAccess
    final PublishSubject<WelcomeViewEvent> mWelcomeViewEventSubject = PublishSubject.create();

    public WelcomePresenterImpl(@NonNull Welcome.Interactor interactor)
    {
        mInteractor = interactor;
    }

    /**
     * Reached after the signal-page permission prompts finish, and directly from
     * storeBgSamplingEnabledValueAndContinue when no prompt is needed; the result is either the
     * next wizard page or the main screen.
     */
    @Override
    public void userDoneWithBgSamplingPermissions()
    {
        mDisposables.add(
                completeSignalScanning()
                        .subscribe());
    }

    /**
     * The tutorial is only emitted by handleBgSamplingRequestApproved, which follows a user
     * approval, so finishing it stores background sampling as enabled.
     */
    @Override
    public void onUserDoneWithPermissionsTutorial()
    {
        storeBgSamplingEnabledValueAndContinue(true);
    }

    /**
     * Runs after a successful purchase: the ads page is no longer required, and
     * moveToNextPageFromAds is emitted only once that update completes.
     */
    private void completePurchaseFlow()
    {
        mDisposables.add(mInteractor.updatePageRequiredState("behavioral_ads_page", false)
                .doOnComplete(moveToNextScreenInWizardFromAds())
                .subscribe());
    }

    /**
     * Both sources must succeed for zip to emit; willShowPrivacyPage evaluates willShowGDPRPages
     * again inside. For example, if only "behavioral_ads_page" is required, willShowGDPR is true
     * and the view gets moveToNextPage; if both are false it gets moveToMainScreen. ignoreElement
     * returns a Completable so the method can be chained after other Completables.
     */
    private Completable completeSignalScanning()
    {
        return Single.zip(willShowGDPRPages(), willShowPrivacyPage(), (willShowGDPR, willShowPrivacy) -> (willShowGDPR || willShowPrivacy))
                .doOnSuccess(willShow -> {
                    if (willShow) {
                        mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToNextPage());
                    } else {
                        mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToMainScreen());
                    }
                })
                .ignoreElement();
    }

    /**
     * containsKey separates a missing permission from one reported as false. With the map
     * {"android.permission.ACCESS_FINE_LOCATION": true}, asking for the coarse key returns the
     * default.
     */
    private boolean getValueOrDefault(String key, Map<String, Boolean> map, boolean defaultValue)
    {
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return defaultValue;
    }

    /**
     * The Disposable is returned so the caller owns it. A failed tutorial-type lookup is reported
     * and then treated like NONE, so the approval is still stored and the wizard keeps moving.
     */
    private Disposable handleBgSamplingRequestApproved()
    {
        return mInteractor.getPermissionTutorialType()
                .subscribeWith(new DisposableSingleObserver<PermissionTutorialPolicy.PermissionTutorialType>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        O2DevMetrics.alarm(e);
                        storeBgSamplingEnabledValueAndContinue(true);
                    }

                    @Override
                    public void onSuccess(PermissionTutorialPolicy.PermissionTutorialType type)
                    {
                        // NONE means no tutorial, so the approval is stored at once; any other
                        // type sends the view to the tutorial, and storing is left to
                        // onUserDoneWithPermissionsTutorial.
                        switch (type) {
                            case NONE:
                                storeBgSamplingEnabledValueAndContinue(true);
                                break;
                            default:
                                mWelcomeViewEventSubject.onNext(WelcomeViewEvent.locationPermissionTutorial(type));
                                break;
                        }
                    }
                });
    }

    /**
     * Steps run in order: analytics, stored value, then the page marked not required.
     * onErrorComplete sits before doOnComplete, so a failing step skips the steps after it but the
     * wizard still advances. For example, a failed analytics record leaves the value unstored and
     * still emits moveToNextPage.
     */
    private void storeAdvancedTrackingValueAndContinue(boolean value)
    {
        mDisposables.add(
                AnalyticsDefs.getRecordRx(new WelcomeAnalytics.Event.ResolvePermission(PermissionAnalytics.Permission.ONBOARDING_IMPROVE_SPEEDTEST, value ? PermissionAnalytics.Response.ALLOW : PermissionAnalytics.Response.DENY))
                        .andThen(mInteractor.updateAdvancedTrackingAllowedState(value))
                        .andThen(mInteractor.updatePageRequiredState("advanced_tracking_page", false))
                        .onErrorComplete()
                        .doOnComplete(moveToNextScreenInWizard())
                        .subscribe());
    }

    /**
     * Same persist-then-advance order as advanced tracking. The next screen depends on the
     * configuration the view passes back, not on state read here.
     */
    private void storeBehavioralAdsUserSelection(boolean value, WelcomeViewConfiguration configuration)
    {
        mDisposables.add(
                AnalyticsDefs.getRecordRx(new WelcomeAnalytics.Event.ResolvePermission(PermissionAnalytics.Permission.ONBOARDING_PERSONALIZED_ADS, value ? PermissionAnalytics.Response.ALLOW : PermissionAnalytics.Response.DENY))
                        .andThen(mInteractor.updateBehavioralAdsEnabledState(value))
                        .andThen(mInteractor.updatePageRequiredState("behavioral_ads_page", false))
                        .onErrorComplete()
                        .doOnComplete(moveToNextScreenAfterBehavioralAds(configuration))
                        .subscribe());
    }

    /**
     * The AtomicBooleans act as mutable holders that the lambdas can capture. The permission
     * queries write them in doOnSuccess, and the deferred branch reads them afterwards.
     */
    private void storeBgSamplingEnabledValueAndContinue(boolean value)
    {
        final AtomicBoolean foregroundGranted = new AtomicBoolean(false);
        final AtomicBoolean backgroundGranted = new AtomicBoolean(false);

        // Storage errors are swallowed by the onErrorComplete placed before the permission
        // queries, so the queries and the branch still run. The final step is wrapped in
        // Completable.defer so the branch reads the flags when that step is subscribed, after both
        // queries have set them; built eagerly, it would see both flags still false.
        mDisposables.add(
                AnalyticsDefs.getRecordRx(new WelcomeAnalytics.Event.ResolvePermission(PermissionAnalytics.Permission.NETWORK_SIGNAL_SCREEN, value ? PermissionAnalytics.Response.ALLOW : PermissionAnalytics.Response.DENY))
                        .andThen(mInteractor.updateBgSamplingEnabled(value))
                        .andThen(mInteractor.updatePageRequiredState("enable_bg_sampling_page", false))
                        .andThen(mInteractor.updatePageShownState("bg_sampling_page", true))
                        //Reset the 'redo' flow as we made it past this page...
                        .andThen(mInteractor.setRepromptFlowDone())
                        .onErrorComplete()
                        .andThen(mInteractor.foregroundLocationPermissionGranted().doOnSuccess(foregroundGranted::set))
                        .ignoreElement()
                        .andThen(mInteractor.backgroundLocationPermissionGranted().doOnSuccess(backgroundGranted::set)).ignoreElement()
                        .andThen(Completable.defer(() -> {
                            // Example: value true, foreground granted, background not granted
                            // gives requestPermissionsFromSignalPage(false, true, false, false).
                            // With value false, or background already granted, the flow goes
                            // straight to completeSignalScanning.
                            if (value && !backgroundGranted.get()) {
                                // If the user declined to enable background sampling, or background location permission is already granted,
                                // don't show the background location permission prompts.
                                return Single.just(WelcomeViewEvent.requestPermissionsFromSignalPage(
                                        !foregroundGranted.get(),
                                        true,
                                        false,
                                        false))
                                        .doOnSuccess(nextPermissionViewEvent -> {
                                            // An event with nothing to request skips the view and
                                            // finishes the signal-page step at once.
                                            if (nextPermissionViewEvent.permissionsToRequest().isEmpty()) {
                                                userDoneWithBgSamplingPermissions();
                                            } else {
                                                mWelcomeViewEventSubject.onNext(nextPermissionViewEvent);
                                            }
                                        }).ignoreElement();
                            } else {
                                return completeSignalScanning();
                            }
                        }))
                        .subscribe());
    }

    /**
     * Used inside a map, so the boolean passes through unchanged. The counter reset is a separate
     * subscription in mDisposables and does not delay or fail the outer chain.
     */
    @VisibleForInnerAccess
    Function<Boolean, Boolean> cleanPermissionsTakenWhenRedirectingToSettings()
    {
        return redirectToSettings -> {
            if (redirectToSettings) {
                mDisposables.add(
                        mInteractor.clearNumberOfTestsTakenForPermissionsReminder()
                                .onErrorComplete()
                                .subscribe()
                );
            }
            return redirectToSettings;
        };
    }

    /**
     * Each flatMap asks one question and folds the answer into the same builder, one step after
     * another; an error anywhere skips the remaining steps and reaches onError, which sends the
     * view to loading. Because willShowBgSampling's answer is paired with bgSamplingFirstShown set
     * to true, both background-sampling flags are always false at this stage. After the event is
     * built, doOnSuccess stores whether a fresh state was rendered.
     */
    @Override
    public void readyForData()
    {
        mDisposables.add(mInteractor.requestedOrientation()
                .map(orientation -> WelcomeViewConfiguration.preConfigFetching().requestedOrientation(orientation))
                .flatMap(viewConfiguration -> willShowWelcomePage().map(viewConfiguration::showWelcomeScreen))
                .flatMap(viewConfiguration -> willShowPermissionsPage().flatMap(enrichViewConfigWithPermissionScreen(viewConfiguration)))
                .flatMap(viewConfiguration -> doesTestCountRequirePermissionsReminder().flatMap(enrichViewConfigWithPermissionReminder(viewConfiguration)))
                .flatMap(viewConfiguration -> willShowBgSampling().flatMap(enrichViewConfigWithBgSamplingEnabled(viewConfiguration, true)))
                .flatMap(viewConfiguration -> mInteractor.getPageRequiredState("advanced_tracking_page").map(enrichViewConfigWithAdvancedTrackingPage(viewConfiguration)))
                .flatMap(viewConfiguration -> willShowObaPageBeforeConfig().flatMap(enrichViewConfigWithBehavioralAdsPagePreConfigFetch(viewConfiguration)))
                .flatMap(viewConfiguration -> mInteractor.isPurchaseSupported().map(enrichViewConfigWithPurchaseSupported(viewConfiguration)))
                .flatMap(viewConfiguration -> mInteractor.getPageRequiredState("consumer_sentiment")
                        .map(enrichViewConfigWithConsumerSentimentPage(viewConfiguration)))
                .map(mapViewConfigToViewEventWhenReadyForData())
                .doOnSuccess(updateWillShowPreConfigFetchingPages())
                .subscribeWith(new DisposableSingleObserver<WelcomeViewEvent>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        // Logged and then routed to loading, so a failed lookup does not leave the
                        // view without a next screen.
                        Timber.e(e);
                        moveToLoadingOnError();
                    }

                    @Override
                    public void onSuccess(WelcomeViewEvent event)
                    {
                        mWelcomeViewEventSubject.onNext(event);
                    }
                }));

        // Purchase results keep arriving until unreadyForData; only true finishes the ads step,
        // and false is ignored.
        mDisposables.add(mInteractor.purchaseResultObservable()
                .subscribeWith(new AlarmingObserver<Boolean>()
                {
                    @Override
                    public void onNext(Boolean value)
                    {
                        if (value) {
                            completePurchaseFlow();
                        }
                    }
                }));
    }

    /**
     * Settings are suggested only when the reminder threshold is due and the grant failed.
     * Example: reminder due and grantedSuccessfully false gives true; any successful grant gives
     * false.
     */
    @VisibleForInnerAccess
    Single<Boolean> redirectToSettingsApp(boolean grantedSuccessfully)
    {
        return doesTestCountRequirePermissionsReminder().map(doesTestCount -> doesTestCount && !grantedSuccessfully);
    }

    /**
     * A permission is requested again only if it is not granted now and the result map does not
     * report it granted; a true for either the coarse or the fine location key counts as location
     * granted. Example: foreground location not granted and
     * {"android.permission.ACCESS_COARSE_LOCATION": true} means location is not requested again.
     */
    @VisibleForInnerAccess
    Function<Boolean, SingleSource<WelcomeViewEvent>> requestPermissionsScreenPermissions(Map<String, Boolean> permissionResults)
    {
        return redirectToSettings -> Single.zip(
                mInteractor.foregroundLocationPermissionGranted(),
                mInteractor.phonePermissionGranted(),
                (fineLocationGranted, phonePermissionGranted) -> WelcomeViewEvent.requestPermissions(
                        !fineLocationGranted && !getValueOrDefault("android.permission.ACCESS_COARSE_LOCATION", permissionResults, false) &&
                                !getValueOrDefault("android.permission.ACCESS_FINE_LOCATION", permissionResults, false),
                        !phonePermissionGranted && !getValueOrDefault("android.permission.READ_PHONE_STATE", permissionResults, false),
                        redirectToSettings));
    }

    /**
     * Disposes all in-flight work, including the purchase listener; the subject itself stays open.
     */
    @Override
    public void unreadyForData()
    {
        mDisposables.clear();
    }

    /**
     * Stores whether a fresh wizard state was rendered; willShowBgSampling later reads this flag
     * as "pre_config_fetching_pages". Errors are swallowed.
     */
    @VisibleForInnerAccess
    Consumer<WelcomeViewEvent> updateWillShowPreConfigFetchingPages()
    {
        return event -> mDisposables.add(
                mInteractor.updatePageRequiredState("pre_config_fetching_pages", event.shouldRenderFreshState())
                        .onErrorComplete()
                        .subscribe());
    }

    /**
     * Agreeing follows the same path as finishing the privacy screen.
     */
    @Override
    public void userAgreesToTermsOfUseAndPrivacyPolicy()
    {
        userDoneWithPrivacyScreen();
    }

    /**
     * Nothing is stored before quitting, so the terms prompt can appear again on the next launch.
     */
    @Override
    public void userDisagreesToTermsOfUseAndPrivacyPolicy()
    {
        mWelcomeViewEventSubject.onNext(WelcomeViewEvent.quitAppImmediately());
    }

    /**
     * Persists the notice as shown and the page as not required, then records analytics. Errors
     * are swallowed, so the main screen follows in every case.
     */
    @Override
    public void userDoneWithConsumerSentimentScreen()
    {
        mDisposables.add(mInteractor.updateConsumerSentimentNoticeShown()
                .andThen(mInteractor.updatePageRequiredState("consumer_sentiment", false))
                .andThen(AnalyticsDefs.getRecordRx(WelcomeAnalytics.Event.ConsumerFeedbackDone.INSTANCE))
                .onErrorComplete()
                .doOnComplete(moveToMainScreenAction())
                .subscribe());
    }

    /**
     * The first onErrorComplete lets the counter reset run even if the shown-state update fails;
     * the chain then always ends on the loading screen.
     */
    @Override
    public void userDoneWithPermissionsScreen()
    {
        mDisposables.add(mInteractor.updatePageShownState("permission_page", true)
                .onErrorComplete()
                .andThen(mInteractor.clearNumberOfTestsTakenForPermissionsReminder().onErrorComplete())
                .onErrorComplete()
                .doOnComplete(moveToLoadingAction())
                .subscribe());
    }

    /**
     * Reusable Action emitting moveToLoading; also passed to doOnComplete in several flows.
     */
    @VisibleForInnerAccess
    Action moveToLoadingAction()
    {
        return () -> mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToLoading());
    }

    /**
     * Persistence and analytics errors are swallowed before willShowGDPRPages decides the next
     * screen, so only an error in that query stops navigation. Completable.fromAction emits the
     * event only when the chosen Completable is subscribed.
     */
    @Override
    public void userDoneWithPrivacyScreen()
    {
        mDisposables.add(mInteractor.updatePrivacyPolicyShown()
                .andThen(mInteractor.updatePageShownState("privacy_page", true))
                .andThen(AnalyticsDefs.getRecordRx(WelcomeAnalytics.Event.PrivacyNoticeNext.INSTANCE))
                .onErrorComplete()
                .andThen(willShowGDPRPages())
                .flatMapCompletable(willShowMoreWizardScreens -> {
                    if (willShowMoreWizardScreens) {
                        return Completable.fromAction(moveToNextScreenInWizard());
                    } else {
                        return Completable.fromAction(moveToMainScreenAction());
                    }
                })
                .subscribe());
    }

    /**
     * Errors in storing the shown state are swallowed, so the wizard always moves to the next
     * page.
     */
    @Override
    public void userDoneWithWelcomeScreen()
    {
        mDisposables.add(mInteractor.updatePageShownState("welcome_page", true)
                .onErrorComplete().doOnComplete(moveToNextScreenInWizard()).subscribe());
    }

    @Override
    public void userEnabledBehavioralAds(boolean value, WelcomeViewConfiguration welcomeViewConfiguration)
    {
        storeBehavioralAdsUserSelection(value, welcomeViewConfiguration);
    }

    /**
     * An already configured app skips fetching and goes straight to the post-config wizard; both
     * paths reach completePostConfigWizard.
     */
    @Override
    public void userHasSeenLoadingScreen()
    {
        mDisposables.add(mInteractor.isAppConfigured()
                .flatMapCompletable(configured -> {
                    if (configured) {
                        return Completable.fromAction(completePostConfigWizard());
                    } else {
                        return fetchInitialConfig();
                    }
                })
                .subscribe());
    }

    /**
     * Analytics is recorded before the purchase starts. On failure the error is only reported and
     * no event reaches the view, so the view stays where it is.
     */
    @Override
    public void userInitPurchaseFlow()
    {
        mDisposables.add(AnalyticsDefs.getRecordRx(WelcomeAnalytics.Event.AdFreeTap.INSTANCE)
                .andThen(mInteractor.initPurchase())
                .subscribeWith(new DisposableSingleObserver<PurchaseInitiator>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        // No navigation on error; the user stays on the current page.
                        O2DevMetrics.alarm(e);
                    }

                    @Override
                    public void onSuccess(PurchaseInitiator initiator)
                    {
                        mWelcomeViewEventSubject.onNext(WelcomeViewEvent.initPurchase(initiator));
                    }
                }));
    }

    @Override
    public void userRequestToShowPrivacyPolicyLink()
    {
        mWelcomeViewEventSubject.onNext(WelcomeViewEvent.showPrivacyPolicy());
    }

    @Override
    public void userRequestToShowTermsOfUseLink()
    {
        mWelcomeViewEventSubject.onNext(WelcomeViewEvent.showTermsOfUse());
    }

    /**
     * Both true and false are stored and followed by the same move to the next page.
     */
    @Override
    public void userRequestedToAllowAdvancedTracking(boolean value)
    {
        storeAdvancedTrackingValueAndContinue(value);
    }

    /**
     * The stored dismissal count is what doesTestCountRequirePermissionsReminder compares against
     * its limit; resetting the test counter restarts the wait before the next reminder.
     */
    @Override
    public void userRequestedToDismissPermissionsReminder()
    {
        mDisposables.add(mInteractor.updateNumberOfPermissionsReminderDismissed()
                .andThen(mInteractor.clearNumberOfTestsTakenForPermissionsReminder())
                .onErrorComplete()
                .doOnComplete(moveToLoadingAction())
                .subscribe());
    }

    /**
     * Approval may first show a tutorial; refusal is stored at once and, with value false, ends in
     * completeSignalScanning.
     */
    @Override
    public void userRequestedToEnableBgSampling(boolean value)
    {
        if (value) {
            mDisposables.add(handleBgSamplingRequestApproved());
        } else {
            storeBgSamplingEnabledValueAndContinue(false);
        }
    }

    /**
     * Pipeline: decide whether to suggest settings, reset the test counter if so, then build the
     * event for the permissions still missing.
     */
    @Override
    public void userRequestedToEnablePermissions(boolean grantedSuccessfully,
                                                 Map<String, Boolean> permissionResults)
    {
        mDisposables.add(redirectToSettingsApp(grantedSuccessfully)
                .map(cleanPermissionsTakenWhenRedirectingToSettings())
                .flatMap(requestPermissionsScreenPermissions(permissionResults))
                .subscribeWith(new DisposableSingleObserver<WelcomeViewEvent>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        Timber.e(e);
                        moveToLoadingOnError();
                    }

                    @Override
                    public void onSuccess(WelcomeViewEvent event)
                    {
                        // If nothing is left to request, the permissions screen is treated as
                        // finished and the flow moves to loading.
                        if (event.permissionsToRequest().isEmpty()) {
                            userDoneWithPermissionsScreen();
                        } else {
                            mWelcomeViewEventSubject.onNext(event);
                        }
                    }
                }));
    }

    /**
     * The subject is exposed directly; every navigation event from the methods above arrives here.
     */
    @NonNull
    @Override
    public Observable<WelcomeViewEvent> viewEventUpdates()
    {
        return mWelcomeViewEventSubject;
    }

    /**
     * All seven sources must succeed. Example: SDK 30, foreground granted, page not shown,
     * onboarding not done gives true. On SDK 28 the result is true only if the GDPR, required-page
     * or reprompt branches hold.
     */
    @VisibleForInnerAccess
    Single<Boolean> willShowBgSampling()
    {
        return Single.zip(
                willShowGDPRPages(),
                mInteractor.getPageRequiredState("enable_bg_sampling_page"),
                mInteractor.getPageShownState("bg_sampling_page"),
                mInteractor.getPageRequiredState("pre_config_fetching_pages"),
                mInteractor.foregroundLocationPermissionGranted(),
                mInteractor.isOnboardingDone(),
                mInteractor.isUpgradePermissionsRepromptMode(),
                (showGDPR, stateRequirement, showPage, showPreConfigFetching, foregroundPermissionGranted, onboardingDone, upgradeRepromptMode) -> (
                        // Running Android Q and didn't show the page yet
                        (AndroidVersion.getSdkVersion() == 29
                                && !showPage
                                && !onboardingDone)
                                // Any API version after Android Q and foreground location permission granted
                                // but no background sampling consent yet
                                || (AndroidVersion.getSdkVersion() >= 30
                                && foregroundPermissionGranted
                                && !showPage
                                && !onboardingDone)
                                // GDPR active and foreground location permission granted
                                || (showGDPR && foregroundPermissionGranted)
                                // Page and pre-config fetching pages required, foreground location permission granted
                                || (stateRequirement && showPreConfigFetching && foregroundPermissionGranted)
                                // Upgrade permissions reprompt mode
                                || upgradeRepromptMode)
                );
    }

    /**
     * Shared fallback for the error handlers of the readyForData, permission and post-config
     * pipelines.
     */
    private void moveToLoadingOnError()
    {
        mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToLoading());
    }

    /**
     * A configuration that shows only the behavioral ads page goes to loading once it is answered;
     * otherwise the wizard moves on a page.
     */
    private Action moveToNextScreenAfterBehavioralAds(WelcomeViewConfiguration welcomeViewConfiguration)
    {
        return () -> {
            if (welcomeViewConfiguration.isShowingOnlyBehavioralAds()) {
                mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToLoading());
            } else {
                mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToNextPage());
            }
        };
    }

    /**
     * True if any of the three privacy-related pages is still required. Example: only
     * "consumer_sentiment" required gives true.
     */
    @VisibleForInnerAccess
    Single<Boolean> willShowGDPRPages()
    {
        return Single.zip(
                mInteractor.getPageRequiredState("advanced_tracking_page"),
                mInteractor.getPageRequiredState("behavioral_ads_page"),
                mInteractor.getPageRequiredState("consumer_sentiment"),
                (showATPage, showOBAPage, consumerSentiment) -> (showATPage || showOBAPage || consumerSentiment)
        );
    }

    /**
     * The startup prompt value overrides the stored requirement. Example: prompt true with the
     * page not required still gives true; prompt false returns the stored requirement.
     */
    @VisibleForInnerAccess
    Single<Boolean> willShowObaPageBeforeConfig()
    {
        return Single.zip(
                mInteractor.getPageRequiredState("behavioral_ads_page"),
                mInteractor.getUserPromptBehavioralAdsOnStartupValue(),
                (showOBAPage, behavioralAdsAtStartup) -> (behavioralAdsAtStartup ? true : showOBAPage)
        );
    }

    /**
     * Example: page already shown, a permission missing and the reminder due gives true; page
     * already shown with all permissions granted gives false.
     */
    @VisibleForInnerAccess
    Single<Boolean> willShowPermissionsPage()
    {
        return Single.zip(
                mInteractor.getPageShownState("permission_page").map(result -> !result),
                needsToRequestPermissions(),
                doesTestCountRequirePermissionsReminder(),
                (neverShown, needsPermissions, requiresReminder) -> neverShown || (needsPermissions && requiresReminder)
        );
    }


    /**
     * True if either the foreground location or the phone permission is missing.
     */
    @VisibleForInnerAccess
    Single<Boolean> needsToRequestPermissions()
    {
        return Single.zip(
                mInteractor.foregroundLocationPermissionGranted(),
                mInteractor.phonePermissionGranted(),
                (foregroundLocationPermission, phonePermission) -> !foregroundLocationPermission || !phonePermission);
    }

    /**
     * The decision itself belongs to the interactor; this method only supplies whether GDPR pages
     * will be shown.
     */
    @VisibleForInnerAccess
    Single<Boolean> willShowPrivacyPage()
    {
        return willShowGDPRPages()
                .flatMap(willShowTrackingPages -> mInteractor.shouldShowPrivacyPage(willShowTrackingPages));
    }

    /**
     * Unlike the permissions page, the welcome page never returns as a reminder: it needs both
     * never shown and a missing permission.
     */
    @VisibleForInnerAccess
    Single<Boolean> willShowWelcomePage()
    {
        return Single.zip(
                mInteractor.getPageShownState("welcome_page").map(result -> !result),
                needsToRequestPermissions(),
                (neverShown, needsPermissions) -> neverShown && needsPermissions
        );
    }

    /**
     * Returned as a Function so the readyForData and post-config chains can apply the stored flag
     * to the builder with map.
     */
    @VisibleForInnerAccess
    Function<Boolean, WelcomeViewConfiguration.Builder> enrichViewConfigWithAdvancedTrackingPage(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return viewConfiguration::showEnableAdvancedTracking;
    }

    @VisibleForInnerAccess
    Function<Boolean, WelcomeViewConfiguration.Builder> enrichViewConfigWithBehavioralAdsPage(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return viewConfiguration::showEnableBehavioralAds;
    }

    /**
     * Reads the startup prompt value again so that the page flag and the re-prompt flag are set on
     * the same builder in one step.
     */
    @VisibleForInnerAccess
    Function<Boolean, SingleSource<? extends WelcomeViewConfiguration.Builder>> enrichViewConfigWithBehavioralAdsPagePreConfigFetch(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return showPage -> {
            return mInteractor.getUserPromptBehavioralAdsOnStartupValue()
                    .map(promptBehavioralAdsOnStartup -> viewConfiguration.showEnableBehavioralAds(showPage)
                            .showEnableBehavioralAdsAsRePrompt(promptBehavioralAdsOnStartup));
        };
    }

    /**
     * Example: showEnableBgSamplingPage true with bgSamplingFirstShown false and reprompt mode
     * true sets both flags true; with bgSamplingFirstShown true both are false whatever the other
     * inputs.
     */
    @VisibleForInnerAccess
    Function<Boolean, SingleSource<WelcomeViewConfiguration.Builder>> enrichViewConfigWithBgSamplingEnabled(WelcomeViewConfiguration.Builder viewConfiguration,
                                                                                                            Boolean bgSamplingFirstShown)
    {
        return showEnableBgSamplingPage -> {
            return mInteractor.isUpgradePermissionsRepromptMode()
                    .map(
                            isUpgradePermissionsRepromptMode -> viewConfiguration
                                    .showEnableBgSampling(showEnableBgSamplingPage && !bgSamplingFirstShown)
                                    .showPermissionForUpgrade(showEnableBgSamplingPage && !bgSamplingFirstShown && isUpgradePermissionsRepromptMode)
                    );
        };
    }

    @VisibleForInnerAccess
    Function<Boolean, WelcomeViewConfiguration.Builder> enrichViewConfigWithConsumerSentimentPage(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return viewConfiguration::showConsumerSentimentMessage;
    }

    /**
     * Per-permission flags are set only when the reminder is due and at least one permission is
     * missing; background location also needs LocationSdkGate support. Otherwise only the reminder
     * flag is cleared, and the per-permission flags from the earlier step stay as they were.
     */
    @VisibleForInnerAccess
    Function<Boolean, SingleSource<? extends WelcomeViewConfiguration.Builder>> enrichViewConfigWithPermissionReminder(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return permissionsReminder -> Single.zip(
                mInteractor.foregroundLocationPermissionGranted(),
                mInteractor.backgroundLocationPermissionGranted(),
                mInteractor.phonePermissionGranted(),
                (fineLocationGranted, backgroundLocationGranted, phonePermissionGranted) -> {
                    // Example: reminder due, fine location and phone granted, background missing
                    // on a supported SDK gives background true, the other two false, reminder
                    // true.
                    if (permissionsReminder && (!fineLocationGranted || !backgroundLocationGranted || !phonePermissionGranted)) {
                        return viewConfiguration
                                .showPermissionsScreenForegroundLocationPermission(!fineLocationGranted)
                                .showPermissionsScreenBackgroundLocationPermission(LocationSdkGate.isBackgroundLocationSupported() && !backgroundLocationGranted)
                                .showPermissionsScreenPhonePermission(!phonePermissionGranted)
                                .showPermissionAsReminder(true);
                    } else {
                        return viewConfiguration.showPermissionAsReminder(false);
                    }
                });
    }

    /**
     * With showPermissionsScreen false every permission flag is set to false, whatever is granted.
     */
    @VisibleForInnerAccess
    Function<Boolean, SingleSource<? extends WelcomeViewConfiguration.Builder>> enrichViewConfigWithPermissionScreen(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return showPermissionsScreen -> Single.zip(
                mInteractor.foregroundLocationPermissionGranted(),
                mInteractor.backgroundLocationPermissionGranted(),
                mInteractor.phonePermissionGranted(),
                (fineLocationGranted, backgroundLocationGranted, phonePermissionGranted) -> viewConfiguration
                        .showPermissionsScreenForegroundLocationPermission(showPermissionsScreen && !fineLocationGranted)
                        .showPermissionsScreenBackgroundLocationPermission(
                                showPermissionsScreen && LocationSdkGate.isBackgroundLocationSupported() && !backgroundLocationGranted)
                        .showPermissionsScreenPhonePermission(showPermissionsScreen && !phonePermissionGranted));
    }

    @VisibleForInnerAccess
    Function<Boolean, WelcomeViewConfiguration.Builder> enrichViewConfigWithPrivacyPage(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return viewConfiguration::showPrivacyMessage;
    }

    @VisibleForInnerAccess
    Function<Boolean, WelcomeViewConfiguration.Builder> enrichViewConfigWithPurchaseSupported(WelcomeViewConfiguration.Builder viewConfiguration)
    {
        return viewConfiguration::showPurchaseSection;
    }

    /**
     * Example: no background sampling, GDPR or privacy page left means moveToMainScreen, and the
     * built configuration is dropped; otherwise the configuration is built and sent with
     * moveToPostConfigPages.
     */
    @VisibleForInnerAccess
    Function<WelcomeViewConfiguration.Builder, SingleSource<WelcomeViewEvent>> mapViewConfigToViewEventPostConfigFetching()
    {
        return viewConfiguration ->
                Single.zip(willShowBgSampling(), willShowGDPRPages(), willShowPrivacyPage(), (showBgSamplingPage, showGDPRPages, showPrivacyPage) -> showBgSamplingPage || showGDPRPages || showPrivacyPage)
                        .map(willShowMoreWizardScreens -> {
                            if (willShowMoreWizardScreens) {
                                return WelcomeViewEvent.moveToPostConfigPages(viewConfiguration.build());
                            } else {
                                return WelcomeViewEvent.moveToMainScreen();
                            }
                        });
    }

    /**
     * Anything to show produces a fresh wizard state; otherwise the view is sent to loading with
     * the same configuration.
     */
    @VisibleForInnerAccess
    Function<WelcomeViewConfiguration.Builder, WelcomeViewEvent> mapViewConfigToViewEventWhenReadyForData()
    {
        return viewConfiguration -> {
            final WelcomeViewConfiguration configuration = viewConfiguration.build();
            if (configuration.showAnything()) {
                // Subscribed on its own with errors swallowed and not added to mDisposables, so
                // the event is returned without waiting for it.
                mInteractor.setShowPrivacyPageFlag().onErrorComplete().subscribe();
                return WelcomeViewEvent.freshState(configuration);
            }
            return WelcomeViewEvent.showLoading(configuration);
        };
    }

    /**
     * Reusable Action emitting moveToMainScreen for doOnComplete and Completable.fromAction.
     */
    @VisibleForInnerAccess
    Action moveToMainScreenAction()
    {
        return () -> mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToMainScreen());
    }

    /**
     * Reusable Action emitting moveToNextPage after a page's choice is stored.
     */
    @VisibleForInnerAccess
    Action moveToNextScreenInWizard()
    {
        return () -> mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToNextPage());
    }

    /**
     * Variant of the next-page Action used only after a finished purchase.
     */
    @VisibleForInnerAccess
    Action moveToNextScreenInWizardFromAds()
    {
        return () -> mWelcomeViewEventSubject.onNext(WelcomeViewEvent.moveToNextPageFromAds());
    }

    /**
     * Example: 5 tests against a limit of 5 with 1 of 3 allowed dismissals gives true; once
     * dismissals reach 3 the reminder stops, however many tests are taken.
     */
    @VisibleForInnerAccess
    Single<Boolean> doesTestCountRequirePermissionsReminder()
    {
        return Single.zip(
                mInteractor.currentNumberOfTestForReminder(),
                mInteractor.getLimitOfTestsUntilReminder(),
                mInteractor.currentNumberOfReminderDismisses(),
                mInteractor.getLimitOfReminderDismisses(),
                (currentTestCount, launchRemindTest, currentReminderDismisses, reminderDismissLimit) -> {
                    boolean testCountForReminder = currentTestCount >= launchRemindTest;
                    boolean remindDismissLimit = currentReminderDismisses < reminderDismissLimit;

                    return testCountForReminder && remindDismissLimit;
                });
    }

    /**
     * The background-sampling page stays required only if it was required and sampling is not yet
     * enabled; a failed lookup counts as enabled, which turns the page off. That first part
     * swallows its own errors. An error while reading or applying the privacy config skips
     * doOnComplete, so no post-config event is sent.
     */
    @VisibleForInnerAccess
    Action completePostConfigWizard()
    {
        return () -> mDisposables.add(
                // Disable background sampling page if the user already enabled it before.
                mInteractor.backgroundSamplingEnabled().onErrorReturnItem(true)
                        .flatMapCompletable(bgSamplingEnabled -> mInteractor.getPageRequiredState("enable_bg_sampling_page")
                                .flatMapCompletable(bgSamplingPageIsRequired -> mInteractor.updatePageRequiredState(
                                        "enable_bg_sampling_page",
                                        !bgSamplingEnabled && bgSamplingPageIsRequired))).onErrorComplete()
                        .andThen(mInteractor.privacyWizardConfig())
                        .flatMapCompletable(optionalPrivacyConfig -> {
                            boolean showTrackingPages = false;
                            boolean showOBAPage = false;
                            boolean showConsumerSentiment = false;
                            // An unset config leaves all three flags false, which marks every
                            // privacy page as not required.
                            boolean advancedTrackingConfigurationIsSet = optionalPrivacyConfig.isSet();

                            // If the privacy wizard does not exist then none of the privacy pages should be shown.
                            if (advancedTrackingConfigurationIsSet) {
                                showTrackingPages = optionalPrivacyConfig.getValue().includeTrackingSlide();
                                showOBAPage = optionalPrivacyConfig.getValue().includeAdsSlide();
                                showConsumerSentiment = optionalPrivacyConfig.getValue().includeConsumerSentimentSlide();
                            }
                            // The three required flags are written in sequence before the
                            // post-config configuration reads them back.
                            return mInteractor.updatePageRequiredState("advanced_tracking_page", showTrackingPages)
                                    .andThen(mInteractor.updatePageRequiredState("behavioral_ads_page", showOBAPage))
                                    .andThen(mInteractor.updatePageRequiredState("consumer_sentiment", showConsumerSentiment));
                        })
                        .doOnComplete(completePostConfigurationFetchingWizard())
                        .subscribe()
        );
    }

    /**
     * Rebuilt from the just-written page flags. bgSamplingFirstShown is false here, so the
     * background-sampling flags follow willShowBgSampling; errors route to loading as in
     * readyForData.
     */
    @VisibleForInnerAccess
    Action completePostConfigurationFetchingWizard()
    {
        return () -> mDisposables.add(
                Single.just(WelcomeViewConfiguration.postConfigFetching())
                        .flatMap(viewConfiguration -> willShowBgSampling().flatMap(enrichViewConfigWithBgSamplingEnabled(viewConfiguration, false)))
                        .flatMap(viewConfiguration -> mInteractor.getPageRequiredState("advanced_tracking_page").map(enrichViewConfigWithAdvancedTrackingPage(viewConfiguration)))
                        .flatMap(viewConfiguration -> mInteractor.getPageRequiredState("behavioral_ads_page").map(enrichViewConfigWithBehavioralAdsPage(viewConfiguration)))
                        .flatMap(viewConfiguration -> mInteractor.isPurchaseSupported().map(enrichViewConfigWithPurchaseSupported(viewConfiguration)))
                        .flatMap(viewConfiguration -> willShowPrivacyPage().map(enrichViewConfigWithPrivacyPage(viewConfiguration)))
                        .flatMap(viewConfiguration -> mInteractor.getPageRequiredState("consumer_sentiment")
                                .map(enrichViewConfigWithConsumerSentimentPage(viewConfiguration)))
                        .flatMap(mapViewConfigToViewEventPostConfigFetching()).subscribeWith(new DisposableSingleObserver<WelcomeViewEvent>()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        Timber.e(e);
                        moveToLoadingOnError();
                    }

                    @Override
                    public void onSuccess(WelcomeViewEvent event)
                    {
                        mWelcomeViewEventSubject.onNext(event);
                    }
                })
        );
    }

    /**
     * Configuration errors are swallowed, so the post-config wizard runs even if configuring
     * fails.
     */
    @VisibleForInnerAccess
    Completable fetchInitialConfig()
    {
        return mInteractor.configureIfNecessary()
                .onErrorComplete()
                .doOnComplete(completePostConfigWizard());
    }

}
