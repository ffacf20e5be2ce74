/*
 * Declares the contracts and wiring for the welcome wizard screen. It defines string keys for the
 * wizard pages, an activity scope, a Dagger component that injects WelcomeActivity, and a module
 * that builds the activity's prompt and presenter objects. It also defines the Presenter and
 * Interactor interfaces the screen talks through. ActivityModule provides no Interactor,
 * UserPromptFeed or SilenceableUserPromptFeed, so those must be exposed by AppComponent, the
 * component's dependency. The view reports user actions to the Presenter and receives
 * WelcomeViewEvent items back, while the Presenter builds on the Interactor's asynchronous Single
 * and Completable calls.
 */
package com.dranenor.mobile4.screens.welcome;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.dranenor.framework.Optional;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.mobile4.app.userprompt.view.PromptViewAnimatorImpl;
import com.dranenor.mobile4.app.userprompt.view.PromptViewDialogBuilderFactoryImpl;
import com.dranenor.mobile4.screens.WebViewSubComponentNoNavigator;
import com.dranenor.speedtest.app.privacy.PrivacyWizardPolicy;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.PromptFeedSilencer;
import com.dranenor.speedtest.app.userprompt.PromptFeedSilencerImpl;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactoryStandard;
import com.dranenor.speedtest.purchase.PurchaseInitiator;

import dagger.Component;
import dagger.Provides;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Scope;

public interface Welcome {

