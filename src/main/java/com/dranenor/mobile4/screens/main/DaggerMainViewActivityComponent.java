/*
 * Builds the dependency graph for the main activity screen using Dagger's runtime helpers. A
 * Builder takes the app-wide AppComponent and a MainViewActivityModule, and build() creates
 * MainViewActivityComponentImpl, whose initialize method turns module factories and AppComponent
 * getters into Provider fields. Providers wrapped in DoubleCheck hand out one instance per
 * component, while the Get*Provider adaptors ask AppComponent again on every get(). The activity
 * is filled through inject, and each plus* method creates a new fragment subcomponent that reads
 * the parent's Provider fields directly, so fragments of one activity share the parent's cached
 * objects while each subcomponent caches its own. A field must be assigned before any factory that
 * takes it is created, which is why initialize runs in dependency order.
 */
package com.dranenor.mobile4.screens.main;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate;
import com.dranenor.framework.ComponentScopeMixin;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.ScopedComponent;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.mobile4.app.Navigator;
import com.dranenor.mobile4.app.ScenarioDriver;
import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;
import com.dranenor.mobile4.app.SmallScreenChecker;
import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.ServerListInteractor;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.WebViewContainerFragment;
import com.dranenor.mobile4.screens.WebViewContainerFragment_MembersInjector;
import com.dranenor.mobile4.screens.WebViewModule;
import com.dranenor.mobile4.screens.WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory;
import com.dranenor.mobile4.screens.WebViewSubComponentNavigator;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.mobile4.screens.main.internet.InternetFragment;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentConnectionModeHandler;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUnitsAndScaleHandler;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler;
import com.dranenor.mobile4.screens.main.internet.InternetFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.internet.InternetSubComponent;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdDisplayPublisherFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesBannerAdFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesCascadingRequestFactoryFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesNativeAdManagerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesTargetingParamsBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesTargetingParamsEotFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesConnectionModeHandlerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesInternetFragmentViewHolderFactoryFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesLoadedLatencyRefreshTrackerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesNativeAdInteractorFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesNativeAdPresenterFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesPurchaseManagerActivityWrapperFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesUnitsAndScaleHandlerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule_ProvidesUserEventHandlerFactory;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderFactory;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdInteractor;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdPresenter;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavigator;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionFragment;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionPresenter;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionFragmentModule;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionFragmentModule_ProvidePresenterFactory;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionFragmentModule_ProvideServerListInteractorFactory;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule_ProvidesSideMenuFactory;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeFragment;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeModule;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeModule_ProvidesSideMenuHomeInteractorImplFactory;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomePresenter;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomePromptFeedHandler;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountConfirmationFragment;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountConfirmationFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountConfirmationSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountFragment;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountModule;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountModule_ProvidesAccountDeletionManagerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountModule_ProvidesDeleteAccountDataSourceFactory;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountModule_ProvidesDeleteAccountInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountModule_ProvidesDeleteAccountPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragment;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenModule;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenModule_ProvidesHomeScreenInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenModule_ProvidesHomeScreenPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenModule_ProvidesHomeScreenUserIntentFactory;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenUserIntent;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragment;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragmentModule;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragmentModule_ProvidePolicyInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragmentModule_ProvidesPolicyPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragmentModule_ProvidesPolicyUserIntentsFactory;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsCommonsModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsCommonsModule_ProvidesResultsDialogManagerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsDialogManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItemFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsChartManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsModule_ProvidesLifecycledPrompFeedHandlerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsModule_ProvidesMainResultsInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsModule_ProvidesMainResultsPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsModule_ProvidesMainResultsUserIntentFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsUserIntent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailModule_ProvideResultDetailInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailModule_ProvideResultDetailPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailModule_ProvidesUserPromptRemoverFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailModule_ProvidesVideoDetailsPromptManagerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsModule_ProvideChartViewItemFactoryFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsModule_ProvideInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsModule_ProvidePresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsModule_ProvideResultsChartManagerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsModule_ProvideResultsViewFactoryFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsViewItemFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsModule_ProvidesVideoResultsInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsModule_ProvidesVideoResultsPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsModule_ProvidesVideoResultsUserIntentsFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule_ProvidesUserPromptRemoverFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule_ProvidesVideoDetailsFeedbackPromptManagerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule_ProvidesVideoDetailsPromptManagerFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailModule_ProvidesVideoResultDetailsUserIntentFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsNavigator;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsUserIntent;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsModule;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsModule_ProvideInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsModule_ProvidePresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackFragment;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModule;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModule_ProvideInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModule_ProvidePresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInFragment;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInInteractor;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInModule;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInModule_ProvidesSignInInteractorFactory;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInModule_ProvidesSignInPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInModule_ProvidesSignInUserIntentsFactory;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragment;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragmentModule;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragmentModule_ProvidesSupportPresenterFactory;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragmentModule_ProvidesSupportUserIntentsFactory;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportPresenter;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.useractions.SuiteActions;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;
import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderConfigProvider;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.bannerad.BannerAd;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.nativead.CascadingRequestFactory;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.refresh.RefreshTracker;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.utils.O2DateFormatFactory;
import com.dranenor.view.viewscope.ViewScopeRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for MainViewActivity and the fragment subcomponents it hosts.
 */
public final class DaggerMainViewActivityComponent {
    /**
     * Private so that a component can only be obtained through builder(); the outer class has no
     * fields of its own.
     */
    private DaggerMainViewActivityComponent() {}

    /**
     * Returns a fresh Builder on every call, so two callers assembling components never share
     * partly set inputs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two required inputs. Both setters reject null at once, and build() refuses to
     * run until both have been supplied.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent(...) is called; build() treats null here as a missing
         * requirement rather than passing it on.
         */
        private AppComponent appComponent;
        private MainViewActivityModule mainViewActivityModule;

