/*
 * Dagger module that supplies the per-activity objects of the main screen graph, holding the
 * owning AppCompatActivity passed to its constructor. Most providers wrap that activity or its
 * resources, or build implementations from bindings found elsewhere in the graph. Every method is
 * @ActivityScope, so each object is built at most once per component and then shared by the
 * activity and its subcomponents.
 */
package com.dranenor.mobile4.screens.main;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate;
import com.dranenor.framework.ComponentScopeMixin;
import com.dranenor.framework.ScopedComponent;
import com.dranenor.framework.di.ActivityScope;
import com.dranenor.mobile4.app.ScenarioDriver;
import com.dranenor.mobile4.app.SmallScreenChecker;
import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.app.userprompt.view.PromptViewAnimatorImpl;
import com.dranenor.mobile4.app.userprompt.view.PromptViewDialogBuilderFactoryImpl;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.main.maininternet.delegates.SpeedtestDelegateImpl;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManagerImpl;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavigator;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavigatorImpl;
import com.dranenor.mobile4.useractions.SuiteActions;
import com.dranenor.mobile4.useractions.SuiteActionsImpl;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactoryStandard;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtestengine.SettingsDbShim;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.view.viewscope.ViewScopeRegistry;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class MainViewActivityModule {

    /**
     * The module's only state, read by every activity-dependent provider, so one module instance
     * belongs to one activity.
     */
    private final AppCompatActivity mOwner;

    public MainViewActivityModule(AppCompatActivity owner) {
        mOwner = owner;
    }

    /**
     * Activity and FragmentActivity are both bound to mOwner, so either type resolves to the same
     * object.
     */
    @Provides
    @ActivityScope
    protected Activity providesActivity() {
        return mOwner;
    }

    @Provides
    @ActivityScope
    protected FragmentActivity providesFragmentActivity() {
        return mOwner;
    }

    /**
     * Depends on ShareResultManager, which providesTestResultShareUtils binds further down; Dagger
     * resolves by type, so declaration order in this class does not matter.
     */
    @Provides
    @ActivityScope
    public SpeedtestDelegate provideSpeedtestDelegate(UserSuiteEngine userSuiteEngine, ShareResultManager shareResultManager) {
        return new SpeedtestDelegateImpl(userSuiteEngine, shareResultManager);
    }

    @Provides
    @ActivityScope
    protected ViewScopeRegistry providesViewScope() {
        return new ViewScopeRegistry();
    }

    @Provides
    @ActivityScope
    protected SuiteActions providesSuiteActions(UserSuiteEngine userSuiteEngine,
                                                 Activity activity,
                                                 RenderableLayer<RSApp> renderableLayer) {
        return new SuiteActionsImpl(userSuiteEngine);
    }

    @Provides
    @ActivityScope
    protected SmallScreenChecker providesSmallScreenChecker(Context context,
                                                            AlertManagerHelper alertManagerHelper,
                                                            DisplayLayout displayLayout) {
        // A new SettingsDbShim is made here, but the scope means this runs once per component, so
        // the checker keeps that single shim.
        return new SmallScreenChecker(context.getResources(), alertManagerHelper, new SettingsDbShim(), displayLayout);
    }

    /**
     * The method name differs from the returned type; Dagger binds by return type, so this is the
     * ShareResultManager binding.
     */
    @Provides
    @ActivityScope
    protected ShareResultManager providesTestResultShareUtils(Activity activity,
                                                              SpeedTestHandler speedTestHandler,
                                                              IntentFactory intentFactory,
                                                              AlertManagerHelper alertManagerHelper) {
        return new ShareResultManager(activity, speedTestHandler, intentFactory, alertManagerHelper);
    }

    @Provides
    @ActivityScope
    protected ScenarioDriver providesScenarioDriver(RenderableLayer<RSApp> renderableLayer) {
        return null;
    }

    @Provides
    @ActivityScope
    public PromptViewFactory providesPromptViewFactory(FragmentActivity activity) {
        PromptViewDialogBuilderFactoryImpl dialogBuilderFactory = new PromptViewDialogBuilderFactoryImpl();
        // Uses the activity's support fragment manager, so prompt dialogs are attached to this
        // activity's fragments.
        return new PromptViewFactoryStandard(activity.getSupportFragmentManager(), dialogBuilderFactory, new PromptViewAnimatorImpl());
    }

    @Provides
    @ActivityScope
    public ActivityFeedClient providesActivityFeedClient(@Named("applicationPromptFeed") UserPromptFeed userPromptFeed,
            PromptViewFactory promptViewFactory) {
        return new ActivityFeedClient(userPromptFeed, promptViewFactory);
    }

    @Provides
    @ActivityScope
    public ComponentScopeMixin<ScopedComponent> providesComponentScopeMixin() {
        return new ComponentScopeMixin<>();
    }

    /**
     * Dagger must find a MainView.Interactor binding in the graph to build this presenter, since
     * this module does not supply one.
     */
    @Provides
    @ActivityScope
    public MainView.Presenter providesMainView_Presenter(MainView.Interactor interactor) {
        return new MainViewPresenterImpl(interactor);
    }

    @Provides
    @ActivityScope
    public MainView.NavigationAdapter providesMainView_NavigationAdapter() {
        return new MainViewNavigationAdapter();
    }

    @Provides
    @ActivityScope
    public DisplayLayout providesDisplayLayout() {
        // Built from the owner's resources the first time it is requested, then reused for the
        // component's lifetime.
        return new DisplayLayout(mOwner.getResources());
    }

    @Provides
    @ActivityScope
    public VideoNavigator providesVideoNavigator(VideoTestHarness videoTestHarness) {
        return new VideoNavigatorImpl(videoTestHarness);
    }

    /**
     * Receives the navigator from providesVideoNavigator above; both are scoped, so this manager
     * and MainViewActivityComponent.getVideoNavigator share one navigator.
     */
    @Provides
    @ActivityScope
    public VideoNavHostBindingManager providesVideoNavigationAdapter(VideoNavigator navigator, VideoAnalyticsManager videoAnalyticsManager) {
        return new VideoNavHostBindingManagerImpl(navigator, videoAnalyticsManager);
    }
}