    @StringDef({
            WizardPage.WELCOME,
            WizardPage.PRE_CONFIG_FETCHING,
            WizardPage.ENABLE_BG_SAMPLING,
            WizardPage.ADVANCED_TRACKING,
            WizardPage.PRIVACY_PAGE,
            WizardPage.BEHAVIORAL_ADS,
            WizardPage.PERMISSION,
            WizardPage.BG_SAMPLING,
            WizardPage.CONSUMER_SENTIMENT,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface WizardPage {

        // These values are the page keys the Interactor's page required and shown methods receive,
        // so each must stay distinct or two pages would share one state.
        String WELCOME = "welcome_page";
        String PRE_CONFIG_FETCHING = "pre_config_fetching_pages";
        String ENABLE_BG_SAMPLING = "enable_bg_sampling_page";
        String ADVANCED_TRACKING = "advanced_tracking_page";
        String PRIVACY_PAGE = "privacy_page";
        String BEHAVIORAL_ADS = "behavioral_ads_page";
        String PERMISSION = "permission_page";
        String BG_SAMPLING = "bg_sampling_page";
        String CONSUMER_SENTIMENT = "consumer_sentiment";
    }

    /**
     * Bindings marked with this scope are created once per ActivityComponent instance and reused
     * for every request within it.
     */
    @Scope
    @interface ActivityScope {
        // empty
    }

    /**
     * Building this component needs an AppComponent instance and an ActivityModule constructed
     * with the activity, so it can only be built once the activity exists.
     */
    @ActivityScope
    @Component(
                    dependencies = {
                            AppComponent.class,
                    },
                    modules = {
                            ActivityModule.class,
                    }
    )
    interface ActivityComponent {
        void inject(WelcomeActivity target);

        // The returned subcomponent can use this component's activity-scoped bindings.
        WebViewSubComponentNoNavigator plus();

    }

    @dagger.Module
    class ActivityModule {

        /**
         * Backs two bindings: the FragmentActivity provision and the support fragment manager used
         * by the prompt view factory.
         */
        private final AppCompatActivity mOwner;

        public ActivityModule(AppCompatActivity owner) {
            mOwner = owner;
        }

        @Provides
        @ActivityScope
        protected FragmentActivity providesFragmentActivity() {
            return mOwner;
        }

        /**
         * Qualifiers must match exactly; this feed is the one named "applicationPromptFeed", not
         * the silenceable welcome feed used below.
         */
        @Provides
        @ActivityScope
        public ActivityFeedClient providesActivityFeedClient(
                @Named("applicationPromptFeed") UserPromptFeed userPromptFeed,
                PromptViewFactory promptViewFactory
        ) {
            return new ActivityFeedClient(userPromptFeed, promptViewFactory);
        }

        /**
         * Wraps the feed named "welcomeSilenceablePromptFeed", a separate binding from the
         * application prompt feed above.
         */
        @Provides
        @ActivityScope
        public PromptFeedSilencer providesPromptFeedSilencer(
                @Named("welcomeSilenceablePromptFeed") SilenceableUserPromptFeed feed) {
            return new PromptFeedSilencerImpl(feed);
        }

        @Provides
        @ActivityScope
        public PromptViewFactory providesPromptViewFactory() {
            PromptViewDialogBuilderFactoryImpl dialogBuilderFactory = new PromptViewDialogBuilderFactoryImpl();
            // Uses the owner's support fragment manager, so prompt views this factory creates
            // belong to this activity's fragments.
            return new PromptViewFactoryStandard(mOwner.getSupportFragmentManager(), dialogBuilderFactory,
                    new PromptViewAnimatorImpl());
        }

        /**
         * Because the binding is activity-scoped, the activity and anything else in this component
         * share one presenter and therefore one Interactor-driven state.
         */
        @Provides
        @ActivityScope
        Presenter providesPresenter(Interactor interactor) {
            return new WelcomePresenterImpl(interactor);
        }
    }

    /**
     * The view calls the user* and done methods as the user acts and subscribes to
     * viewEventUpdates for the events it should render.
     */
    interface Presenter {

        @NonNull
        Observable<WelcomeViewEvent> viewEventUpdates();

        void userEnabledBehavioralAds(boolean enabled, WelcomeViewConfiguration viewConfiguration);

        void userRequestedToEnableBgSampling(boolean enabled);

        void userRequestedToDismissPermissionsReminder();

        void userRequestToShowTermsOfUseLink();

        void userRequestToShowPrivacyPolicyLink();

        void userAgreesToTermsOfUseAndPrivacyPolicy();

        void userDisagreesToTermsOfUseAndPrivacyPolicy();

        void userHasSeenLoadingScreen();

        void userRequestedToEnablePermissions(
                boolean showConsumerSentimentScreen,
                Map<String, Boolean> requestedPermissionsState
        );

        void userInitPurchaseFlow();

        void userRequestedToAllowAdvancedTracking(boolean userResponse);

        void userDoneWithBgSamplingPermissions();

        void userDoneWithPermissionsScreen();

        void onUserDoneWithPermissionsTutorial();

        void userDoneWithWelcomeScreen();

        void userDoneWithPrivacyScreen();

        void userDoneWithConsumerSentimentScreen();

        void readyForData();

        void unreadyForData();
    }

    /**
     * Every query returns a Single and every update a Completable, so callers must subscribe
     * before any work happens.
     */
    interface Interactor {

        @NonNull
        Single<Boolean> backgroundSamplingEnabled();

        @NonNull
        Single<Integer> currentNumberOfTestForReminder();

        @NonNull
        Single<Integer> getLimitOfTestsUntilReminder();

        @NonNull
        Single<Integer> currentNumberOfReminderDismisses();

        @NonNull
        Single<Integer> getLimitOfReminderDismisses();

        @NonNull
        Completable configureIfNecessary();

        @NonNull
        Completable updateNumberOfPermissionsReminderDismissed();

        @NonNull
        Completable clearNumberOfTestsTakenForPermissionsReminder();

        @NonNull
        Single<Boolean> isAppConfigured();

        @NonNull
        Single<Boolean> isOnboardingDone();

        @NonNull
        Single<Boolean> getUserPromptBehavioralAdsOnStartupValue();

        /**
         * The result depends on the purchase flag the caller passes in, so the caller must know
         * the purchase state before asking.
         */
        @NonNull
        Single<Boolean> shouldShowPrivacyPage(boolean hasUserPurchased);

        @NonNull
        Completable updateBehavioralAdsEnabledState(boolean enableBehavioralAds);

        @NonNull
        Completable updateBgSamplingEnabled(boolean enable);

        @NonNull
        Completable updatePrivacyPolicyShown();

        @NonNull
        Completable setRepromptFlowDone();

        @NonNull
        Completable updateConsumerSentimentNoticeShown();

        /**
         * Page state is read and written per WizardPage key, one required flag and one shown flag
         * each.
         */
        @NonNull
        Completable updatePageRequiredState(@NonNull @WizardPage String page, boolean required);

        @NonNull
        Completable updatePageShownState(@NonNull @WizardPage String page, boolean shown);

        @NonNull
        Completable setShowPrivacyPageFlag();

        @NonNull
        Single<Boolean> getPageRequiredState(@NonNull @WizardPage String page);

        @NonNull
        Single<Boolean> getPageShownState(@NonNull @WizardPage String page);

        @NonNull
        Single<Boolean> foregroundLocationPermissionGranted();

        @NonNull
        Single<Boolean> backgroundLocationPermissionGranted();

        @NonNull
        Single<Boolean> phonePermissionGranted();

        @NonNull
        Single<PermissionTutorialPolicy.PermissionTutorialType> getPermissionTutorialType();

        @NonNull
        Observable<Boolean> purchaseResultObservable();

        @NonNull
        Single<PurchaseInitiator> initPurchase();

        @NonNull
        Single<Boolean> isPurchaseSupported();

        @NonNull
        Single<Boolean> isUpgradePermissionsRepromptMode();

        @NonNull
        Single<Optional<PrivacyWizardPolicy.PrivacyWizardConfig>> privacyWizardConfig();

        @NonNull
        Completable updateAdvancedTrackingAllowedState(boolean allow);

        @NonNull
        Single<Integer> requestedOrientation();
    }
}