        /**
         * Rejects null at the call site with a NullPointerException, so a bad argument fails here
         * rather than later inside build(). A second call replaces the earlier value, and the same
         * builder is returned for chaining.
         */
        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks the module first and the app component second, each through
         * checkBuilderRequirement, which throws IllegalStateException for a missing input; with
         * both missing, the error names MainViewActivityModule. Each successful call creates a new
         * MainViewActivityComponentImpl. Building twice from one builder therefore yields two
         * components whose cached objects, such as the ScenarioDriver, are distinct.
         */
        public MainViewActivityComponent build() {
            Preconditions.checkBuilderRequirement(mainViewActivityModule, MainViewActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MainViewActivityComponentImpl(mainViewActivityModule, appComponent);
        }

        /**
         * Same contract as the app component setter: null throws NullPointerException immediately,
         * and a second call overwrites the first module.
         */
        public Builder mainViewActivityModule(MainViewActivityModule module) {
            mainViewActivityModule = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    private static final class MainViewActivityComponentImpl implements MainViewActivityComponent {
        /**
         * Every Provider field is assigned once, inside initialize during construction, and is
         * never reassigned afterwards. Subcomponents can only be created through the plus* methods
         * of an already constructed instance, so they always see these fields filled.
         */
        private Provider<AccountAnalytics> getAccountAnalyticsProvider;
        private Provider<AccountCredentialsRepository> getAccountCredentialsRepositoryProvider;
        private Provider<AccountManager> getAccountManagerProvider;
        private Provider<AccountSignInManager> getAccountSignInManagerProvider;
        private Provider<UserConfirmationPromptManager> getAccountUserConfirmationPromptManagerProvider;
        private Provider<AdsManager> getAdsManagerProvider;
        private Provider<AlertManagerHelper> getAlertManagerHelperProvider;
        private Provider<AmazonAdsManager> getAmazonAdsManagerProvider;
        private Provider<Context> getAppContextProvider;
        private Provider<AutomationUsageManager> getAutomationUsageDataSourceImplProvider;
        private Provider<BGReportManagerUserPrefs> getBGReportManagerUserPrefsProvider;
        private Provider<BannerAdManager> getBannerAdManagerProvider;
        private Provider<CardsAnalytics> getCardsAnalyticsProvider;
        private Provider<Clock> getClockProvider;
        private Provider<ConfigCallParameterCollector> getConfigCallParameterCollectorProvider;
        private Provider<ConfigDataSource> getConfigDataSourceProvider;
        private Provider<ConfigurationHandler> getConfigurationHandlerProvider;
        private Provider<ConnectionTypeIconFactory> getConnectionTypeIconFactoryProvider;
        private Provider<ConsentManager> getConsentManagerProvider;
        private Provider<CurrentLocationManager> getCurrentLocationManagerProvider;
        private Provider<O2DateFormatFactory> getDateFormatFactoryProvider;
        private Provider<DfpRequestHelper> getDfpRequestHelperProvider;
        private Provider<FeedbackPromptManager> getFeedbackPromptManagerProvider;
        private Provider<FeedbackSubmitter> getFeedbackSubmitterProvider;
        private Provider<VideoTestHarness> getHarnessProvider;
        private Provider<HomeScreenAnalytics> getHomeScreenAnalyticsProvider;
        private Provider<HomeScreenManager> getHomeScreenManagerProvider;
        private Provider<IHandler> getIHandlerProvider;
        private Provider<InputTextConfirmationPromptManager> getInputTextConfirmationPromptManagerProvider;
        private Provider<IntentFactory> getIntentFactoryProvider;
        private Provider<LegacyDeviceIdDataSource> getLegacyDeviceIdDataSourceProvider;
        private Provider<LegacyNetworkDataSource> getLegacyNetworkDataSourceProvider;
        private Provider<MainView.Interactor> getMainViewInteractorProvider;
        private Provider<NativeAdPolicy> getNativeAdPolicyProvider;
        private Provider<Navigator> getNavigatorProvider;
        private Provider<O2NetworkService> getNetworkServiceProvider;
        private Provider<NetworkStatusPolicy> getNetworkStatusPolicyProvider;
        private Provider<PubnativeAdsManager> getPubnativeAdsManagerProvider;
        private Provider<PurchaseDataSource> getPurchaseDatSourceProvider;
        private Provider<UserPrefs.PurchaseManagerPrefs> getPurchaseManagerPrefsProvider;
        private Provider<PurchaseManager> getPurchaseManagerProvider;
        private Provider<RemovableUserPromptFeed> getRemovableUserPromptFeedProvider;
        private Provider<RenderableLayer<RSApp>> getRenderableLayerProvider;
        private Provider<ResultListModel> getResultListModelProvider;
        private Provider<FeedbackPromptManager> getResultsHistoryPromptManagerProvider;
        private Provider<UserConfirmationPromptManager> getResultsHistoryUserConfirmationPromptManagerProvider;
        private Provider<ResultsManager> getResultsManagerProvider;
        private Provider<ServerManager> getServeManagerProvider;
        private Provider<SettingsDb> getSettingsDbProvider;
        private Provider<SideMenuAnalyticsManager> getSideMenuAnalyticsManagerProvider;
        private Provider<SideMenuRequestUserIntents> getSideMenuRequestUserIntentsProvider;
        private Provider<SpeedTestHandler> getSpeedTestHandlerProvider;
        private Provider<TestResultSurveyPolicy> getTestResultSurveyPolicyProvider;
        private Provider<UserPrefs> getUserPrefsProvider;
        private Provider<UserPromptFeed> getUserPromptFeedProvider;
        private Provider<UserSuiteEngine> getUserSuiteEngineProvider;
        private Provider<UserTestOptionsDataSource> getUserTestOptionsDataSourceProvider;
        private Provider<VideoAnalyticsManager> getVideoAnalyticsManagerProvider;
        private Provider<VideoResultShareIntentManager> getVideoResultShareIntentManagerProvider;
        private Provider<VpnAccountManager> getVpnAccountManagerProvider;
        private Provider<VpnConnectionManager> getVpnConnectionManagerProvider;
        private Provider<VpnController> getVpnControllerProvider;
        private Provider<VpnDataUsageDisclaimerManager> getVpnDataUsageDisclaimerManagerProvider;
        private Provider<VpnFeaturePolicy> getVpnFeaturePolicyProvider;
        private Provider<ZendeskManager> getZendeskManagerProvider;
        /**
         * The module-backed providers start here. Each is wrapped in DoubleCheck in initialize:
         * the first get() calls the module factory, and later calls from the activity or any
         * subcomponent return that same object.
         */
        private Provider<SpeedtestDelegate> provideSpeedtestDelegateProvider;
        private Provider<ActivityFeedClient> providesActivityFeedClientProvider;
        private Provider<Activity> providesActivityProvider;
        private Provider<ComponentScopeMixin<ScopedComponent>> providesComponentScopeMixinProvider;
        private Provider<DisplayLayout> providesDisplayLayoutProvider;
        private Provider<FragmentActivity> providesFragmentActivityProvider;
        private Provider<MainView.NavigationAdapter> providesMainView_NavigationAdapterProvider;
        private Provider<MainView.Presenter> providesMainView_PresenterProvider;
        private Provider<PromptViewFactory> providesPromptViewFactoryProvider;
        private Provider<ScenarioDriver> providesScenarioDriverProvider;
        private Provider<SmallScreenChecker> providesSmallScreenCheckerProvider;
        private Provider<SuiteActions> providesSuiteActionsProvider;
        private Provider<ShareResultManager> providesTestResultShareUtilsProvider;
        private Provider<VideoNavHostBindingManager> providesVideoNavigationAdapterProvider;
        private Provider<VideoNavigator> providesVideoNavigatorProvider;
        private Provider<ViewScopeRegistry> providesViewScopeProvider;
        /**
         * Self-reference handed to every subcomponent constructor in the plus* methods, giving the
         * subcomponents access to this instance's Provider fields and to appComponent.
         */
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl = this;
        /**
         * Used where AppComponent is called directly instead of through an adaptor provider: the
         * pass-through getters, the activity injector, and several subcomponent injectors that
         * read it as mainViewActivityComponentImpl.appComponent.
         */
        private final AppComponent appComponent;

        /**
         * Fills every Provider field in dependency order. Each factory's create call receives the
         * current value of the fields passed to it, so a field must be assigned before any line
         * that passes it. Moving the providesActivityProvider assignment below the share-result
         * step, for example, would hand that factory null instead of the activity provider.
         * Adaptor providers do not contact AppComponent until their get() is called.
         */
        private void initialize(MainViewActivityModule module, AppComponent component) {
            // Created first because the activity feeds the share-result manager, the suite actions
            // and, in subcomponents, the purchase-manager wrapper, banner ad, view holder factory
            // and support intents. DoubleCheck makes all of them receive the same Activity object.
            providesActivityProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesActivityFactory.create(module));
            // Adaptor for the app-wide VideoTestHarness. It must exist before the video navigator
            // factory on the next step captures it.
            getHarnessProvider = new GetHarnessProvider(component);
            // One VideoNavigator per component: the same instance is returned by
            // getVideoNavigator() and passed into the video nav host binding manager created later
            // in this method.
            providesVideoNavigatorProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesVideoNavigatorFactory.create(module,
                    getHarnessProvider));
            // These four adaptors are prerequisites for the share-result manager a few steps down.
            // The user suite engine adaptor is also reused by the speedtest delegate, the suite
            // actions and the server selection presenter.
            getUserSuiteEngineProvider = new GetUserSuiteEngineProvider(component);
            getSpeedTestHandlerProvider = new GetSpeedTestHandlerProvider(component);
            getIntentFactoryProvider = new GetIntentFactoryProvider(component);
            getAlertManagerHelperProvider = new GetAlertManagerHelperProvider(component);
            // One ShareResultManager per component, built from the cached activity and three
            // app-wide services. The same instance is injected into the activity, given to the
            // speedtest delegate, and passed to the Internet fragment's user event handler.
            providesTestResultShareUtilsProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesTestResultShareUtilsFactory.create(module,
                    providesActivityProvider, getSpeedTestHandlerProvider, getIntentFactoryProvider,
                    getAlertManagerHelperProvider));
            // Depends on the share-result provider just above, which is why it cannot be created
            // earlier. The cached delegate is what getSpeedtestDelegate() returns.
            provideSpeedtestDelegateProvider = DoubleCheck.provider(MainViewActivityModule_ProvideSpeedtestDelegateFactory.create(module,
                    getUserSuiteEngineProvider, providesTestResultShareUtilsProvider));
            // Adaptor for the app's renderable layer. Besides the scenario driver, it is read by
            // the suite actions here and by the Internet fragment's connection mode handler.
            getRenderableLayerProvider = new GetRenderableLayerProvider(component);
            // The scenario driver is cached, so the instance injected into the activity and the
            // one returned by getScenarioDriver() are the same object.
            providesScenarioDriverProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesScenarioDriverFactory.create(module,
                    getRenderableLayerProvider));
            // The view scope and the component scope mixin depend only on the module, so their
            // position in this method is free. Each is cached for the component's lifetime.
            providesViewScopeProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesViewScopeFactory.create(module));
            providesComponentScopeMixinProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesComponentScopeMixinFactory.create(module));
            // Start of the prompt wiring. The app-wide UserPromptFeed adaptor and a
            // PromptViewFactory built from the FragmentActivity are combined below into the
            // ActivityFeedClient, which the activity receives as its user prompt client.
            getUserPromptFeedProvider = new GetUserPromptFeedProvider(component);
            // The FragmentActivity provider must be assigned before the prompt view factory on the
            // next step captures it.
            providesFragmentActivityProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesFragmentActivityFactory.create(module));
            providesPromptViewFactoryProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesPromptViewFactoryFactory.create(module,
                    providesFragmentActivityProvider));
            providesActivityFeedClientProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesActivityFeedClientFactory.create(module,
                    getUserPromptFeedProvider, providesPromptViewFactoryProvider));
            // Application context adaptor. Besides the small screen checker, it serves the
            // delete-account intents, the web view URL builder and the DFP banner request factory
            // in subcomponents.
            getAppContextProvider = new GetAppContextProvider(component);
            // The display layout is cached once and shared by the small screen checker, the
            // activity injection, and the Internet fragment's user event handler and view holder
            // factory.
            providesDisplayLayoutProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesDisplayLayoutFactory.create(module));
            // Takes the context, the alert helper and the display layout, so all three providers
            // above must already be assigned.
            providesSmallScreenCheckerProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesSmallScreenCheckerFactory.create(module,
                    getAppContextProvider, getAlertManagerHelperProvider, providesDisplayLayoutProvider));
            // The interactor comes from AppComponent through an adaptor; the presenter wrapping
            // it, on the next step, is created once and cached.
            getMainViewInteractorProvider = new GetMainViewInteractorProvider(component);
            providesMainView_PresenterProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesMainView_PresenterFactory.create(module,
                    getMainViewInteractorProvider));
            // The navigation adapter needs only the module and is cached like the other
            // module-backed objects.
            providesMainView_NavigationAdapterProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesMainView_NavigationAdapterFactory.create(module));
            getVideoAnalyticsManagerProvider = new GetVideoAnalyticsManagerProvider(component);
            // Receives the cached VideoNavigator built earlier and the video analytics adaptor
            // assigned on the previous line. As a result the binding manager and
            // getVideoNavigator() work with one navigator.
            providesVideoNavigationAdapterProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesVideoNavigationAdapterFactory.create(module,
                    providesVideoNavigatorProvider, getVideoAnalyticsManagerProvider));
            // From here to the end of the method, every assignment except the suite actions is an
            // adaptor over AppComponent. The activity injector reads none of them. They exist so
            // the fragment subcomponents can pass them into their own factories; for example, the
            // server manager, settings database, network service and config adaptors feed the
            // server selection interactor.
            getServeManagerProvider = new GetServeManagerProvider(component);
            getSettingsDbProvider = new GetSettingsDbProvider(component);
            getNetworkServiceProvider = new GetNetworkServiceProvider(component);
            getConfigCallParameterCollectorProvider = new GetConfigCallParameterCollectorProvider(component);
            getConfigDataSourceProvider = new GetConfigDataSourceProvider(component);
            getCurrentLocationManagerProvider = new GetCurrentLocationManagerProvider(component);
            getResultsManagerProvider = new GetResultsManagerProvider(component);
            getAccountSignInManagerProvider = new GetAccountSignInManagerProvider(component);
            // Reads the results-history flavour of the confirmation prompt manager. A separate
            // account flavour of the same type is assigned further down from a different
            // AppComponent getter.
            getResultsHistoryUserConfirmationPromptManagerProvider = new GetResultsHistoryUserConfirmationPromptManagerProvider(component);
            getResultsHistoryPromptManagerProvider = new GetResultsHistoryPromptManagerProvider(component);
            getSideMenuAnalyticsManagerProvider = new GetSideMenuAnalyticsManagerProvider(component);
            getResultListModelProvider = new GetResultListModelProvider(component);
            getRemovableUserPromptFeedProvider = new GetRemovableUserPromptFeedProvider(component);
            getUserPrefsProvider = new GetUserPrefsProvider(component);
            getConnectionTypeIconFactoryProvider = new GetConnectionTypeIconFactoryProvider(component);
            getDateFormatFactoryProvider = new GetDateFormatFactoryProvider(component);
            getAccountAnalyticsProvider = new GetAccountAnalyticsProvider(component);
            getFeedbackPromptManagerProvider = new GetFeedbackPromptManagerProvider(component);
            getInputTextConfirmationPromptManagerProvider = new GetInputTextConfirmationPromptManagerProvider(component);
            // The suite actions are the one module-backed object in this stretch. They need the
            // user suite engine, activity and renderable layer providers, all assigned earlier,
            // and the cached instance goes to the Internet fragment's user event handler.
            providesSuiteActionsProvider = DoubleCheck.provider(MainViewActivityModule_ProvidesSuiteActionsFactory.create(module,
                    getUserSuiteEngineProvider, providesActivityProvider, getRenderableLayerProvider));
            // Purchase manager adaptor, used by the settings interactors, the purchase-manager
            // activity wrapper and the native ad interactor. The activity injector instead calls
            // appComponent.getPurchaseManager() directly.
            getPurchaseManagerProvider = new GetPurchaseManagerProvider(component);
            getUserTestOptionsDataSourceProvider = new GetUserTestOptionsDataSourceProvider(component);
            getTestResultSurveyPolicyProvider = new GetTestResultSurveyPolicyProvider(component);
            getVpnDataUsageDisclaimerManagerProvider = new GetVpnDataUsageDisclaimerManagerProvider(component);
            getSideMenuRequestUserIntentsProvider = new GetSideMenuRequestUserIntentsProvider(component);
            getNetworkStatusPolicyProvider = new GetNetworkStatusPolicyProvider(component);
            // The ad-related adaptors from here through the native ad policy mostly feed the
            // Internet subcomponent's ad chains. The consent manager and ads manager adaptors are
            // also passed to the settings interactor.
            getBannerAdManagerProvider = new GetBannerAdManagerProvider(component);
            getIHandlerProvider = new GetIHandlerProvider(component);
            getConfigurationHandlerProvider = new GetConfigurationHandlerProvider(component);
            getDfpRequestHelperProvider = new GetDfpRequestHelperProvider(component);
            getAmazonAdsManagerProvider = new GetAmazonAdsManagerProvider(component);
            getConsentManagerProvider = new GetConsentManagerProvider(component);
            getPubnativeAdsManagerProvider = new GetPubnativeAdsManagerProvider(component);
            getAdsManagerProvider = new GetAdsManagerProvider(component);
            getNativeAdPolicyProvider = new GetNativeAdPolicyProvider(component);
            getAutomationUsageDataSourceImplProvider = new GetAutomationUsageDataSourceImplProvider(component);
            getCardsAnalyticsProvider = new GetCardsAnalyticsProvider(component);
            // Clock adaptor, read only by the Internet subcomponent's loaded-latency refresh
            // tracker.
            getClockProvider = new GetClockProvider(component);
            // The purchase-manager prefs, background report prefs, purchase data source, VPN
            // adaptors and navigator that follow are all inputs to the settings interactor. Both
            // the settings and the delete-account subcomponents construct that interactor.
            getPurchaseManagerPrefsProvider = new GetPurchaseManagerPrefsProvider(component);
            getBGReportManagerUserPrefsProvider = new GetBGReportManagerUserPrefsProvider(component);
            getPurchaseDatSourceProvider = new GetPurchaseDatSourceProvider(component);
            getVpnFeaturePolicyProvider = new GetVpnFeaturePolicyProvider(component);
            getVpnConnectionManagerProvider = new GetVpnConnectionManagerProvider(component);
            getVpnAccountManagerProvider = new GetVpnAccountManagerProvider(component);
            getVpnControllerProvider = new GetVpnControllerProvider(component);
            getNavigatorProvider = new GetNavigatorProvider(component);
            // Feedback submitter adaptor for the user feedback interactor. The two legacy data
            // source adaptors after it feed the web view URL builder.
            getFeedbackSubmitterProvider = new GetFeedbackSubmitterProvider(component);
            getLegacyDeviceIdDataSourceProvider = new GetLegacyDeviceIdDataSourceProvider(component);
            getLegacyNetworkDataSourceProvider = new GetLegacyNetworkDataSourceProvider(component);
            // Confirmation prompt manager taken from AppComponent's account-specific getter. It is
            // a different source from the results-history adaptor of the same type, and it serves
            // the side menu home intents and prompt feed handler.
            getAccountUserConfirmationPromptManagerProvider = new GetAccountUserConfirmationPromptManagerProvider(component);
            // Support adaptor shared by the support presenter and the support intents.
            getZendeskManagerProvider = new GetZendeskManagerProvider(component);
            getVideoResultShareIntentManagerProvider = new GetVideoResultShareIntentManagerProvider(component);
            // Account credentials repository adaptor, read by the sign-in interactor and intents.
            // The account manager adaptor on the next line goes to the account deletion manager.
            getAccountCredentialsRepositoryProvider = new GetAccountCredentialsRepositoryProvider(component);
            getAccountManagerProvider = new GetAccountManagerProvider(component);
            // Home screen manager and analytics adaptors, consumed by the home screen
            // subcomponent's interactor and user intent.
            getHomeScreenManagerProvider = new GetHomeScreenManagerProvider(component);
            getHomeScreenAnalyticsProvider = new GetHomeScreenAnalyticsProvider(component);
        }

        /**
         * Fills every injectable member of the activity. Members backed by cached providers
         * trigger object creation on first use, so the first inject builds, for example, the
         * scenario driver and the share manager, and later calls reuse them. The other members are
         * fetched straight from AppComponent on every call, each through
         * checkNotNullFromComponent. A null there stops injection with a NullPointerException and
         * leaves the members after it unset.
         */
        private MainViewActivity injectMainViewActivity(MainViewActivity activity) {
            MainViewActivity_MembersInjector.injectMScenarioDriver(activity, providesScenarioDriverProvider.get());
            MainViewActivity_MembersInjector.injectMViewScopeManager(activity, providesViewScopeProvider.get());
            MainViewActivity_MembersInjector.injectMScope(activity, providesComponentScopeMixinProvider.get());
            // Receives the ActivityFeedClient built from the app-wide prompt feed and this
            // activity's prompt view factory. The first call here also creates the
            // FragmentActivity and the prompt view factory behind it.
            MainViewActivity_MembersInjector.injectMUserPromptClient(activity, providesActivityFeedClientProvider.get());
            MainViewActivity_MembersInjector.injectMShareResultManager(activity,
                    providesTestResultShareUtilsProvider.get());
            // Fetched directly from AppComponent rather than through getPurchaseManagerProvider.
            // Whether this is the object the subcomponents receive depends on AppComponent
            // returning a single instance.
            MainViewActivity_MembersInjector.injectMPurchaseManager(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getPurchaseManager()));
            MainViewActivity_MembersInjector.injectMSmallScreenChecker(activity,
                    providesSmallScreenCheckerProvider.get());
            MainViewActivity_MembersInjector.injectMVpnFeaturePolicy(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getVpnFeaturePolicy()));
            MainViewActivity_MembersInjector.injectMDisplayLayout(activity, providesDisplayLayoutProvider.get());
            // The cached presenter is built on first access here, which is also the first time the
            // main view interactor adaptor calls AppComponent.
            MainViewActivity_MembersInjector.injectMPresenter(activity, providesMainView_PresenterProvider.get());
            MainViewActivity_MembersInjector.injectMNavigationAdapter(activity,
                    providesMainView_NavigationAdapterProvider.get());
            MainViewActivity_MembersInjector.injectMVideoNavHostBindingManager(activity,
                    providesVideoNavigationAdapterProvider.get());
            // The tab selection publisher here and the observable injected further down come from
            // two separate AppComponent getters.
            MainViewActivity_MembersInjector.injectMTabSelectionStatePublisher(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getTabSelectionStatePublisher()));
            MainViewActivity_MembersInjector.injectMDeepLinkBehaviorSubject(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkBehaviorSubject()));
            // Read straight from AppComponent. The video navigator's harness came through
            // GetHarnessProvider when the navigator was first created, so the two match only if
            // AppComponent hands out one harness.
            MainViewActivity_MembersInjector.injectMVideoTestHarness(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getHarness()));
            MainViewActivity_MembersInjector.injectMSideMenuAnalyticsManager(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getSideMenuAnalyticsManager()));
            MainViewActivity_MembersInjector.injectMIASplashManager(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getIASplashManager()));
            MainViewActivity_MembersInjector.injectMLLEducationalDialogPolicy(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getLLEducationalDialogPolicy()));
            MainViewActivity_MembersInjector.injectMRatingsFlowManager(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getRatingsFlowManager()));
            MainViewActivity_MembersInjector.injectMInAppReviewManager(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getInAppReviewManager()));
            MainViewActivity_MembersInjector.injectMPermissionRequestManagerLifecycle(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getPermissionRequestManagerLifecycle()));
            MainViewActivity_MembersInjector.injectMTabSelectionStateObservable(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getTabSelectionStateObserver()));
            MainViewActivity_MembersInjector.injectMPermissionView(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getPermissionView()));
            MainViewActivity_MembersInjector.injectMPermissionPolicyManagerLifecycle(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getPermissionPolicyManagerLifecycle()));
            MainViewActivity_MembersInjector.injectMConsentManager(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getConsentManager()));
            MainViewActivity_MembersInjector.injectMSideMenuRequestUserIntents(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getSideMenuRequestUserIntents()));
            MainViewActivity_MembersInjector.injectMDeepLinkChecker(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkChecker()));
            MainViewActivity_MembersInjector.injectMNotificationAnalytics(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getNotificationAnalytics()));
            MainViewActivity_MembersInjector.injectMDDPushNotificationManager(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.getDDPushNotificationManager()));
            // Returns the argument it was given; inject() ignores the return value.
            return activity;
        }

        /**
         * Returns the cached Activity from the module, the same object passed to every
         * subcomponent factory that takes providesActivityProvider.
         */
        @Override
        public Activity getActivity() {
            return providesActivityProvider.get();
        }

        /**
         * Pass-through to AppComponent with no caching at this level. A null result raises
         * NullPointerException instead of reaching the caller.
         */
        @Override
        public AppInitializationManager getAppInitializationManager() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAppInitializationManager());
        }

        @Override
        public AutomationUsageManager getAutomationUsageDataSourceImpl() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAutomationUsageDataSourceImpl());
        }

        @Override
        public FeedbackPromptManager getFeedbackPromptManager() {
            return Preconditions.checkNotNullFromComponent(appComponent.getFeedbackPromptManager());
        }

        @Override
        public IASplashManager getIASplashManager() {
            return Preconditions.checkNotNullFromComponent(appComponent.getIASplashManager());
        }

        @Override
        public LLEducationalDialogPolicy getLLEducationalDialogPolicy() {
            return Preconditions.checkNotNullFromComponent(appComponent.getLLEducationalDialogPolicy());
        }

        /**
         * Unlike the adaptor field getRenderableLayerProvider, this getter calls AppComponent
         * directly each time; both paths end at the same AppComponent method.
         */
        @Override
        public RenderableLayer<RSApp> getRenderableLayer() {
            return Preconditions.checkNotNullFromComponent(appComponent.getRenderableLayer());
        }

        /**
         * Served from the cached provider, so repeated calls return the scenario driver created on
         * the first call or during activity injection, whichever came first.
         */
        @Override
        public ScenarioDriver getScenarioDriver() {
            return providesScenarioDriverProvider.get();
        }

        @Override
        public SpeedTestHandler getSpeedTestHandler() {
            return Preconditions.checkNotNullFromComponent(appComponent.getSpeedTestHandler());
        }

        /**
         * The first call builds the delegate from the user suite engine and the shared
         * ShareResultManager, creating the latter too if the activity has not been injected yet.
         */
        @Override
        public SpeedtestDelegate getSpeedtestDelegate() {
            return provideSpeedtestDelegateProvider.get();
        }

        @Override
        public VideoNavigator getVideoNavigator() {
            return providesVideoNavigatorProvider.get();
        }

        /**
         * Entry point for the activity. It delegates to injectMainViewActivity and discards the
         * returned reference.
         */
        @Override
        public void inject(MainViewActivity activity) {
            injectMainViewActivity(activity);
        }

        /**
         * Every plus* method follows the same contract: each module argument is null-checked with
         * a NullPointerException, and a new subcomponent is returned. Two calls therefore produce
         * two subcomponents with separate cached objects that still share this component's
         * providers.
         */
        @Override
        public DeleteAccountConfirmationSubComponent plusDeleteAccountConfirmationFragment(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new DeleteAccountConfirmationSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        @Override
        public DeleteAccountSubComponent plusDeleteAccountFragment(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new DeleteAccountSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        /**
         * Takes three modules because the feedback subcomponent builds its interactor from the
         * feedback module, injects a fragment stack navigator from the navigator module, and
         * injects a side menu from the side menu client module. The checks run in parameter order,
         * so the first null argument is the one that throws.
         */
        @Override
        public UserFeedbackSubComponent plusFeedback(UserFeedbackModule module,
                FragmentStackNavigatorModule fragmentStackNavigatorModule, SideMenuClientModule sideMenuClientModule) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(fragmentStackNavigatorModule);
            Preconditions.checkNotNull(sideMenuClientModule);
            return new UserFeedbackSubComponentImpl(mainViewActivityComponentImpl, module, fragmentStackNavigatorModule,
                    sideMenuClientModule);
        }

        @Override
        public HomeScreenFragmentSubComponent plusHomeScreenFragment(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new HomeScreenFragmentSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        /**
         * The Internet subcomponent needs the fragment, ads and navigator modules. All three are
         * checked before construction, so none of the large ad graph is set up when any of them is
         * missing.
         */
        @Override
        public InternetSubComponent plusInternet(InternetFragmentModule module, FragmentAdsModule fragmentAdsModule,
                FragmentStackNavigatorModule fragmentStackNavigatorModule) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(fragmentAdsModule);
            Preconditions.checkNotNull(fragmentStackNavigatorModule);
            return new InternetSubComponentImpl(mainViewActivityComponentImpl, module, fragmentAdsModule,
                    fragmentStackNavigatorModule);
        }

        /**
         * The main results subcomponent uses the caller's MainResultsModule for all four of its
         * feature providers and the side menu module for the side menu.
         */
        @Override
        public MainResultsSubComponent plusMainResults(MainResultsModule module,
                SideMenuClientModule sideMenuClientModule) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(sideMenuClientModule);
            return new MainResultsSubComponentImpl(mainViewActivityComponentImpl, module, sideMenuClientModule);
        }

        @Override
        public PolicyFragmentSubComponent plusPolicyFragment(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new PolicyFragmentSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        /**
         * Result detail takes the navigator module first and the side menu module second; the
         * implementation constructor receives them in the same order.
         */
        @Override
        public ResultDetailSubComponent plusResultDetails(FragmentStackNavigatorModule module,
                SideMenuClientModule sideMenuClientModule) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(sideMenuClientModule);
            return new ResultDetailSubComponentImpl(mainViewActivityComponentImpl, module, sideMenuClientModule);
        }

        @Override
        public ResultsSubComponent plusResults(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new ResultsSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        /**
         * Like the Internet and video result details subcomponents, server selection takes no
         * SideMenuClientModule; its fragment receives only a presenter.
         */
        @Override
        public ServerSelectionSubComponent plusServerSelection(ServerSelectionFragmentModule module) {
            Preconditions.checkNotNull(module);
            return new ServerSelectionSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        /**
         * The settings subcomponent receives the caller's SettingsModule, whereas the
         * delete-account subcomponent creates its own SettingsModule internally.
         */
        @Override
        public SettingsSubComponent plusSettings(SettingsModule module, SideMenuClientModule sideMenuClientModule) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(sideMenuClientModule);
            return new SettingsSubComponentImpl(mainViewActivityComponentImpl, module, sideMenuClientModule);
        }

        @Override
        public SideMenuHomeSubComponent plusSideMenuHome(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new SideMenuHomeSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        @Override
        public SignInFragmentSubComponent plusSignInFragment(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new SignInFragmentSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        @Override
        public SupportFragmentSubComponent plusSupportFragment(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new SupportFragmentSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        @Override
        public VideoResultDetailsSubComponent plusVideoResultDetailsFragment(FragmentStackNavigatorModule module) {
            Preconditions.checkNotNull(module);
            return new VideoResultDetailsSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        @Override
        public VideoResultsFragmentSubComponent plusVideoResultsFragment(SideMenuClientModule module) {
            Preconditions.checkNotNull(module);
            return new VideoResultsFragmentSubComponentImpl(mainViewActivityComponentImpl, module);
        }

        /**
         * The web view subcomponent stores the navigator module for use at injection time and uses
         * the side menu module only inside initialize.
         */
        @Override
        public WebViewSubComponentNavigator plusWebView(FragmentStackNavigatorModule module,
                SideMenuClientModule sideMenuClientModule) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(sideMenuClientModule);
            return new WebViewSubComponentNavigatorImpl(mainViewActivityComponentImpl, module, sideMenuClientModule);
        }

        /**
         * Stores appComponent before initialize so that the later direct calls through the field
         * work. initialize itself uses the parameter, so both refer to the same object.
         */
        private MainViewActivityComponentImpl(MainViewActivityModule module, AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize(module, appComponent);
        }

        /**
         * The adaptor pattern repeated for every AppComponent dependency below: get() calls the
         * matching AppComponent getter each time, with no caching, and turns a null result into a
         * NullPointerException via checkNotNullFromComponent. Any sharing of instances therefore
         * depends on AppComponent or on a DoubleCheck wrapper around the consumer.
         */
        private static final class GetHarnessProvider implements Provider<VideoTestHarness> {
            /**
             * Holds the component rather than the harness itself, so the lookup waits until a
             * consumer first calls get().
             */
            private final AppComponent appComponent;

            GetHarnessProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VideoTestHarness get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getHarness());
            }
        }

        /**
         * Read by the speedtest delegate, the suite actions and the server selection presenter.
         * Each of these is cached, so each calls this adaptor once, when it is first built.
         */
        private static final class GetUserSuiteEngineProvider implements Provider<UserSuiteEngine> {
            private final AppComponent appComponent;

            GetUserSuiteEngineProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserSuiteEngine get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getUserSuiteEngine());
            }
        }

        private static final class GetSpeedTestHandlerProvider implements Provider<SpeedTestHandler> {
            private final AppComponent appComponent;

            GetSpeedTestHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SpeedTestHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getSpeedTestHandler());
            }
        }

        private static final class GetIntentFactoryProvider implements Provider<IntentFactory> {
            private final AppComponent appComponent;

            GetIntentFactoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IntentFactory get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getIntentFactory());
            }
        }

        private static final class GetAlertManagerHelperProvider implements Provider<AlertManagerHelper> {
            private final AppComponent appComponent;

            GetAlertManagerHelperProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AlertManagerHelper get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAlertManagerHelper());
            }
        }

        private static final class GetRenderableLayerProvider implements Provider<RenderableLayer<RSApp>> {
            private final AppComponent appComponent;

            GetRenderableLayerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RenderableLayer<RSApp> get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getRenderableLayer());
            }
        }

        private static final class GetUserPromptFeedProvider implements Provider<UserPromptFeed> {
            private final AppComponent appComponent;

            GetUserPromptFeedProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserPromptFeed get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getUserPromptFeed());
            }
        }

        /**
         * The application context is fetched on demand. The consumers that hold onto it are all
         * cached, so each reads it once per owning component or subcomponent.
         */
        private static final class GetAppContextProvider implements Provider<Context> {
            private final AppComponent appComponent;

            GetAppContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
            }
        }

        /**
         * Used only by the main view presenter factory. Because the presenter is cached, this
         * adaptor is normally invoked once per component.
         */
        private static final class GetMainViewInteractorProvider implements Provider<MainView.Interactor> {
            private final AppComponent appComponent;

            GetMainViewInteractorProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public MainView.Interactor get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getMainViewInteractor());
            }
        }

        private static final class GetVideoAnalyticsManagerProvider implements Provider<VideoAnalyticsManager> {
            private final AppComponent appComponent;

            GetVideoAnalyticsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VideoAnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVideoAnalyticsManager());
            }
        }

        private static final class GetServeManagerProvider implements Provider<ServerManager> {
            private final AppComponent appComponent;

            GetServeManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ServerManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getServeManager());
            }
        }

        private static final class GetSettingsDbProvider implements Provider<SettingsDb> {
            private final AppComponent appComponent;

            GetSettingsDbProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SettingsDb get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getSettingsDb());
            }
        }

        private static final class GetNetworkServiceProvider implements Provider<O2NetworkService> {
            private final AppComponent appComponent;

            GetNetworkServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public O2NetworkService get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getNetworkService());
            }
        }

        private static final class GetConfigCallParameterCollectorProvider
                implements Provider<ConfigCallParameterCollector> {
            private final AppComponent appComponent;

            GetConfigCallParameterCollectorProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConfigCallParameterCollector get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getConfigCallParameterCollector());
            }
        }

        private static final class GetConfigDataSourceProvider implements Provider<ConfigDataSource> {
            private final AppComponent appComponent;

            GetConfigDataSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConfigDataSource get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getConfigDataSource());
            }
        }

        private static final class GetCurrentLocationManagerProvider implements Provider<CurrentLocationManager> {
            private final AppComponent appComponent;

            GetCurrentLocationManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CurrentLocationManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getCurrentLocationManager());
            }
        }

        private static final class GetResultsManagerProvider implements Provider<ResultsManager> {
            private final AppComponent appComponent;

            GetResultsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ResultsManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getResultsManager());
            }
        }

        private static final class GetAccountSignInManagerProvider implements Provider<AccountSignInManager> {
            private final AppComponent appComponent;

            GetAccountSignInManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AccountSignInManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAccountSignInManager());
            }
        }

        /**
         * Results-history confirmation prompts. They feed the results list presenter, the main
         * results intents and prompt handler, and the video results intents, and are distinct from
         * the account adaptor of the same type.
         */
        private static final class GetResultsHistoryUserConfirmationPromptManagerProvider
                implements Provider<UserConfirmationPromptManager> {
            private final AppComponent appComponent;

            GetResultsHistoryUserConfirmationPromptManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserConfirmationPromptManager get() {
                return Preconditions.checkNotNullFromComponent(
                        appComponent.getResultsHistoryUserConfirmationPromptManager());
            }
        }

        /**
         * Results-history FeedbackPromptManager, distinct from GetFeedbackPromptManagerProvider
         * below, which reads AppComponent's general feedback prompt manager. Only the main results
         * subcomponent uses this one.
         */
        private static final class GetResultsHistoryPromptManagerProvider implements Provider<FeedbackPromptManager> {
            private final AppComponent appComponent;

            GetResultsHistoryPromptManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeedbackPromptManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getResultsHistoryPromptManager());
            }
        }

        private static final class GetSideMenuAnalyticsManagerProvider implements Provider<SideMenuAnalyticsManager> {
            private final AppComponent appComponent;

            GetSideMenuAnalyticsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SideMenuAnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getSideMenuAnalyticsManager());
            }
        }

        /**
         * The ResultListModel adaptor feeds the result detail interactor, the results interactor
         * and the main results intents, so all three see whatever model AppComponent returns.
         */
        private static final class GetResultListModelProvider implements Provider<ResultListModel> {
            private final AppComponent appComponent;

            GetResultListModelProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ResultListModel get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getResultListModel());
            }
        }

        /**
         * Removable prompt feed adaptor shared by every prompt feed handler built here: video
         * details, side menu home, result detail and main results.
         */
        private static final class GetRemovableUserPromptFeedProvider implements Provider<RemovableUserPromptFeed> {
            private final AppComponent appComponent;

            GetRemovableUserPromptFeedProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RemovableUserPromptFeed get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getRemovableUserPromptFeed());
            }
        }

        private static final class GetUserPrefsProvider implements Provider<UserPrefs> {
            private final AppComponent appComponent;

            GetUserPrefsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserPrefs get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getUserPrefs());
            }
        }

        private static final class GetConnectionTypeIconFactoryProvider implements Provider<ConnectionTypeIconFactory> {
            private final AppComponent appComponent;

            GetConnectionTypeIconFactoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConnectionTypeIconFactory get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getConnectionTypeIconFactory());
            }
        }

        private static final class GetDateFormatFactoryProvider implements Provider<O2DateFormatFactory> {
            private final AppComponent appComponent;

            GetDateFormatFactoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public O2DateFormatFactory get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getDateFormatFactory());
            }
        }

        private static final class GetAccountAnalyticsProvider implements Provider<AccountAnalytics> {
            private final AppComponent appComponent;

            GetAccountAnalyticsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AccountAnalytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAccountAnalytics());
            }
        }

        /**
         * General feedback prompt manager, passed to the delete-account intents and the result
         * detail presenter.
         */
        private static final class GetFeedbackPromptManagerProvider implements Provider<FeedbackPromptManager> {
            private final AppComponent appComponent;

            GetFeedbackPromptManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeedbackPromptManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getFeedbackPromptManager());
            }
        }

        private static final class GetInputTextConfirmationPromptManagerProvider
                implements Provider<InputTextConfirmationPromptManager> {
            private final AppComponent appComponent;

            GetInputTextConfirmationPromptManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public InputTextConfirmationPromptManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getInputTextConfirmationPromptManager());
            }
        }

        /**
         * The settings interactor, the purchase wrapper and the native ad interactor each call
         * this once when first built. The activity bypasses it and calls AppComponent itself.
         */
        private static final class GetPurchaseManagerProvider implements Provider<PurchaseManager> {
            private final AppComponent appComponent;

            GetPurchaseManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PurchaseManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPurchaseManager());
            }
        }

        private static final class GetUserTestOptionsDataSourceProvider implements Provider<UserTestOptionsDataSource> {
            private final AppComponent appComponent;

            GetUserTestOptionsDataSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserTestOptionsDataSource get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getUserTestOptionsDataSource());
            }
        }

        private static final class GetTestResultSurveyPolicyProvider implements Provider<TestResultSurveyPolicy> {
            private final AppComponent appComponent;

            GetTestResultSurveyPolicyProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TestResultSurveyPolicy get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getTestResultSurveyPolicy());
            }
        }

        private static final class GetVpnDataUsageDisclaimerManagerProvider
                implements Provider<VpnDataUsageDisclaimerManager> {
            private final AppComponent appComponent;

            GetVpnDataUsageDisclaimerManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VpnDataUsageDisclaimerManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVpnDataUsageDisclaimerManager());
            }
        }

        private static final class GetSideMenuRequestUserIntentsProvider
                implements Provider<SideMenuRequestUserIntents> {
            private final AppComponent appComponent;

            GetSideMenuRequestUserIntentsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SideMenuRequestUserIntents get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getSideMenuRequestUserIntents());
            }
        }

        private static final class GetNetworkStatusPolicyProvider implements Provider<NetworkStatusPolicy> {
            private final AppComponent appComponent;

            GetNetworkStatusPolicyProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public NetworkStatusPolicy get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getNetworkStatusPolicy());
            }
        }

        /**
         * Read only by the Internet subcomponent's banner ad factory.
         */
        private static final class GetBannerAdManagerProvider implements Provider<BannerAdManager> {
            private final AppComponent appComponent;

            GetBannerAdManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public BannerAdManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getBannerAdManager());
            }
        }

        /**
         * IHandler adaptor handed to each Amazon and Pubnative bid request factory, both ad loader
         * factories and the cascading request factory in the Internet subcomponent.
         */
        private static final class GetIHandlerProvider implements Provider<IHandler> {
            private final AppComponent appComponent;

            GetIHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getIHandler());
            }
        }

        private static final class GetConfigurationHandlerProvider implements Provider<ConfigurationHandler> {
            private final AppComponent appComponent;

            GetConfigurationHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConfigurationHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getConfigurationHandler());
            }
        }

        private static final class GetDfpRequestHelperProvider implements Provider<DfpRequestHelper> {
            private final AppComponent appComponent;

            GetDfpRequestHelperProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DfpRequestHelper get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getDfpRequestHelper());
            }
        }

        private static final class GetAmazonAdsManagerProvider implements Provider<AmazonAdsManager> {
            private final AppComponent appComponent;

            GetAmazonAdsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AmazonAdsManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAmazonAdsManager());
            }
        }

        /**
         * The consent manager reaches the Amazon bid factories and the settings interactor through
         * this adaptor, while the activity and the settings fragment get it straight from
         * AppComponent.
         */
        private static final class GetConsentManagerProvider implements Provider<ConsentManager> {
            private final AppComponent appComponent;

            GetConsentManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConsentManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getConsentManager());
            }
        }

        private static final class GetPubnativeAdsManagerProvider implements Provider<PubnativeAdsManager> {
            private final AppComponent appComponent;

            GetPubnativeAdsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PubnativeAdsManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPubnativeAdsManager());
            }
        }

        /**
         * The ads manager feeds both ad loader factories, the banner ad and the settings
         * interactor. The Internet fragment itself receives the ads manager directly from
         * AppComponent.
         */
        private static final class GetAdsManagerProvider implements Provider<AdsManager> {
            private final AppComponent appComponent;

            GetAdsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AdsManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAdsManager());
            }
        }

        private static final class GetNativeAdPolicyProvider implements Provider<NativeAdPolicy> {
            private final AppComponent appComponent;

            GetNativeAdPolicyProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public NativeAdPolicy get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getNativeAdPolicy());
            }
        }

        private static final class GetAutomationUsageDataSourceImplProvider implements Provider<AutomationUsageManager> {
            private final AppComponent appComponent;

            GetAutomationUsageDataSourceImplProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AutomationUsageManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAutomationUsageDataSourceImpl());
            }
        }

        private static final class GetCardsAnalyticsProvider implements Provider<CardsAnalytics> {
            private final AppComponent appComponent;

            GetCardsAnalyticsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CardsAnalytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getCardsAnalytics());
            }
        }

        private static final class GetClockProvider implements Provider<Clock> {
            private final AppComponent appComponent;

            GetClockProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Clock get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getClock());
            }
        }

        /**
         * Returns the nested UserPrefs.PurchaseManagerPrefs type rather than UserPrefs itself, so
         * the settings interactor receives both through separate adaptors.
         */
        private static final class GetPurchaseManagerPrefsProvider implements Provider<UserPrefs.PurchaseManagerPrefs> {
            private final AppComponent appComponent;

            GetPurchaseManagerPrefsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserPrefs.PurchaseManagerPrefs get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPurchaseManagerPrefs());
            }
        }

        private static final class GetBGReportManagerUserPrefsProvider implements Provider<BGReportManagerUserPrefs> {
            private final AppComponent appComponent;

            GetBGReportManagerUserPrefsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public BGReportManagerUserPrefs get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getBGReportManagerUserPrefs());
            }
        }

        private static final class GetPurchaseDatSourceProvider implements Provider<PurchaseDataSource> {
            private final AppComponent appComponent;

            GetPurchaseDatSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PurchaseDataSource get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPurchaseDatSource());
            }
        }

        /**
         * The VPN feature policy reaches the settings interactor here. The activity and the policy
         * interactor read the same getter directly from AppComponent.
         */
        private static final class GetVpnFeaturePolicyProvider implements Provider<VpnFeaturePolicy> {
            private final AppComponent appComponent;

            GetVpnFeaturePolicyProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VpnFeaturePolicy get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVpnFeaturePolicy());
            }
        }

        private static final class GetVpnConnectionManagerProvider implements Provider<VpnConnectionManager> {
            private final AppComponent appComponent;

            GetVpnConnectionManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VpnConnectionManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVpnConnectionManager());
            }
        }

        private static final class GetVpnAccountManagerProvider implements Provider<VpnAccountManager> {
            private final AppComponent appComponent;

            GetVpnAccountManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VpnAccountManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVpnAccountManager());
            }
        }

        private static final class GetVpnControllerProvider implements Provider<VpnController> {
            private final AppComponent appComponent;

            GetVpnControllerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VpnController get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVpnController());
            }
        }

        /**
         * Navigator adaptor, read only by the settings interactor factory in the settings and
         * delete-account subcomponents.
         */
        private static final class GetNavigatorProvider implements Provider<Navigator> {
            private final AppComponent appComponent;

            GetNavigatorProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Navigator get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
            }
        }

        private static final class GetFeedbackSubmitterProvider implements Provider<FeedbackSubmitter> {
            private final AppComponent appComponent;

            GetFeedbackSubmitterProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeedbackSubmitter get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getFeedbackSubmitter());
            }
        }

        private static final class GetLegacyDeviceIdDataSourceProvider implements Provider<LegacyDeviceIdDataSource> {
            private final AppComponent appComponent;

            GetLegacyDeviceIdDataSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public LegacyDeviceIdDataSource get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getLegacyDeviceIdDataSource());
            }
        }

        private static final class GetLegacyNetworkDataSourceProvider implements Provider<LegacyNetworkDataSource> {
            private final AppComponent appComponent;

            GetLegacyNetworkDataSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public LegacyNetworkDataSource get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getLegacyNetworkDataSource());
            }
        }

        private static final class GetAccountUserConfirmationPromptManagerProvider
                implements Provider<UserConfirmationPromptManager> {
            private final AppComponent appComponent;

            GetAccountUserConfirmationPromptManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserConfirmationPromptManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAccountUserConfirmationPromptManager());
            }
        }

        private static final class GetZendeskManagerProvider implements Provider<ZendeskManager> {
            private final AppComponent appComponent;

            GetZendeskManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ZendeskManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getZendeskManager());
            }
        }

        private static final class GetVideoResultShareIntentManagerProvider
                implements Provider<VideoResultShareIntentManager> {
            private final AppComponent appComponent;

            GetVideoResultShareIntentManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VideoResultShareIntentManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVideoResultShareIntentManager());
            }
        }

        private static final class GetAccountCredentialsRepositoryProvider
                implements Provider<AccountCredentialsRepository> {
            private final AppComponent appComponent;

            GetAccountCredentialsRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AccountCredentialsRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAccountCredentialsRepository());
            }
        }

        /**
         * Read only by the delete-account subcomponent's account deletion manager.
         */
        private static final class GetAccountManagerProvider implements Provider<AccountManager> {
            private final AppComponent appComponent;

            GetAccountManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AccountManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAccountManager());
            }
        }

        private static final class GetHomeScreenManagerProvider implements Provider<HomeScreenManager> {
            private final AppComponent appComponent;

            GetHomeScreenManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public HomeScreenManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getHomeScreenManager());
            }
        }

        /**
         * Home screen analytics goes only to the home screen user intent factory.
         */
        private static final class GetHomeScreenAnalyticsProvider implements Provider<HomeScreenAnalytics> {
            private final AppComponent appComponent;

            GetHomeScreenAnalyticsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public HomeScreenAnalytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getHomeScreenAnalytics());
            }
        }
    }

    /**
     * Home screen fragment subcomponent: one side menu, one interactor and presenter built on the
     * parent's home screen manager adaptor, and one user intent that also takes home screen
     * analytics. The fragment receives the side menu, presenter and user intent.
     */
    private static final class HomeScreenFragmentSubComponentImpl implements HomeScreenFragmentSubComponent {
        private Provider<HomeScreenInteractor> providesHomeScreenInteractorProvider;
        private Provider<HomeScreenPresenter> providesHomeScreenPresenterProvider;
        private Provider<HomeScreenUserIntent> providesHomeScreenUserIntentProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private final HomeScreenFragmentSubComponentImpl homeScreenFragmentSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final HomeScreenModule homeScreenModule;

        /**
         * The interactor comes before the presenter because the presenter factory captures
         * providesHomeScreenInteractorProvider. The side menu and the user intent have no
         * dependency on each other.
         */
        private void initialize(SideMenuClientModule module) {
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
            // Reads the parent's adaptor field directly. Since the adaptor has no cache, the home
            // screen manager is obtained from AppComponent once when this interactor is first
            // built and again when the user intent is first built.
            providesHomeScreenInteractorProvider = DoubleCheck.provider(HomeScreenModule_ProvidesHomeScreenInteractorFactory.create(homeScreenModule,
                    mainViewActivityComponentImpl.getHomeScreenManagerProvider));
            providesHomeScreenPresenterProvider = DoubleCheck.provider(HomeScreenModule_ProvidesHomeScreenPresenterFactory.create(homeScreenModule,
                    providesHomeScreenInteractorProvider));
            providesHomeScreenUserIntentProvider = DoubleCheck.provider(HomeScreenModule_ProvidesHomeScreenUserIntentFactory.create(homeScreenModule,
                    mainViewActivityComponentImpl.getHomeScreenManagerProvider,
                    mainViewActivityComponentImpl.getHomeScreenAnalyticsProvider));
        }

        /**
         * Objects are built on the first get() here. Injecting a second fragment through the same
         * subcomponent reuses them.
         */
        private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment fragment) {
            HomeScreenFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            HomeScreenFragment_MembersInjector.injectPresenter(fragment, providesHomeScreenPresenterProvider.get());
            HomeScreenFragment_MembersInjector.injectUserIntent(fragment, providesHomeScreenUserIntentProvider.get());
            return fragment;
        }

        @Override
        public void inject(HomeScreenFragment fragment) {
            injectHomeScreenFragment(fragment);
        }

        /**
         * Creates its own HomeScreenModule instead of receiving one, so callers supply only the
         * side menu client module.
         */
        private HomeScreenFragmentSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            homeScreenModule = new HomeScreenModule();
            initialize(module);
        }
    }

    /**
     * The smallest subcomponent: the confirmation fragment receives only a side menu, cached once
     * per subcomponent.
     */
    private static final class DeleteAccountConfirmationSubComponentImpl
            implements DeleteAccountConfirmationSubComponent {
        private Provider<SideMenu> providesSideMenuProvider;
        private final DeleteAccountConfirmationSubComponentImpl deleteAccountConfirmationSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;

        private void initialize(SideMenuClientModule module) {
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
        }

        private DeleteAccountConfirmationFragment injectDeleteAccountConfirmationFragment(
                DeleteAccountConfirmationFragment fragment) {
            DeleteAccountConfirmationFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            return fragment;
        }

        @Override
        public void inject(DeleteAccountConfirmationFragment fragment) {
            injectDeleteAccountConfirmationFragment(fragment);
        }

        private DeleteAccountConfirmationSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            initialize(module);
        }
    }

    /**
     * Delete-account subcomponent. Besides the delete-account chain, it builds a full settings
     * interactor and presenter because the fragment is also injected with a settings presenter.
     * These instances are independent of those held by any SettingsSubComponentImpl.
     */
    private static final class DeleteAccountSubComponentImpl implements DeleteAccountSubComponent {
        private Provider<SettingsInteractor> provideInteractorProvider;
        private Provider<SettingsPresenter> providePresenterProvider;
        private Provider<AccountDeletionManager> providesAccountDeletionManagerProvider;
        private Provider<DeleteAccountCredentialsRepository> providesDeleteAccountCredentialsRepositoryProvider;
        private Provider<DeleteAccountDataSource> providesDeleteAccountDataSourceProvider;
        private Provider<DeleteAccountInteractor> providesDeleteAccountInteractorProvider;
        private Provider<DeleteAccountPresenter> providesDeleteAccountPresenterProvider;
        private Provider<DeleteAccountUserIntents> providesDeleteAccountUserIntentsProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private final DeleteAccountSubComponentImpl deleteAccountSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final SettingsModule settingsModule;
        private final DeleteAccountModule deleteAccountModule;

        private void initialize(SideMenuClientModule module) {
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
            // Settings interactor with fourteen parent adaptors, in the order the factory expects.
            // The list matches the one in SettingsSubComponentImpl, so a change to the factory's
            // parameters has to be made in both places.
            provideInteractorProvider = DoubleCheck.provider(SettingsModule_ProvideInteractorFactory.create(settingsModule,
                    mainViewActivityComponentImpl.getUserPrefsProvider,
                    mainViewActivityComponentImpl.getPurchaseManagerPrefsProvider,
                    mainViewActivityComponentImpl.getAdsManagerProvider,
                    mainViewActivityComponentImpl.getBGReportManagerUserPrefsProvider,
                    mainViewActivityComponentImpl.getPurchaseDatSourceProvider,
                    mainViewActivityComponentImpl.getPurchaseManagerProvider,
                    mainViewActivityComponentImpl.getVpnFeaturePolicyProvider,
                    mainViewActivityComponentImpl.getVpnConnectionManagerProvider,
                    mainViewActivityComponentImpl.getVpnAccountManagerProvider,
                    mainViewActivityComponentImpl.getVpnControllerProvider,
                    mainViewActivityComponentImpl.getNavigatorProvider,
                    mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider,
                    mainViewActivityComponentImpl.getConsentManagerProvider,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider));
            providePresenterProvider = DoubleCheck.provider(SettingsModule_ProvidePresenterFactory.create(settingsModule,
                    provideInteractorProvider));
            // Delete-account chain in dependency order: data source, then the credentials
            // repository built on it, then the deletion manager, then the interactor, presenter
            // and intents. Because each step is cached, the interactor and the user intents
            // receive the same credentials repository and the same deletion manager.
            providesDeleteAccountDataSourceProvider = DoubleCheck.provider(DeleteAccountModule_ProvidesDeleteAccountDataSourceFactory.create(deleteAccountModule));
            providesDeleteAccountCredentialsRepositoryProvider = DoubleCheck.provider(DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory.create(deleteAccountModule,
                    providesDeleteAccountDataSourceProvider));
            // Combines the app-wide account manager, the local credentials repository and account
            // analytics.
            providesAccountDeletionManagerProvider = DoubleCheck.provider(DeleteAccountModule_ProvidesAccountDeletionManagerFactory.create(deleteAccountModule,
                    mainViewActivityComponentImpl.getAccountManagerProvider,
                    providesDeleteAccountCredentialsRepositoryProvider,
                    mainViewActivityComponentImpl.getAccountAnalyticsProvider));
            providesDeleteAccountInteractorProvider = DoubleCheck.provider(DeleteAccountModule_ProvidesDeleteAccountInteractorFactory.create(deleteAccountModule,
                    providesDeleteAccountCredentialsRepositoryProvider, providesAccountDeletionManagerProvider));
            // The presenter and the deletion manager both receive account analytics through the
            // same uncached adaptor, so each reads it from AppComponent once.
            providesDeleteAccountPresenterProvider = DoubleCheck.provider(DeleteAccountModule_ProvidesDeleteAccountPresenterFactory.create(deleteAccountModule,
                    providesDeleteAccountInteractorProvider, mainViewActivityComponentImpl.getAccountAnalyticsProvider));
            // The user intents take the application context, the side menu, both shared account
            // objects and the general feedback prompt manager. Assigning the side menu provider
            // first in this method is what makes it available here.
            providesDeleteAccountUserIntentsProvider = DoubleCheck.provider(DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory.create(deleteAccountModule,
                    mainViewActivityComponentImpl.getAppContextProvider, providesSideMenuProvider,
                    providesDeleteAccountCredentialsRepositoryProvider, providesAccountDeletionManagerProvider,
                    mainViewActivityComponentImpl.getFeedbackPromptManagerProvider));
        }

        /**
         * Injects four members: the settings presenter comes from the settings chain, and the
         * other presenter and the intents come from the delete-account chain.
         */
        private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment fragment) {
            DeleteAccountFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            DeleteAccountFragment_MembersInjector.injectSettingsPresenter(fragment, providePresenterProvider.get());
            DeleteAccountFragment_MembersInjector.injectPresenter(fragment,
                    providesDeleteAccountPresenterProvider.get());
            DeleteAccountFragment_MembersInjector.injectIntents(fragment,
                    providesDeleteAccountUserIntentsProvider.get());
            return fragment;
        }

        @Override
        public void inject(DeleteAccountFragment fragment) {
            injectDeleteAccountFragment(fragment);
        }

        /**
         * Creates both feature modules before initialize, which reads them through the fields.
         */
        private DeleteAccountSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            settingsModule = new SettingsModule();
            deleteAccountModule = new DeleteAccountModule();
            initialize(module);
        }
    }

    /**
     * Sign-in subcomponent: an interactor and presenter built on the parent's credentials
     * repository and sign-in manager, plus user intents that also need a side-menu web-view
     * navigation manager.
     */
    private static final class SignInFragmentSubComponentImpl implements SignInFragmentSubComponent {
        private Provider<SideMenu> providesSideMenuProvider;
        private Provider<SideMenuWebViewNavigationManager> providesSideMenuWebViewNavigationPolicyProvider;
        private Provider<SignInInteractor> providesSignInInteractorProvider;
        private Provider<SignInPresenter> providesSignInPresenterProvider;
        private Provider<SignInUserIntents> providesSignInUserIntentsProvider;
        private final SignInFragmentSubComponentImpl signInFragmentSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final SignInModule signInModule;

        private void initialize(SideMenuClientModule module) {
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
            providesSignInInteractorProvider = DoubleCheck.provider(SignInModule_ProvidesSignInInteractorFactory.create(signInModule,
                    mainViewActivityComponentImpl.getAccountCredentialsRepositoryProvider,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider));
            providesSignInPresenterProvider = DoubleCheck.provider(SignInModule_ProvidesSignInPresenterFactory.create(signInModule,
                    providesSignInInteractorProvider, mainViewActivityComponentImpl.getAccountAnalyticsProvider));
            // Not wrapped in DoubleCheck, so each get() builds a new navigation manager. In this
            // subcomponent its only reader is the cached intents provider below, which asks once.
            providesSideMenuWebViewNavigationPolicyProvider = SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory.create(module,
                    providesSideMenuProvider, mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider,
                    mainViewActivityComponentImpl.getAccountAnalyticsProvider);
            // Receives the credentials repository and sign-in manager adaptors again rather than
            // the interactor, together with the navigation manager and account analytics.
            providesSignInUserIntentsProvider = DoubleCheck.provider(SignInModule_ProvidesSignInUserIntentsFactory.create(signInModule,
                    mainViewActivityComponentImpl.getAccountCredentialsRepositoryProvider,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider,
                    providesSideMenuWebViewNavigationPolicyProvider,
                    mainViewActivityComponentImpl.getAccountAnalyticsProvider));
        }

        private SignInFragment injectSignInFragment(SignInFragment fragment) {
            SignInFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            SignInFragment_MembersInjector.injectPresenter(fragment, providesSignInPresenterProvider.get());
            SignInFragment_MembersInjector.injectIntents(fragment, providesSignInUserIntentsProvider.get());
            return fragment;
        }

        @Override
        public void inject(SignInFragment fragment) {
            injectSignInFragment(fragment);
        }

        /**
         * Creates its own SignInModule. The side menu client module is used only during initialize
         * and is not stored.
         */
        private SignInFragmentSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            signInModule = new SignInModule();
            initialize(module);
        }
    }

    /**
     * Video result details subcomponent: an interactor and presenter over the results manager, a
     * navigator over a fragment stack navigator, user intents, and two prompt managers that are
     * combined into a prompt feed handler.
     */
    private static final class VideoResultDetailsSubComponentImpl implements VideoResultDetailsSubComponent {
        private Provider<FragmentStackNavigator> getFragmentStackNavigatorProvider;
        private Provider<ResultsPrompFeedHandler> providesUserPromptRemoverProvider;
        private Provider<FeedbackPromptManager> providesVideoDetailsFeedbackPromptManagerProvider;
        private Provider<UserConfirmationPromptManager> providesVideoDetailsPromptManagerProvider;
        private Provider<VideoResultDetailsInteractor> providesVideoResultDetailsInteractorProvider;
        private Provider<VideoResultDetailsNavigator> providesVideoResultDetailsNavigatorProvider;
        private Provider<VideoResultDetailsPresenter> providesVideoResultDetailsPresenterProvider;
        private Provider<VideoResultDetailsUserIntent> providesVideoResultDetailsUserIntentProvider;
        private final VideoResultDetailsSubComponentImpl videoResultDetailsSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final VideoResultDetailModule videoResultDetailModule;

        /**
         * The navigator module is the only module supplied by the caller; VideoResultDetailModule
         * is created in the constructor.
         */
        private void initialize(FragmentStackNavigatorModule module) {
            // The interactor combines the results manager, side menu analytics and video share
            // intent manager adaptors.
            providesVideoResultDetailsInteractorProvider = DoubleCheck.provider(VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory.create(videoResultDetailModule,
                    mainViewActivityComponentImpl.getResultsManagerProvider,
                    mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider,
                    mainViewActivityComponentImpl.getVideoResultShareIntentManagerProvider));
            providesVideoResultDetailsPresenterProvider = DoubleCheck.provider(VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory.create(videoResultDetailModule,
                    providesVideoResultDetailsInteractorProvider));
            // Created from the module alone and cached, so the user intents and the prompt remover
            // below work with the same UserConfirmationPromptManager.
            providesVideoDetailsPromptManagerProvider = DoubleCheck.provider(VideoResultDetailModule_ProvidesVideoDetailsPromptManagerFactory.create(videoResultDetailModule));
            // Not cached, but only the cached details navigator reads it, so one
            // FragmentStackNavigator lookup happens per subcomponent.
            getFragmentStackNavigatorProvider = FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory.create(module);
            providesVideoResultDetailsNavigatorProvider = DoubleCheck.provider(VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory.create(videoResultDetailModule,
                    getFragmentStackNavigatorProvider));
            // Must follow the prompt manager and navigator assignments because it captures both
            // providers.
            providesVideoResultDetailsUserIntentProvider = DoubleCheck.provider(VideoResultDetailModule_ProvidesVideoResultDetailsUserIntentFactory.create(videoResultDetailModule,
                    mainViewActivityComponentImpl.getResultsManagerProvider, providesVideoDetailsPromptManagerProvider,
                    providesVideoResultDetailsNavigatorProvider,
                    mainViewActivityComponentImpl.getVideoResultShareIntentManagerProvider));
            // Built from the module alone. The same cached object is injected into the fragment
            // and handed to the prompt remover.
            providesVideoDetailsFeedbackPromptManagerProvider = DoubleCheck.provider(VideoResultDetailModule_ProvidesVideoDetailsFeedbackPromptManagerFactory.create(videoResultDetailModule));
            // Takes both local prompt managers and the app-wide removable prompt feed adaptor, and
            // is cached like the rest.
            providesUserPromptRemoverProvider = DoubleCheck.provider(VideoResultDetailModule_ProvidesUserPromptRemoverFactory.create(videoResultDetailModule,
                    providesVideoDetailsPromptManagerProvider, providesVideoDetailsFeedbackPromptManagerProvider,
                    mainViewActivityComponentImpl.getRemovableUserPromptFeedProvider));
        }

        /**
         * Injects five members. The prompt feed handler and the feedback prompt manager injected
         * here wrap the same prompt manager objects built above.
         */
        private VideoResultDetailsFragment injectVideoResultDetailsFragment(VideoResultDetailsFragment fragment) {
            VideoResultDetailsFragment_MembersInjector.injectPresenter(fragment,
                    providesVideoResultDetailsPresenterProvider.get());
            VideoResultDetailsFragment_MembersInjector.injectIntents(fragment,
                    providesVideoResultDetailsUserIntentProvider.get());
            VideoResultDetailsFragment_MembersInjector.injectResultsPromptFeedHandler(fragment,
                    providesUserPromptRemoverProvider.get());
            VideoResultDetailsFragment_MembersInjector.injectNavigator(fragment,
                    providesVideoResultDetailsNavigatorProvider.get());
            VideoResultDetailsFragment_MembersInjector.injectFeedbackPromptManager(fragment,
                    providesVideoDetailsFeedbackPromptManagerProvider.get());
            return fragment;
        }

        @Override
        public void inject(VideoResultDetailsFragment fragment) {
            injectVideoResultDetailsFragment(fragment);
        }

        private VideoResultDetailsSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                FragmentStackNavigatorModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            videoResultDetailModule = new VideoResultDetailModule();
            initialize(module);
        }
    }

    /**
     * Video results list subcomponent: a cached interactor and presenter over the results manager,
     * and intents that also need the side menu and the results-history confirmation prompts.
     */
    private static final class VideoResultsFragmentSubComponentImpl implements VideoResultsFragmentSubComponent {
        private Provider<SideMenu> providesSideMenuProvider;
        private Provider<VideoResultsInteractor> providesVideoResultsInteractorProvider;
        private Provider<VideoResultsPresenter> providesVideoResultsPresenterProvider;
        private Provider<VideoResultsUserIntents> providesVideoResultsUserIntentsProvider;
        private final VideoResultsFragmentSubComponentImpl videoResultsFragmentSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final VideoResultsModule videoResultsModule;

        private void initialize(SideMenuClientModule module) {
            providesVideoResultsInteractorProvider = DoubleCheck.provider(VideoResultsModule_ProvidesVideoResultsInteractorFactory.create(videoResultsModule,
                    mainViewActivityComponentImpl.getResultsManagerProvider));
            providesVideoResultsPresenterProvider = DoubleCheck.provider(VideoResultsModule_ProvidesVideoResultsPresenterFactory.create(videoResultsModule,
                    providesVideoResultsInteractorProvider));
            // Assigned after the presenter but before the intents, which capture it.
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
            providesVideoResultsUserIntentsProvider = DoubleCheck.provider(VideoResultsModule_ProvidesVideoResultsUserIntentsFactory.create(videoResultsModule,
                    mainViewActivityComponentImpl.getResultsManagerProvider, providesSideMenuProvider,
                    mainViewActivityComponentImpl.getResultsHistoryUserConfirmationPromptManagerProvider));
        }

        /**
         * The side menu is not injected into this fragment; it reaches the fragment only through
         * the user intents object.
         */
        private VideoResultsFragment injectVideoResultsFragment(VideoResultsFragment fragment) {
            VideoResultsFragment_MembersInjector.injectPresenter(fragment, providesVideoResultsPresenterProvider.get());
            VideoResultsFragment_MembersInjector.injectIntents(fragment, providesVideoResultsUserIntentsProvider.get());
            return fragment;
        }

        @Override
        public void inject(VideoResultsFragment fragment) {
            injectVideoResultsFragment(fragment);
        }

        private VideoResultsFragmentSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            videoResultsModule = new VideoResultsModule();
            initialize(module);
        }
    }

    /**
     * Support subcomponent: a presenter over the support manager adaptor, and intents that also
     * take the parent's cached Activity, a side menu and side menu analytics.
     */
    private static final class SupportFragmentSubComponentImpl implements SupportFragmentSubComponent {
        private Provider<SideMenu> providesSideMenuProvider;
        private Provider<SupportPresenter> providesSupportPresenterProvider;
        private Provider<SupportUserIntents> providesSupportUserIntentsProvider;
        private final SupportFragmentSubComponentImpl supportFragmentSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final SupportFragmentModule supportFragmentModule;

        private void initialize(SideMenuClientModule module) {
            providesSupportPresenterProvider = DoubleCheck.provider(SupportFragmentModule_ProvidesSupportPresenterFactory.create(supportFragmentModule,
                    mainViewActivityComponentImpl.getZendeskManagerProvider));
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
            // Uses the parent's DoubleCheck-wrapped activity provider, so the intents receive the
            // same Activity object as the rest of this activity component.
            providesSupportUserIntentsProvider = DoubleCheck.provider(SupportFragmentModule_ProvidesSupportUserIntentsFactory.create(supportFragmentModule,
                    mainViewActivityComponentImpl.providesActivityProvider, providesSideMenuProvider,
                    mainViewActivityComponentImpl.getZendeskManagerProvider,
                    mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider));
        }

        private SupportFragment injectSupportFragment(SupportFragment fragment) {
            SupportFragment_MembersInjector.injectPresenter(fragment, providesSupportPresenterProvider.get());
            SupportFragment_MembersInjector.injectUserIntents(fragment, providesSupportUserIntentsProvider.get());
            SupportFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            return fragment;
        }

        @Override
        public void inject(SupportFragment fragment) {
            injectSupportFragment(fragment);
        }

        private SupportFragmentSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            supportFragmentModule = new SupportFragmentModule();
            initialize(module);
        }
    }

    /**
     * Built differently from its siblings: only the side menu is cached. The interactor,
     * presenter, intents and navigation manager are created by plain method calls during each
     * injection, so every injected PolicyFragment gets fresh instances of them.
     */
    private static final class PolicyFragmentSubComponentImpl implements PolicyFragmentSubComponent {
        private Provider<SideMenu> providesSideMenuProvider;
        private final PolicyFragmentSubComponentImpl policyFragmentSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final PolicyFragmentModule policyFragmentModule;
        /**
         * Stored because sideMenuWebViewNavigationManager() needs the module at injection time,
         * after initialize has returned.
         */
        private final SideMenuClientModule sideMenuClientModule;

        private void initialize(SideMenuClientModule module) {
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
        }

        /**
         * policyPresenter() builds an interactor first, then policyUserIntents() builds a
         * navigation manager that reads the cached side menu. The side menu injected last is that
         * same cached object.
         */
        private PolicyFragment injectPolicyFragment(PolicyFragment fragment) {
            PolicyFragment_MembersInjector.injectPresenter(fragment, policyPresenter());
            PolicyFragment_MembersInjector.injectUserIntents(fragment, policyUserIntents());
            PolicyFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            return fragment;
        }

        /**
         * Reads the app version manager and the VPN feature policy straight from AppComponent,
         * null-checks each, and passes them to the module's static provider method.
         */
        private PolicyInteractor policyInteractor() {
            return PolicyFragmentModule_ProvidePolicyInteractorFactory.providePolicyInteractor(policyFragmentModule,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getAppVersionManagerRx()),
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getVpnFeaturePolicy()));
        }

        /**
         * Each call builds a new interactor through policyInteractor() and passes it to the
         * module's presenter method.
         */
        private PolicyPresenter policyPresenter() {
            return PolicyFragmentModule_ProvidesPolicyPresenterFactory.providesPolicyPresenter(policyFragmentModule,
                    policyInteractor());
        }

        private PolicyUserIntents policyUserIntents() {
            return PolicyFragmentModule_ProvidesPolicyUserIntentsFactory.providesPolicyUserIntents(policyFragmentModule,
                    sideMenuWebViewNavigationManager());
        }

        /**
         * Uses the cached side menu together with side menu analytics and account analytics taken
         * directly from AppComponent rather than through the parent's adaptor fields; both routes
         * call the same getters.
         */
        private SideMenuWebViewNavigationManager sideMenuWebViewNavigationManager() {
            return SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory.providesSideMenuWebViewNavigationPolicy(sideMenuClientModule,
                    providesSideMenuProvider.get(),
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getSideMenuAnalyticsManager()),
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getAccountAnalytics()));
        }

        @Override
        public void inject(PolicyFragment fragment) {
            injectPolicyFragment(fragment);
        }

        /**
         * Stores the side menu client module for later method calls and also passes it to
         * initialize for the side menu provider.
         */
        private PolicyFragmentSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule sideMenuClientModule) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            policyFragmentModule = new PolicyFragmentModule();
            this.sideMenuClientModule = sideMenuClientModule;
            initialize(sideMenuClientModule);
        }
    }

    /**
     * Side menu home subcomponent: a presenter over the sign-in manager, intents that open web
     * views through a navigation manager, and a prompt feed handler that links the account
     * confirmation prompts to the removable feed.
     */
    private static final class SideMenuHomeSubComponentImpl implements SideMenuHomeSubComponent {
        private Provider<SideMenuHomePromptFeedHandler> providesLifeCycleSideMenuHomePromptFeedHandlerProvider;
        private Provider<SideMenuHomeInteractor> providesSideMenuHomeInteractorImplProvider;
        private Provider<SideMenuHomePresenter> providesSideMenuHomePresenterProvider;
        private Provider<SideMenuHomeUserIntents> providesSideMenuHomeUserIntentsProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private Provider<SideMenuWebViewNavigationManager> providesSideMenuWebViewNavigationPolicyProvider;
        private final SideMenuHomeSubComponentImpl sideMenuHomeSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final SideMenuHomeModule sideMenuHomeModule;

        private void initialize(SideMenuClientModule module) {
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
            providesSideMenuHomeInteractorImplProvider = DoubleCheck.provider(SideMenuHomeModule_ProvidesSideMenuHomeInteractorImplFactory.create(sideMenuHomeModule,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider));
            providesSideMenuHomePresenterProvider = DoubleCheck.provider(SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory.create(sideMenuHomeModule,
                    providesSideMenuHomeInteractorImplProvider));
            // Uncached, like its sign-in counterpart. The intents provider below is its only
            // reader here, so one navigation manager is built per subcomponent.
            providesSideMenuWebViewNavigationPolicyProvider = SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory.create(module,
                    providesSideMenuProvider, mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider,
                    mainViewActivityComponentImpl.getAccountAnalyticsProvider);
            // Uses the account flavour of the confirmation prompt manager, the same adaptor the
            // prompt feed handler receives on the next step.
            providesSideMenuHomeUserIntentsProvider = DoubleCheck.provider(SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory.create(sideMenuHomeModule,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider,
                    mainViewActivityComponentImpl.getAccountUserConfirmationPromptManagerProvider,
                    providesSideMenuWebViewNavigationPolicyProvider,
                    mainViewActivityComponentImpl.getAccountAnalyticsProvider));
            providesLifeCycleSideMenuHomePromptFeedHandlerProvider = DoubleCheck.provider(SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory.create(sideMenuHomeModule,
                    mainViewActivityComponentImpl.getAccountUserConfirmationPromptManagerProvider,
                    mainViewActivityComponentImpl.getRemovableUserPromptFeedProvider));
        }

        private SideMenuHomeFragment injectSideMenuHomeFragment(SideMenuHomeFragment fragment) {
            SideMenuHomeFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            SideMenuHomeFragment_MembersInjector.injectPresenter(fragment, providesSideMenuHomePresenterProvider.get());
            SideMenuHomeFragment_MembersInjector.injectIntents(fragment, providesSideMenuHomeUserIntentsProvider.get());
            SideMenuHomeFragment_MembersInjector.injectFeedHandler(fragment,
                    providesLifeCycleSideMenuHomePromptFeedHandlerProvider.get());
            return fragment;
        }

        @Override
        public void inject(SideMenuHomeFragment fragment) {
            injectSideMenuHomeFragment(fragment);
        }

        private SideMenuHomeSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            sideMenuHomeModule = new SideMenuHomeModule();
            initialize(module);
        }
    }

    /**
     * Web view subcomponent: it caches a URL builder fed by context, location and two legacy data
     * sources, and a side menu. The fragment stack navigator is fetched from the module on every
     * injection.
     */
    private static final class WebViewSubComponentNavigatorImpl implements WebViewSubComponentNavigator {
        private Provider<SideMenu> providesSideMenuProvider;
        private Provider<WebViewContainerFragment.WebViewUrlBuilder> providesWebViewUrlBuilder$Mobile4_gworldReleaseProvider;
        private final WebViewSubComponentNavigatorImpl webViewSubComponentNavigatorImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final FragmentStackNavigatorModule fragmentStackNavigatorModule;
        private final WebViewModule webViewModule;

        private void initialize(FragmentStackNavigatorModule module, SideMenuClientModule sideMenuClientModule) {
            // The URL builder draws on four uncached parent adaptors but is itself cached, so each
            // input is read once per subcomponent.
            providesWebViewUrlBuilder$Mobile4_gworldReleaseProvider = DoubleCheck.provider(WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory.create(webViewModule,
                    mainViewActivityComponentImpl.getAppContextProvider,
                    mainViewActivityComponentImpl.getCurrentLocationManagerProvider,
                    mainViewActivityComponentImpl.getLegacyDeviceIdDataSourceProvider,
                    mainViewActivityComponentImpl.getLegacyNetworkDataSourceProvider));
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(sideMenuClientModule));
        }

        private WebViewContainerFragment injectWebViewContainerFragment(WebViewContainerFragment fragment) {
            // Calls the module's static accessor directly instead of a stored provider; what
            // repeated calls return depends on FragmentStackNavigatorModule.
            WebViewContainerFragment_MembersInjector.injectMFragmentStackNavigator(fragment,
                    FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory.getFragmentStackNavigator(fragmentStackNavigatorModule));
            WebViewContainerFragment_MembersInjector.injectMUrlBuilder(fragment,
                    providesWebViewUrlBuilder$Mobile4_gworldReleaseProvider.get());
            WebViewContainerFragment_MembersInjector.injectMSideMenu(fragment, providesSideMenuProvider.get());
            return fragment;
        }

        @Override
        public void inject(WebViewContainerFragment fragment) {
            injectWebViewContainerFragment(fragment);
        }

        /**
         * The navigator module is stored for injection, while the side menu module is used only
         * inside initialize.
         */
        private WebViewSubComponentNavigatorImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                FragmentStackNavigatorModule fragmentStackNavigatorModule, SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            this.fragmentStackNavigatorModule = fragmentStackNavigatorModule;
            webViewModule = new WebViewModule();
            initialize(fragmentStackNavigatorModule, module);
        }
    }

    /**
     * User feedback subcomponent: an interactor over the feedback submitter, a presenter over that
     * interactor, and a side menu. Unlike most siblings, its feature module is supplied by the
     * caller.
     */
    private static final class UserFeedbackSubComponentImpl implements UserFeedbackSubComponent {
        private Provider provideInteractorProvider;
        private Provider<UserFeedbackPresenter> providePresenterProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private final UserFeedbackSubComponentImpl userFeedbackSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final FragmentStackNavigatorModule fragmentStackNavigatorModule;

        private void initialize(UserFeedbackModule module, FragmentStackNavigatorModule fragmentStackNavigatorModule,
                SideMenuClientModule sideMenuClientModule) {
            // Uses the module passed to plusFeedback rather than one created here.
            provideInteractorProvider = DoubleCheck.provider(UserFeedbackModule_ProvideInteractorFactory.create(module,
                    mainViewActivityComponentImpl.getFeedbackSubmitterProvider));
            providePresenterProvider = DoubleCheck.provider(UserFeedbackModule_ProvidePresenterFactory.create(module,
                    provideInteractorProvider));
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(sideMenuClientModule));
        }

        /**
         * The navigator is obtained from the module each time; the presenter and side menu are
         * cached for the life of this subcomponent.
         */
        private UserFeedbackFragment injectUserFeedbackFragment(UserFeedbackFragment fragment) {
            UserFeedbackFragment_MembersInjector.injectMPresenter(fragment, providePresenterProvider.get());
            UserFeedbackFragment_MembersInjector.injectMFragmentStackNavigator(fragment,
                    FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory.getFragmentStackNavigator(fragmentStackNavigatorModule));
            UserFeedbackFragment_MembersInjector.injectMSideMenu(fragment, providesSideMenuProvider.get());
            return fragment;
        }

        @Override
        public void inject(UserFeedbackFragment fragment) {
            injectUserFeedbackFragment(fragment);
        }

        private UserFeedbackSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                UserFeedbackModule module, FragmentStackNavigatorModule fragmentStackNavigatorModule,
                SideMenuClientModule sideMenuClientModule) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            this.fragmentStackNavigatorModule = fragmentStackNavigatorModule;
            initialize(module, fragmentStackNavigatorModule, sideMenuClientModule);
        }
    }

    /**
     * Settings subcomponent: the same fourteen-input interactor as the delete-account
     * subcomponent, built here from the caller's SettingsModule, a presenter over it, and a side
     * menu. The consent manager is injected straight from AppComponent.
     */
    private static final class SettingsSubComponentImpl implements SettingsSubComponent {
        private Provider<SettingsInteractor> provideInteractorProvider;
        private Provider<SettingsPresenter> providePresenterProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private final SettingsSubComponentImpl settingsSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;

        private void initialize(SettingsModule module, SideMenuClientModule sideMenuClientModule) {
            // Cached once per settings subcomponent, so a settings fragment and a delete-account
            // fragment never share an interactor instance.
            provideInteractorProvider = DoubleCheck.provider(SettingsModule_ProvideInteractorFactory.create(module,
                    mainViewActivityComponentImpl.getUserPrefsProvider,
                    mainViewActivityComponentImpl.getPurchaseManagerPrefsProvider,
                    mainViewActivityComponentImpl.getAdsManagerProvider,
                    mainViewActivityComponentImpl.getBGReportManagerUserPrefsProvider,
                    mainViewActivityComponentImpl.getPurchaseDatSourceProvider,
                    mainViewActivityComponentImpl.getPurchaseManagerProvider,
                    mainViewActivityComponentImpl.getVpnFeaturePolicyProvider,
                    mainViewActivityComponentImpl.getVpnConnectionManagerProvider,
                    mainViewActivityComponentImpl.getVpnAccountManagerProvider,
                    mainViewActivityComponentImpl.getVpnControllerProvider,
                    mainViewActivityComponentImpl.getNavigatorProvider,
                    mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider,
                    mainViewActivityComponentImpl.getConsentManagerProvider,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider));
            providePresenterProvider = DoubleCheck.provider(SettingsModule_ProvidePresenterFactory.create(module,
                    provideInteractorProvider));
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(sideMenuClientModule));
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
            SettingsFragment_MembersInjector.injectMPresenter(fragment, providePresenterProvider.get());
            SettingsFragment_MembersInjector.injectMSideMenu(fragment, providesSideMenuProvider.get());
            // Read directly from AppComponent, even though the same dependency reaches the
            // interactor through the parent's consent adaptor.
            SettingsFragment_MembersInjector.injectMConsentManager(fragment,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getConsentManager()));
            return fragment;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        private SettingsSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SettingsModule module, SideMenuClientModule sideMenuClientModule) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            initialize(module, sideMenuClientModule);
        }
    }

    /**
     * Internet fragment subcomponent, the largest here. It builds user-event handling (purchase
     * wrapper, connection mode, units and scale), two parallel ad loading chains for banners and
     * end-of-test, a native ad path built on the end-of-test chain, a view holder factory and a
     * loaded-latency refresh tracker. Every provider is cached once per subcomponent.
     */
    private static final class InternetSubComponentImpl implements InternetSubComponent {
        private Provider<AdBidRequestFactoryAmazon> providesAdBidRequestFactoryAmazonBannerProvider;
        private Provider<AdBidRequestFactoryAmazon> providesAdBidRequestFactoryAmazonEndOfTestProvider;
        private Provider<AdBidRequestFactoryPubnative> providesAdBidRequestFactoryPubnativeBannerProvider;
        private Provider<AdBidRequestFactoryPubnative> providesAdBidRequestFactoryPubnativeEndOfTestProvider;
        private Provider<AdDisplay.Publisher> providesAdDisplayPublisherProvider;
        private Provider<AdLoaderConfigProvider> providesAdLoaderConfigProvider;
        private Provider<O2Provider<AdLoader.AdLoaderConfig>> providesAdLoaderConfigProviderBannerProvider;
        private Provider<O2Provider<AdLoader.AdLoaderConfig>> providesAdLoaderConfigProviderEndOfTestProvider;
        private Provider<AdLoaderFactory> providesAdLoaderFactoryBannerProvider;
        private Provider<AdLoaderFactory> providesAdLoaderFactoryEndOfTestProvider;
        private Provider<AdLoaderManager> providesAdLoaderManagerBannerProvider;
        private Provider<AdLoaderManager> providesAdLoaderManagerEndOfTestProvider;
        private Provider<O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig>> providesAmazonAdConfigProviderBannerProvider;
        private Provider<O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig>> providesAmazonAdConfigProviderEotProvider;
        private Provider<BannerAd> providesBannerAdProvider;
        private Provider<CascadingRequestFactory> providesCascadingRequestFactoryProvider;
        private Provider<InternetFragmentConnectionModeHandler> providesConnectionModeHandlerProvider;
        private Provider<DfpBannerRequestFactory> providesDfpBannerRequestFactoryProvider;
        private Provider<InternetFragmentViewHolderFactory> providesInternetFragmentViewHolderFactoryProvider;
        private Provider<RefreshTracker> providesLoadedLatencyRefreshTrackerProvider;
        private Provider<NativeAdInteractor> providesNativeAdInteractorProvider;
        private Provider<NativeAdManager> providesNativeAdManagerProvider;
        private Provider<NativeAdPresenter> providesNativeAdPresenterProvider;
        private Provider<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> providesPubnativeAdConfigProviderBannerProvider;
        private Provider<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> providesPubnativeAdConfigProviderEotProvider;
        private Provider<PurchaseManagerActivityWrapper> providesPurchaseManagerActivityWrapperProvider;
        private Provider<TargetingParams> providesTargetingParamsBannerProvider;
        private Provider<TargetingParams> providesTargetingParamsEotProvider;
        private Provider<InternetFragmentUnitsAndScaleHandler> providesUnitsAndScaleHandlerProvider;
        private Provider<InternetFragmentUserEventHandler> providesUserEventHandlerProvider;
        private final InternetSubComponentImpl internetSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final FragmentStackNavigatorModule fragmentStackNavigatorModule;

        /**
         * Runs in dependency order: user event handler inputs first, then the shared ad loader
         * config, the banner chain, the end-of-test chain, the native ad path that needs both the
         * end-of-test manager and the user event handler, and finally the view holder factory that
         * needs the native ad presenter.
         */
        private void initialize(InternetFragmentModule module, FragmentAdsModule fragmentAdsModule,
                FragmentStackNavigatorModule fragmentStackNavigatorModule) {
            // Wraps the parent's cached Activity and the purchase manager adaptor; the user event
            // handler consumes it.
            providesPurchaseManagerActivityWrapperProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesPurchaseManagerActivityWrapperFactory.create(module,
                    mainViewActivityComponentImpl.providesActivityProvider,
                    mainViewActivityComponentImpl.getPurchaseManagerProvider));
            // Connection mode handler built from the renderable layer and user test options. It is
            // injected into the fragment and also given to the user event handler, which therefore
            // holds the same instance.
            providesConnectionModeHandlerProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesConnectionModeHandlerFactory.create(module,
                    mainViewActivityComponentImpl.getRenderableLayerProvider,
                    mainViewActivityComponentImpl.getUserTestOptionsDataSourceProvider));
            // Units and scale handler built from user prefs alone. Like the connection mode
            // handler, one instance goes both to the fragment and into the user event handler.
            providesUnitsAndScaleHandlerProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesUnitsAndScaleHandlerFactory.create(module,
                    mainViewActivityComponentImpl.getUserPrefsProvider));
            // Eleven inputs, mixing parent providers (suite actions, share manager, display
            // layout, several policies) with the three local ones created just above. The user
            // event handler is later reused by the native ad interactor.
            providesUserEventHandlerProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesUserEventHandlerFactory.create(module,
                    mainViewActivityComponentImpl.providesSuiteActionsProvider,
                    mainViewActivityComponentImpl.providesTestResultShareUtilsProvider,
                    providesPurchaseManagerActivityWrapperProvider,
                    mainViewActivityComponentImpl.providesDisplayLayoutProvider,
                    mainViewActivityComponentImpl.getUserTestOptionsDataSourceProvider,
                    providesConnectionModeHandlerProvider,
                    mainViewActivityComponentImpl.getTestResultSurveyPolicyProvider,
                    mainViewActivityComponentImpl.getVpnDataUsageDisclaimerManagerProvider,
                    providesUnitsAndScaleHandlerProvider,
                    mainViewActivityComponentImpl.getSideMenuRequestUserIntentsProvider,
                    mainViewActivityComponentImpl.getNetworkStatusPolicyProvider));
            // A single AdLoaderConfigProvider over the configuration handler. The banner and
            // end-of-test config providers both derive from it, so they read the same underlying
            // source.
            providesAdLoaderConfigProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getConfigurationHandlerProvider));
            // The banner chain starts here: config, DFP targeting params, Amazon and Pubnative bid
            // request factories, then the ad loader factory and its manager. The end-of-test chain
            // below repeats the pattern with its own instances.
            providesAdLoaderConfigProviderBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory.create(fragmentAdsModule,
                    providesAdLoaderConfigProvider));
            providesTargetingParamsBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesTargetingParamsBannerFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getDfpRequestHelperProvider));
            providesAmazonAdConfigProviderBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getAmazonAdsManagerProvider));
            // Amazon bid requests also take the consent manager; the Pubnative factory two steps
            // down does not.
            providesAdBidRequestFactoryAmazonBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getIHandlerProvider, providesAmazonAdConfigProviderBannerProvider,
                    mainViewActivityComponentImpl.getConsentManagerProvider));
            providesPubnativeAdConfigProviderBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getPubnativeAdsManagerProvider));
            providesAdBidRequestFactoryPubnativeBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getIHandlerProvider, providesPubnativeAdConfigProviderBannerProvider));
            // The banner ad loader factory combines the handler, config, targeting and both bid
            // factories with the ads manager. Unlike the end-of-test factory, it takes no
            // AdDisplay publisher.
            providesAdLoaderFactoryBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getIHandlerProvider, providesAdLoaderConfigProviderBannerProvider,
                    providesTargetingParamsBannerProvider, providesAdBidRequestFactoryAmazonBannerProvider,
                    providesAdBidRequestFactoryPubnativeBannerProvider,
                    mainViewActivityComponentImpl.getAdsManagerProvider));
            providesAdLoaderManagerBannerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory.create(fragmentAdsModule,
                    providesAdLoaderFactoryBannerProvider));
            // Banner ad built from the cached Activity, the banner ad manager, the banner loader
            // manager, the configuration handler and the ads manager.
            providesBannerAdProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesBannerAdFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.providesActivityProvider,
                    mainViewActivityComponentImpl.getBannerAdManagerProvider, providesAdLoaderManagerBannerProvider,
                    mainViewActivityComponentImpl.getConfigurationHandlerProvider,
                    mainViewActivityComponentImpl.getAdsManagerProvider));
            // The end-of-test chain runs parallel to the banner one, with its own targeting params
            // and its own Amazon and Pubnative config and bid factories.
            providesAdLoaderConfigProviderEndOfTestProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory.create(fragmentAdsModule,
                    providesAdLoaderConfigProvider));
            providesTargetingParamsEotProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesTargetingParamsEotFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getDfpRequestHelperProvider));
            providesAmazonAdConfigProviderEotProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getAmazonAdsManagerProvider));
            providesAdBidRequestFactoryAmazonEndOfTestProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getIHandlerProvider, providesAmazonAdConfigProviderEotProvider,
                    mainViewActivityComponentImpl.getConsentManagerProvider));
            providesPubnativeAdConfigProviderEotProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getPubnativeAdsManagerProvider));
            providesAdBidRequestFactoryPubnativeEndOfTestProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getIHandlerProvider, providesPubnativeAdConfigProviderEotProvider));
            // One AdDisplay publisher per subcomponent, shared by the end-of-test loader factory
            // and the native ad manager.
            providesAdDisplayPublisherProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdDisplayPublisherFactory.create(fragmentAdsModule));
            providesAdLoaderFactoryEndOfTestProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getIHandlerProvider, providesAdLoaderConfigProviderEndOfTestProvider,
                    providesTargetingParamsEotProvider, providesAdBidRequestFactoryAmazonEndOfTestProvider,
                    providesAdBidRequestFactoryPubnativeEndOfTestProvider, providesAdDisplayPublisherProvider,
                    mainViewActivityComponentImpl.getAdsManagerProvider));
            providesAdLoaderManagerEndOfTestProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory.create(fragmentAdsModule,
                    providesAdLoaderFactoryEndOfTestProvider));
            // The DFP banner request factory is built on the end-of-test loader manager, not the
            // banner one, and in turn feeds the cascading request factory used for native ads.
            providesDfpBannerRequestFactoryProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getAppContextProvider,
                    mainViewActivityComponentImpl.getConfigurationHandlerProvider,
                    providesAdLoaderManagerEndOfTestProvider));
            providesCascadingRequestFactoryProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesCascadingRequestFactoryFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getIHandlerProvider, providesDfpBannerRequestFactoryProvider));
            // The native ad manager joins the native ad policy, the cascading request factory and
            // the shared AdDisplay publisher.
            providesNativeAdManagerProvider = DoubleCheck.provider(FragmentAdsModule_ProvidesNativeAdManagerFactory.create(fragmentAdsModule,
                    mainViewActivityComponentImpl.getNativeAdPolicyProvider, providesCascadingRequestFactoryProvider,
                    providesAdDisplayPublisherProvider));
            // The native ad interactor takes the user event handler assigned near the top, so that
            // assignment must stay ahead of this one.
            providesNativeAdInteractorProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesNativeAdInteractorFactory.create(module,
                    providesNativeAdManagerProvider, providesUserEventHandlerProvider,
                    mainViewActivityComponentImpl.getPurchaseManagerProvider));
            providesNativeAdPresenterProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesNativeAdPresenterFactory.create(module,
                    providesNativeAdInteractorProvider));
            // The view holder factory needs the native ad presenter, which is why it comes near
            // the end; its other inputs are parent providers.
            providesInternetFragmentViewHolderFactoryProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesInternetFragmentViewHolderFactoryFactory.create(module,
                    mainViewActivityComponentImpl.providesActivityProvider,
                    mainViewActivityComponentImpl.providesDisplayLayoutProvider,
                    mainViewActivityComponentImpl.getConnectionTypeIconFactoryProvider,
                    mainViewActivityComponentImpl.getAlertManagerHelperProvider,
                    mainViewActivityComponentImpl.getUserPrefsProvider, providesNativeAdPresenterProvider,
                    mainViewActivityComponentImpl.getAutomationUsageDataSourceImplProvider,
                    mainViewActivityComponentImpl.getCardsAnalyticsProvider));
            // The refresh tracker depends only on the clock adaptor, so its position is free.
            providesLoadedLatencyRefreshTrackerProvider = DoubleCheck.provider(InternetFragmentModule_ProvidesLoadedLatencyRefreshTrackerFactory.create(module,
                    mainViewActivityComponentImpl.getClockProvider));
        }

        /**
         * Injects sixteen members. Five are read directly from AppComponent on every call
         * (renderable layer, user suite engine, ads manager, screen wake policy, automation
         * usage), the navigator comes from the module, and the other ten come from cached
         * providers. The first injection builds the whole ad graph reachable from them.
         */
        private InternetFragment injectInternetFragment(InternetFragment fragment) {
            InternetFragment_MembersInjector.injectMRenderableLayer(fragment,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getRenderableLayer()));
            InternetFragment_MembersInjector.injectMUserSuiteEngine(fragment,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getUserSuiteEngine()));
            InternetFragment_MembersInjector.injectMUserEventHandler(fragment, providesUserEventHandlerProvider.get());
            InternetFragment_MembersInjector.injectMFragmentStackNavigator(fragment,
                    FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory.getFragmentStackNavigator(fragmentStackNavigatorModule));
            InternetFragment_MembersInjector.injectMBannerAd(fragment, providesBannerAdProvider.get());
            InternetFragment_MembersInjector.injectMNativeAdManager(fragment, providesNativeAdManagerProvider.get());
            InternetFragment_MembersInjector.injectMAdsManager(fragment,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getAdsManager()));
            // The member named for an end-of-test loader factory receives the end-of-test
            // AdLoaderManager, and the banner member on the next step receives the banner manager.
            InternetFragment_MembersInjector.injectMAdLoaderFactoryEot(fragment,
                    providesAdLoaderManagerEndOfTestProvider.get());
            InternetFragment_MembersInjector.injectMAdLoaderFactoryBanner(fragment,
                    providesAdLoaderManagerBannerProvider.get());
            InternetFragment_MembersInjector.injectMDfpBannerRequestFactory(fragment,
                    providesDfpBannerRequestFactoryProvider.get());
            InternetFragment_MembersInjector.injectMScreenWakePolicy(fragment,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getScreenWakePolicy()));
            InternetFragment_MembersInjector.injectMViewHolderFactory(fragment,
                    providesInternetFragmentViewHolderFactoryProvider.get());
            InternetFragment_MembersInjector.injectMConnectionModeHandler(fragment,
                    providesConnectionModeHandlerProvider.get());
            InternetFragment_MembersInjector.injectMInternetFragmentUnitsAndScaleHandler(fragment,
                    providesUnitsAndScaleHandlerProvider.get());
            InternetFragment_MembersInjector.injectMLoadedLatencyRefreshTracker(fragment,
                    providesLoadedLatencyRefreshTrackerProvider.get());
            InternetFragment_MembersInjector.injectMAutomationUsageManager(fragment,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getAutomationUsageDataSourceImpl()));
            return fragment;
        }

        @Override
        public void inject(InternetFragment fragment) {
            injectInternetFragment(fragment);
        }

        /**
         * Stores the navigator module for injection; the fragment and ads modules are used only by
         * initialize.
         */
        private InternetSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                InternetFragmentModule module, FragmentAdsModule fragmentAdsModule,
                FragmentStackNavigatorModule fragmentStackNavigatorModule) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            this.fragmentStackNavigatorModule = fragmentStackNavigatorModule;
            initialize(module, fragmentAdsModule, fragmentStackNavigatorModule);
        }
    }

    /**
     * Result detail subcomponent: an interactor over prefs, the results manager and the list
     * model; a presenter that combines it with several prompt managers; a results dialog manager;
     * and a prompt feed handler.
     */
    private static final class ResultDetailSubComponentImpl implements ResultDetailSubComponent {
        private Provider<ResultDetailInteractor> provideResultDetailInteractorProvider;
        private Provider<ResultDetailPresenter> provideResultDetailPresenterProvider;
        private Provider<ResultsDialogManager> providesResultsDialogManagerProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private Provider<ResultsPrompFeedHandler> providesUserPromptRemoverProvider;
        private Provider<UserConfirmationPromptManager> providesVideoDetailsPromptManagerProvider;
        private final ResultDetailSubComponentImpl resultDetailSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final FragmentStackNavigatorModule fragmentStackNavigatorModule;
        private final ResultDetailModule resultDetailModule;
        private final ResultsCommonsModule resultsCommonsModule;

        private void initialize(FragmentStackNavigatorModule module, SideMenuClientModule sideMenuClientModule) {
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(sideMenuClientModule));
            provideResultDetailInteractorProvider = DoubleCheck.provider(ResultDetailModule_ProvideResultDetailInteractorFactory.create(resultDetailModule,
                    mainViewActivityComponentImpl.getUserPrefsProvider,
                    mainViewActivityComponentImpl.getResultsManagerProvider,
                    mainViewActivityComponentImpl.getResultListModelProvider));
            // Prompt manager created from the module alone and shared by the presenter and the
            // prompt remover, which must therefore both come after it.
            providesVideoDetailsPromptManagerProvider = DoubleCheck.provider(ResultDetailModule_ProvidesVideoDetailsPromptManagerFactory.create(resultDetailModule));
            // The presenter combines the local prompt manager with three parent adaptors: general
            // feedback prompts, side menu analytics and input text confirmation prompts.
            provideResultDetailPresenterProvider = DoubleCheck.provider(ResultDetailModule_ProvideResultDetailPresenterFactory.create(resultDetailModule,
                    provideResultDetailInteractorProvider, providesVideoDetailsPromptManagerProvider,
                    mainViewActivityComponentImpl.getFeedbackPromptManagerProvider,
                    mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider,
                    mainViewActivityComponentImpl.getInputTextConfirmationPromptManagerProvider));
            // Dialog manager from ResultsCommonsModule over the alert manager helper adaptor; the
            // fragment also receives an alert helper read directly from AppComponent.
            providesResultsDialogManagerProvider = DoubleCheck.provider(ResultsCommonsModule_ProvidesResultsDialogManagerFactory.create(resultsCommonsModule,
                    mainViewActivityComponentImpl.getAlertManagerHelperProvider));
            providesUserPromptRemoverProvider = DoubleCheck.provider(ResultDetailModule_ProvidesUserPromptRemoverFactory.create(resultDetailModule,
                    providesVideoDetailsPromptManagerProvider,
                    mainViewActivityComponentImpl.getRemovableUserPromptFeedProvider));
        }

        /**
         * The navigator comes from the module's static accessor on each injection, and the alert
         * manager helper is fetched from AppComponent every time; the other members are cached
         * objects.
         */
        private ResultDetailFragment injectResultDetailFragment(ResultDetailFragment fragment) {
            ResultDetailFragment_MembersInjector.injectMFragmentStackNavigator(fragment,
                    FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory.getFragmentStackNavigator(fragmentStackNavigatorModule));
            ResultDetailFragment_MembersInjector.injectMSideMenu(fragment, providesSideMenuProvider.get());
            ResultDetailFragment_MembersInjector.injectMPresenter(fragment, provideResultDetailPresenterProvider.get());
            ResultDetailFragment_MembersInjector.injectMAlertManagerHelper(fragment,
                    Preconditions.checkNotNullFromComponent(mainViewActivityComponentImpl.appComponent.getAlertManagerHelper()));
            ResultDetailFragment_MembersInjector.injectMResultsDialogManager(fragment,
                    providesResultsDialogManagerProvider.get());
            ResultDetailFragment_MembersInjector.injectMResultsPrompFeedHandler(fragment,
                    providesUserPromptRemoverProvider.get());
            return fragment;
        }

        @Override
        public void inject(ResultDetailFragment fragment) {
            injectResultDetailFragment(fragment);
        }

        /**
         * Creates both feature modules locally; the caller supplies only the navigator and side
         * menu modules.
         */
        private ResultDetailSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                FragmentStackNavigatorModule fragmentStackNavigatorModule, SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            this.fragmentStackNavigatorModule = fragmentStackNavigatorModule;
            resultDetailModule = new ResultDetailModule();
            resultsCommonsModule = new ResultsCommonsModule();
            initialize(fragmentStackNavigatorModule, module);
        }
    }

    /**
     * Results list subcomponent: a chart manager and interactor over the results manager, view
     * item and chart item factories, a presenter tying them together, and a side menu.
     */
    private static final class ResultsSubComponentImpl implements ResultsSubComponent {
        private Provider<ChartViewItemFactory> provideChartViewItemFactoryProvider;
        private Provider<ResultsInteractor> provideInteractorProvider;
        private Provider<ResultsPresenter> providePresenterProvider;
        private Provider<ResultsChartManager> provideResultsChartManagerProvider;
        private Provider<ResultsViewItemFactory> provideResultsViewFactoryProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private final ResultsSubComponentImpl resultsSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;
        private final ResultsModule resultsModule;

        private void initialize(SideMenuClientModule module) {
            // The chart manager comes first because the interactor captures its provider.
            provideResultsChartManagerProvider = DoubleCheck.provider(ResultsModule_ProvideResultsChartManagerFactory.create(resultsModule,
                    mainViewActivityComponentImpl.getResultsManagerProvider));
            // The interactor takes six inputs, including the local chart manager and the shared
            // ResultListModel adaptor.
            provideInteractorProvider = DoubleCheck.provider(ResultsModule_ProvideInteractorFactory.create(resultsModule,
                    mainViewActivityComponentImpl.getResultsManagerProvider,
                    mainViewActivityComponentImpl.getSettingsDbProvider,
                    mainViewActivityComponentImpl.getUserPrefsProvider,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider, provideResultsChartManagerProvider,
                    mainViewActivityComponentImpl.getResultListModelProvider));
            provideResultsViewFactoryProvider = DoubleCheck.provider(ResultsModule_ProvideResultsViewFactoryFactory.create(resultsModule,
                    mainViewActivityComponentImpl.getConnectionTypeIconFactoryProvider,
                    mainViewActivityComponentImpl.getDateFormatFactoryProvider));
            // Depends on nothing but the module and is passed only to the presenter.
            provideChartViewItemFactoryProvider = DoubleCheck.provider(ResultsModule_ProvideChartViewItemFactoryFactory.create(resultsModule));
            // The presenter receives the interactor, the view item factory, results-history
            // confirmation prompts, account analytics and the chart view item factory. Only the
            // presenter and the side menu are injected into the fragment.
            providePresenterProvider = DoubleCheck.provider(ResultsModule_ProvidePresenterFactory.create(resultsModule,
                    provideInteractorProvider, provideResultsViewFactoryProvider,
                    mainViewActivityComponentImpl.getResultsHistoryUserConfirmationPromptManagerProvider,
                    mainViewActivityComponentImpl.getAccountAnalyticsProvider, provideChartViewItemFactoryProvider));
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(module));
        }

        private ResultsFragment injectResultsFragment(ResultsFragment fragment) {
            ResultsFragment_MembersInjector.injectMPresenter(fragment, providePresenterProvider.get());
            ResultsFragment_MembersInjector.injectMSideMenu(fragment, providesSideMenuProvider.get());
            return fragment;
        }

        @Override
        public void inject(ResultsFragment fragment) {
            injectResultsFragment(fragment);
        }

        private ResultsSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                SideMenuClientModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            resultsModule = new ResultsModule();
            initialize(module);
        }
    }

    /**
     * Main results subcomponent: an interactor and presenter over the results and sign-in
     * managers, user intents over results-history prompts, analytics and the list model, a prompt
     * feed handler and a side menu. The module comes from the caller.
     */
    private static final class MainResultsSubComponentImpl implements MainResultsSubComponent {
        private Provider<ResultsPrompFeedHandler> providesLifecycledPrompFeedHandlerProvider;
        private Provider<MainResultsInteractor> providesMainResultsInteractorProvider;
        private Provider<MainResultsPresenter> providesMainResultsPresenterProvider;
        private Provider<MainResultsUserIntent> providesMainResultsUserIntentProvider;
        private Provider<SideMenu> providesSideMenuProvider;
        private final MainResultsSubComponentImpl mainResultsSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;

        private void initialize(MainResultsModule module, SideMenuClientModule sideMenuClientModule) {
            providesMainResultsInteractorProvider = DoubleCheck.provider(MainResultsModule_ProvidesMainResultsInteractorFactory.create(module,
                    mainViewActivityComponentImpl.getResultsManagerProvider,
                    mainViewActivityComponentImpl.getAccountSignInManagerProvider));
            providesMainResultsPresenterProvider = DoubleCheck.provider(MainResultsModule_ProvidesMainResultsPresenterFactory.create(module,
                    providesMainResultsInteractorProvider));
            // The intents and the prompt feed handler below both receive the results-history
            // confirmation and feedback prompt adaptors, so each fetches its own reference from
            // AppComponent when first built.
            providesMainResultsUserIntentProvider = DoubleCheck.provider(MainResultsModule_ProvidesMainResultsUserIntentFactory.create(module,
                    mainViewActivityComponentImpl.getResultsManagerProvider,
                    mainViewActivityComponentImpl.getResultsHistoryUserConfirmationPromptManagerProvider,
                    mainViewActivityComponentImpl.getResultsHistoryPromptManagerProvider,
                    mainViewActivityComponentImpl.getSideMenuAnalyticsManagerProvider,
                    mainViewActivityComponentImpl.getResultListModelProvider));
            providesLifecycledPrompFeedHandlerProvider = DoubleCheck.provider(MainResultsModule_ProvidesLifecycledPrompFeedHandlerFactory.create(module,
                    mainViewActivityComponentImpl.getResultsHistoryUserConfirmationPromptManagerProvider,
                    mainViewActivityComponentImpl.getResultsHistoryPromptManagerProvider,
                    mainViewActivityComponentImpl.getRemovableUserPromptFeedProvider));
            providesSideMenuProvider = DoubleCheck.provider(SideMenuClientModule_ProvidesSideMenuFactory.create(sideMenuClientModule));
        }

        private MainResultsFragment injectMainResultsFragment(MainResultsFragment fragment) {
            MainResultsFragment_MembersInjector.injectPresenter(fragment, providesMainResultsPresenterProvider.get());
            MainResultsFragment_MembersInjector.injectUserIntents(fragment, providesMainResultsUserIntentProvider.get());
            MainResultsFragment_MembersInjector.injectMResultsPrompFeedHandler(fragment,
                    providesLifecycledPrompFeedHandlerProvider.get());
            MainResultsFragment_MembersInjector.injectSideMenu(fragment, providesSideMenuProvider.get());
            return fragment;
        }

        @Override
        public void inject(MainResultsFragment fragment) {
            injectMainResultsFragment(fragment);
        }

        private MainResultsSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                MainResultsModule module, SideMenuClientModule sideMenuClientModule) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            initialize(module, sideMenuClientModule);
        }
    }

    /**
     * Server selection subcomponent: a server list interactor over the server manager, network
     * service and config adaptors, and a presenter that also takes the settings database, user
     * suite engine and location manager.
     */
    private static final class ServerSelectionSubComponentImpl implements ServerSelectionSubComponent {
        private Provider<ServerSelectionPresenter> providePresenterProvider;
        private Provider<ServerListInteractor> provideServerListInteractorProvider;
        private final ServerSelectionSubComponentImpl serverSelectionSubComponentImpl = this;
        private final MainViewActivityComponentImpl mainViewActivityComponentImpl;

        private void initialize(ServerSelectionFragmentModule module) {
            // The interactor is created first because the presenter factory captures its provider.
            provideServerListInteractorProvider = DoubleCheck.provider(ServerSelectionFragmentModule_ProvideServerListInteractorFactory.create(module,
                    mainViewActivityComponentImpl.getServeManagerProvider,
                    mainViewActivityComponentImpl.getNetworkServiceProvider,
                    mainViewActivityComponentImpl.getConfigCallParameterCollectorProvider,
                    mainViewActivityComponentImpl.getConfigDataSourceProvider));
            // The presenter and the interactor both receive the server manager adaptor, and each
            // reads it from AppComponent once when first built.
            providePresenterProvider = DoubleCheck.provider(ServerSelectionFragmentModule_ProvidePresenterFactory.create(module,
                    mainViewActivityComponentImpl.getServeManagerProvider,
                    mainViewActivityComponentImpl.getSettingsDbProvider, provideServerListInteractorProvider,
                    mainViewActivityComponentImpl.getUserSuiteEngineProvider,
                    mainViewActivityComponentImpl.getCurrentLocationManagerProvider));
        }

        /**
         * Injects only the presenter. The first injection triggers construction of the interactor
         * and the presenter, and later ones reuse them.
         */
        private ServerSelectionFragment injectServerSelectionFragment(ServerSelectionFragment fragment) {
            ServerSelectionFragment_MembersInjector.injectMPresenter(fragment, providePresenterProvider.get());
            return fragment;
        }

        @Override
        public void inject(ServerSelectionFragment fragment) {
            injectServerSelectionFragment(fragment);
        }

        /**
         * Uses the caller's module for both factories and does not store it.
         */
        private ServerSelectionSubComponentImpl(MainViewActivityComponentImpl mainViewActivityComponentImpl,
                ServerSelectionFragmentModule module) {
            this.mainViewActivityComponentImpl = mainViewActivityComponentImpl;
            initialize(module);
        }
    }
}
