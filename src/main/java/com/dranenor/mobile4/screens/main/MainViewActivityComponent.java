/*
 * Dagger component for the main activity's object graph. It draws on bindings exposed by
 * AppComponent plus those in MainViewActivityModule, and keeps each @ActivityScope object once per
 * component instance. The getters let holders of the component fetch shared objects directly. The
 * plus methods build child subcomponents for individual screens, each given the modules it needs
 * at creation. MainActivityComponentProvider is how a context can hand this component out.
 */
package com.dranenor.mobile4.screens.main;

import android.app.Activity;

import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate;
import com.dranenor.framework.di.ActivityScope;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.mobile4.app.ComponentProvider;
import com.dranenor.mobile4.app.ScenarioDriver;
import com.dranenor.mobile4.screens.WebViewSubComponentNavigator;
import com.dranenor.mobile4.screens.main.internet.InternetSubComponent;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavigator;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionFragmentModule;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountConfirmationSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsModule;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModule;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragmentSubComponent;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import dagger.Component;

/**
 * The scope here must match the scope on the module's provides methods; Dagger rejects a component
 * that uses scoped bindings of a different scope.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {MainViewActivityModule.class})
public interface MainViewActivityComponent {
    // Fills MainViewActivity's injected members; it has to run before the activity reads any of
    // them.
    void inject(MainViewActivity mainViewActivity);

    // Provision methods return the binding of their type from this graph; for @ActivityScope
    // bindings, repeated calls on the same component return the same instance.
    Activity getActivity();

    AppInitializationManager getAppInitializationManager();

    FeedbackPromptManager getFeedbackPromptManager();

    IASplashManager getIASplashManager();

    // RenderableLayer<RSApp> is not bound in MainViewActivityModule, so Dagger must find it
    // through AppComponent or an injectable constructor.
    RenderableLayer<RSApp> getRenderableLayer();

    SpeedTestHandler getSpeedTestHandler();

    SpeedtestDelegate getSpeedtestDelegate();

    // Named after an implementation but typed as AutomationUsageManager; Dagger matches by return
    // type, so the method name has no effect on which binding is returned.
    AutomationUsageManager getAutomationUsageDataSourceImpl();

    LLEducationalDialogPolicy getLLEducationalDialogPolicy();

    VideoNavigator getVideoNavigator();

    ScenarioDriver getScenarioDriver();

    // Subcomponent factory methods: each call builds a new subcomponent that sees all of this
    // component's bindings plus the module instances passed in. The SuppressWarnings only silences
    // inspections about visibility and apparent non-use.
    @SuppressWarnings({"WeakerAccess", "unused"})
    HomeScreenFragmentSubComponent plusHomeScreenFragment(SideMenuClientModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    InternetSubComponent plusInternet(InternetFragmentModule module, FragmentAdsModule adsModule,
                                      FragmentStackNavigatorModule stackModule);

    @SuppressWarnings({"WeakerAccess", "unused"})
    ResultDetailSubComponent plusResultDetails(FragmentStackNavigatorModule module,
                                               SideMenuClientModule sideMenuModule);

    @SuppressWarnings({"WeakerAccess", "unused"})
    ResultsSubComponent plusResults(SideMenuClientModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    PolicyFragmentSubComponent plusPolicyFragment(SideMenuClientModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    SupportFragmentSubComponent plusSupportFragment(SideMenuClientModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    SettingsSubComponent plusSettings(SettingsModule module, SideMenuClientModule sideMenuModule);

    @SuppressWarnings({"WeakerAccess", "unused"})
    SignInFragmentSubComponent plusSignInFragment(SideMenuClientModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    SideMenuHomeSubComponent plusSideMenuHome(SideMenuClientModule module);

    // Builds the server selection subcomponent from its fragment module alone; like the other
    // factories, each call returns a fresh subcomponent.
    ServerSelectionSubComponent plusServerSelection(ServerSelectionFragmentModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    WebViewSubComponentNavigator plusWebView(FragmentStackNavigatorModule module,
                                             SideMenuClientModule sideMenuModule);

    @SuppressWarnings({"WeakerAccess", "unused"})
    VideoResultsFragmentSubComponent plusVideoResultsFragment(SideMenuClientModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    VideoResultDetailsSubComponent plusVideoResultDetailsFragment(FragmentStackNavigatorModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    DeleteAccountSubComponent plusDeleteAccountFragment(SideMenuClientModule module);

    @SuppressWarnings({"WeakerAccess", "unused"})
    DeleteAccountConfirmationSubComponent plusDeleteAccountConfirmationFragment(SideMenuClientModule module);

    // Needs three separately built modules, including both the fragment stack and side menu client
    // modules, all non-null.
    @SuppressWarnings({"WeakerAccess", "unused"})
    UserFeedbackSubComponent plusFeedback(
            UserFeedbackModule module,
            FragmentStackNavigatorModule fragmentStackNavigatorModule,
            SideMenuClientModule sideMenuClientModule
    );

    @SuppressWarnings({"WeakerAccess", "unused"})
    MainResultsSubComponent plusMainResults(MainResultsModule mainResultsModule, SideMenuClientModule module);

    // Marker for a context that can return this component, the same pattern MainActivity follows
    // when it looks up AppComponent.AppComponentProvider in its context chain.
    interface MainActivityComponentProvider extends ComponentProvider<MainViewActivityComponent> {
    }
}
