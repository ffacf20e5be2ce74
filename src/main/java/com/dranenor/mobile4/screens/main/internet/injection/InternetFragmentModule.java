/*
 * Declares the Dagger bindings for the internet fragment, all marked @FragmentScope. The bindings
 * form a chain. The view holder factory needs a NativeAdPresenter, which wraps a
 * NativeAdInteractor. The interactor in turn needs a NativeAdManager, an
 * InternetFragmentUserEventHandler and a PurchaseManager. The user event handler uses the
 * connection mode handler, the units and scale handler and the purchase manager wrapper, which are
 * also declared here. Each method only builds its object from its parameters, so Dagger works out
 * the order of creation from these dependencies.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import android.app.Activity;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.PurchaseManagerActivityWrapper;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentConnectionModeHandler;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUnitsAndScaleHandler;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderFactory;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdInteractor;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdInteractorImpl;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdPresenter;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdPresenterImpl;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.useractions.SuiteActions;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.refresh.RefreshPolicy;
import com.dranenor.speedtest.refresh.RefreshTracker;
import com.dranenor.speedtest.refresh.RefreshTrackerImpl;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import dagger.Module;
import dagger.Provides;

@Module
public class InternetFragmentModule {

    @Provides
    @FragmentScope
    InternetFragmentViewHolderFactory providesInternetFragmentViewHolderFactory(
            Activity activity,
            DisplayLayout displayLayout,
            ConnectionTypeIconFactory connectionTypeIconFactory,
            AlertManagerHelper alertManagerHelper,
            UserPrefs userPrefs,
            NativeAdPresenter nativeAdPresenter,
            AutomationUsageManager automationUsageManager,
            CardsAnalytics cardsAnalytics
    ) {
        // The Activity is passed twice: once as itself and once as the source of its Resources, so
        // resources come from the same Activity the factory is bound to.
        return new InternetFragmentViewHolderFactory(
                activity,
                activity.getResources(),
                displayLayout,
                connectionTypeIconFactory,
                alertManagerHelper,
                nativeAdPresenter,
                automationUsageManager,
                cardsAnalytics
        );
    }

    /**
     * Binds RefreshTracker to the LoadedLatency policy, so any RefreshTracker injected in this
     * scope uses that policy with the injected Clock.
     */
    @Provides
    @FragmentScope
    public RefreshTracker providesLoadedLatencyRefreshTracker(Clock clock) {
        return new RefreshTrackerImpl(clock, RefreshPolicy.LoadedLatency.INSTANCE);
    }

    /**
     * Binds the connection mode handler, which providesUserEventHandler below receives as a
     * parameter.
     */
    @Provides
    @FragmentScope
    InternetFragmentConnectionModeHandler providesConnectionModeHandler(RenderableLayer<RSApp> renderableLayer, UserTestOptionsDataSource userTestOptionsDataSource) {
        return new InternetFragmentConnectionModeHandler(renderableLayer, userTestOptionsDataSource);
    }

    /**
     * Exposes NativeAdPresenterImpl under its interface; it depends only on the NativeAdInteractor
     * bound next.
     */
    @Provides
    @FragmentScope
    public NativeAdPresenter providesNativeAdPresenter(NativeAdInteractor nativeAdInteractor) {
        return new NativeAdPresenterImpl(nativeAdInteractor);
    }

    /**
     * Links ads to user events and purchases. The interactor receives the native ad manager, the
     * user event handler from this module and the PurchaseManager.
     */
    @Provides
    @FragmentScope
    public NativeAdInteractor providesNativeAdInteractor(NativeAdManager nativeAdManager, InternetFragmentUserEventHandler userEventHandler, PurchaseManager purchaseManager) {
        return new NativeAdInteractorImpl(nativeAdManager, userEventHandler, purchaseManager);
    }

    /**
     * Assembles the user event handler from eleven collaborators, three of which come from this
     * module. The method is protected, so a subclass of the module can override it.
     */
    @Provides
    @FragmentScope
    protected InternetFragmentUserEventHandler providesUserEventHandler(SuiteActions suiteActions,
            ShareResultManager shareResultManager,
            PurchaseManagerActivityWrapper purchaseManagerActivityWrapper,
            DisplayLayout displayLayout,
            UserTestOptionsDataSource userTestOptionsDataSource,
            InternetFragmentConnectionModeHandler connectionModeHandler,
            TestResultSurveyPolicy testResultSurveyPolicy,
            VpnDataUsageDisclaimerManager vpnDataUsageDisclaimerManager,
            InternetFragmentUnitsAndScaleHandler unitsAndScaleHandler,
            SideMenuRequestUserIntents sideMenuRequestUserIntents,
            NetworkStatusPolicy networkStatusPolicy) {
        return new InternetFragmentUserEventHandler(suiteActions,
                shareResultManager, purchaseManagerActivityWrapper, displayLayout,
                userTestOptionsDataSource, connectionModeHandler,
                testResultSurveyPolicy, vpnDataUsageDisclaimerManager,
                unitsAndScaleHandler, sideMenuRequestUserIntents,
                networkStatusPolicy
        );
    }

    /**
     * Pairs the Activity with the PurchaseManager, so the user event handler receives a purchase
     * manager bound to this Activity.
     */
    @Provides
    @FragmentScope
    PurchaseManagerActivityWrapper providesPurchaseManagerActivityWrapper(
            Activity activity,
            PurchaseManager purchaseManager
    ) {
        return new PurchaseManagerActivityWrapper(activity, purchaseManager);
    }


    /**
     * Builds the units and scale handler from UserPrefs alone; the user event handler above
     * depends on it.
     */
    @Provides
    @FragmentScope
    InternetFragmentUnitsAndScaleHandler providesUnitsAndScaleHandler(
            UserPrefs userPrefs
    ) {
        return new InternetFragmentUnitsAndScaleHandler(userPrefs);
    }
}
