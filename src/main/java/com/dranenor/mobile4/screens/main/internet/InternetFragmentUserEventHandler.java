/*
 * Routes UI events from the internet screen to collaborators. Test control goes to SuiteActions
 * and option changes to UserTestOptionsDataSource and the connection-mode and units handlers.
 * Sharing, purchase, survey, VPN-disclaimer and detail-screen requests go to their managers, and
 * view visibility drives the network status policy. Apart from injected collaborators, the only
 * state is the navigator set after construction, and server-host clicks do nothing until it is
 * set.
 */
package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.PurchaseManagerActivityWrapper;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionFragment;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.useractions.SuiteActions;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;
import com.dranenor.tools.logging.O2EventLog;

import org.syrario.android.speedtest.gworld.R;

public class InternetFragmentUserEventHandler {

    private final PurchaseManagerActivityWrapper mPurchaseManagerActivityWrapper;
    private final InternetFragmentUnitsAndScaleHandler mUnitsAndScaleHandler;
    private final InternetFragmentConnectionModeHandler mConnectionModeHandler;
    private final SuiteActions mSuiteActions;
    private final ShareResultManager mShareResultManager;
    private final DisplayLayout mDisplayLayout;
    private final UserTestOptionsDataSource mUserTestOptionsDataSource;
    private final TestResultSurveyPolicy mTestResultSurveyPolicy;
    /**
     * Not passed to the constructor and not final; stays null until setFragmentStackNavigator is
     * called.
     */
    private FragmentStackNavigator mFragmentStackNavigator;
    private final VpnDataUsageDisclaimerManager mVpnDataUsageDisclaimerManager;
    private final SideMenuRequestUserIntents mSideMenuUserIntents;
    private NetworkStatusPolicy mNetworkStatusPolicy;

    public InternetFragmentUserEventHandler(
        SuiteActions suiteActions,
        ShareResultManager suiteResultSharing,
        PurchaseManagerActivityWrapper purchaseManagerActivityWrapper,
        DisplayLayout displayLayout,
        UserTestOptionsDataSource userTestOptionsDataSource,
        InternetFragmentConnectionModeHandler connectionModeHandler,
        TestResultSurveyPolicy testResultSurveyPolicy,
        VpnDataUsageDisclaimerManager vpnDataUsageDisclaimerManager,
        InternetFragmentUnitsAndScaleHandler unitsAndScaleHandler,
        SideMenuRequestUserIntents sideMenuUserIntents,
        NetworkStatusPolicy networkStatusPolicy) {

        mSuiteActions = suiteActions;
        mShareResultManager = suiteResultSharing;
        mPurchaseManagerActivityWrapper = purchaseManagerActivityWrapper;
        mDisplayLayout = displayLayout;
        mUserTestOptionsDataSource = userTestOptionsDataSource;
        mConnectionModeHandler = connectionModeHandler;
        mTestResultSurveyPolicy = testResultSurveyPolicy;
        mVpnDataUsageDisclaimerManager = vpnDataUsageDisclaimerManager;
        mUnitsAndScaleHandler = unitsAndScaleHandler;
        mSideMenuUserIntents = sideMenuUserIntents;
        mNetworkStatusPolicy = networkStatusPolicy;
    }

    /**
     * The test is cancelled, then any result survey is hidden, then the "tapTestClear" event is
     * logged.
     */
    public void onCancelButton() {

        mSuiteActions.cancelTest();
        mTestResultSurveyPolicy.hideSurvey();
        O2EventLog.addEvent("tapTestClear");
    }

    /**
     * The flag is forwarded unchanged, and the connection mode handler takes it as its
     * singleThreaded argument.
     */
    public void onConnectionModeSelected(boolean isDual) {

        mConnectionModeHandler.onConnectionModeSelected(isDual);
    }

    public void onDetailedResults() {

        mSideMenuUserIntents.openCurrentTestResultsDetails();
    }

    /**
     * Same sequence as cancel, but restarts the test and logs "tapTestAgain".
     */
    public void onGoAgainButton() {

        mSuiteActions.restartTest();
        mTestResultSurveyPolicy.hideSurvey();
        O2EventLog.addEvent("tapTestAgain");
    }

    /**
     * The connection choice is committed before the test starts, so the data source already holds
     * it when startTest runs.
     */
    public void onGoButton(boolean isDual) {

        mUserTestOptionsDataSource.onTestConnectionsCommitted(isDual);
        mSuiteActions.startTest();
    }

    public void onPurchaseFlowRequested() {

        mPurchaseManagerActivityWrapper.startPurchaseFlow();
    }

    public void onScaleSelected(int scale) {

        mUnitsAndScaleHandler.onScaleSelected(scale);
    }

    public void onServerHostClicked() {

        // Without a navigator the click is dropped silently rather than failing.
        if (mFragmentStackNavigator == null) {
            return;
        }

        ServerSelectionFragment fragment = ServerSelectionFragment.newInstance();
        // Only the two bucket_3_h1004 configurations (portrait and landscape) show server
        // selection as a dialog. Every other configuration pushes it as a full screen. The dialog
        // branch shows the instance created above, and the push branch builds its own with
        // newInstance().
        if (mDisplayLayout.getCurrentScreenConfig() == R.integer.bucket_3_h1004_port
            || mDisplayLayout.getCurrentScreenConfig() == R.integer.bucket_3_h1004_land) {

            mFragmentStackNavigator.pushFragmentAsDialog(fragment);
        } else {

            // animateOut and animateIn apply when pushing, and animateInPop and animateOutPop
            // apply when the user goes back.
            mFragmentStackNavigator
                .preparePushFragment(ServerSelectionFragment.newInstance())
                .animateOut(R.anim.slide_out_start)
                .animateIn(R.anim.slide_in_end)
                .animateInPop(R.anim.slide_in_start)
                .animateOutPop(R.anim.slide_out_end)
                .push();
        }
    }

    public void onShareButton() {

        mShareResultManager.shareCurrentResult();
    }

    public void onSurveyShown(String surveyName) {

        mTestResultSurveyPolicy.onSurveyShown(surveyName);
    }

    public void onUnitSelected(int unit) {

        mUnitsAndScaleHandler.onUnitSelected(unit);
    }

    /**
     * Hiding the view stops the network status policy, and onViewVisible starts it again, so the
     * two calls should arrive in pairs.
     */
    public void onViewHidden() {

        mNetworkStatusPolicy.onStop();
    }

    public void onViewVisible() {

        mNetworkStatusPolicy.onStart();
    }

    public void onVpnUsageDataDisclaimerDismissed() {

        mVpnDataUsageDisclaimerManager.setSpeedtestDismissedAlready();
    }

    /**
     * Package-private. Calling it enables onServerHostClicked, and passing null disables it again.
     */
    void setFragmentStackNavigator(FragmentStackNavigator fragmentStackNavigator) {

        mFragmentStackNavigator = fragmentStackNavigator;
    }

}
