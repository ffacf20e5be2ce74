/*
 * Drives every view of the internet speed-test screen: the go and connecting button, the ping,
 * download and upload stages, the suite-completed views in their ads-enabled and ads-disabled
 * forms, the error and cancel fades, the provider/server bottom sheet and its indicators. A caller
 * must run setViewHierarchy before any display method, because that call builds every view holder
 * through the factory, binds them to a lifecycle scope or a cancelable transitions scope, and
 * creates the accessibility helper. Most display methods follow one pattern. They ask the
 * state-update delegate for the next VLState from the current one, store it and notify the
 * listeners through updateViewLayerState, and then drive the matching holder. Animated variants
 * store an in-transition state first and store the final state from an animation or transition
 * callback. VLState is a value object whose equals, hashCode and duplicate cover all 21 of its
 * fields.
 */
package com.dranenor.mobile4.screens.main.internet;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.lang.Duplicable;
import com.dranenor.mobile4.app.data.survey.NPSSurveyTestType;
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.ContextualIndicatorDisplayState;
import com.dranenor.mobile4.screens.NetworkStatusDisplayState;
import com.dranenor.mobile4.screens.TransitionViewDisplayState;
import com.dranenor.mobile4.screens.ViewLayer;
import com.dranenor.mobile4.screens.main.RSContextualIndicator;
import com.dranenor.mobile4.screens.main.RSProvider;
import com.dranenor.mobile4.screens.main.RSServer;
import com.dranenor.mobile4.screens.main.RSTestResult;
import com.dranenor.mobile4.screens.main.RSTransferTestResult;
import com.dranenor.mobile4.screens.main.internet.renderer.HostProviderAssemblyRendererBase;
import com.dranenor.mobile4.screens.main.internet.renderer.UiProvider;
import com.dranenor.mobile4.screens.main.internet.viewholder.BackgroundCurtainViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.BottomSheetViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.CancelOngoingSuiteViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.ContextualIndicatorsViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.ErrorViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.GoToConnectingViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.GoToPingCompleteViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.HostDisplayInformationViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderFactory;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetTransferTestViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.NetworkStatusViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.ResultsAssemblyViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.TestIDViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.VpnUsageDataDisclaimerViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.SuiteCompletedViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.SuiteCompletedAdsEnabledViewHolder;
import com.dranenor.mobile4.screens.main.navigation.BackButtonDelegate;
import com.dranenor.networkstatus.main.NetworkStatusUiState;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.view.viewscope.CancelableViewScope;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopedComponent;
import com.dranenor.view.viewscope.animation.SafeAnimatorListener;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * This is the Internet Fragment view layer, responsible for all view configurations.
 */

public class InternetFragmentViewLayer implements ViewLayer<InternetFragmentViewLayer.VLState>, ViewScopedComponent,
        BackButtonDelegate {

    /**
     * Each listener is given mViewLayerState whenever it changes through updateViewLayerState, and
     * also when addListener or setViewHierarchy runs. The field is protected and marked for tests
     * so tests can inspect or replace the listener list.
     */
    @VisibleForTesting
    protected final VLStateListeners
            mViewStateChangeListeners = new VLStateListeners();
    /**
     * Computes every next VLState from the current one. No method in this class assigns
     * mViewLayerState except updateViewLayerState, and that method is always fed a value returned
     * by one of this delegate's methods.
     */
    private final InternetFragmentVLStateUpdateDelegate
            mVLDelegate = new InternetFragmentVLStateUpdateDelegate();
    // ViewHolders
    private GoToConnectingViewHolder mGoToConnectingViewHolder;
    private GoToPingCompleteViewHolder mGoToPingCompleteViewHolder;
    private ResultsAssemblyViewHolder mResultsAssemblyViewHolder;
    private InternetTransferTestViewHolder mInternetTransferTestViewHolder;
    private GoConnectingButtonViewHolder mGoConnectingButtonViewHolder;
    private SuiteCompletedAdsEnabledViewHolder mSuiteCompletedAdsEnabledViewHolder;
    private SuiteCompletedViewHolder mSuiteCompletedNoAdsViewHolder;
    private VpnUsageDataDisclaimerViewHolder mVpnUsageDataDisclaimerViewHolder;
    private BottomSheetViewHolder mBottomSheetViewHolder;
    private CancelOngoingSuiteViewHolder mCancelOngoingSuiteViewHolder;
    private ErrorViewHolder mErrorViewHolder;
    private TestIDViewHolder mTestIDViewHolder;
    private NetworkStatusViewHolder mNetworkStatusViewHolder;
    private HostDisplayInformationViewHolder mHostDisplayInformationViewHolder;
    /**
     * The curtain holder is bound to the lifecycle scope rather than to the transitions scope.
     * Cancelling the transitions scope therefore never reaches it, and it is instead reset through
     * resetViewsState.
     */
    private BackgroundCurtainViewHolder mBackgroundCurtainViewHolder;
    private ContextualIndicatorsViewHolder mContextualIndicatorsViewHolder;
    /**
     * Builds every holder field above from the root view, once per setViewHierarchy call. The
     * holder fields stay null until that call, so every public display method depends on
     * setViewHierarchy having run first.
     */
    private final InternetFragmentViewHolderFactory mViewHolderFactory;

    /**
     * Passed to nearly every animated holder call and wrapped around each animator listener. It is
     * cancelled by stopAllTransitionsAndRefreshViewStateToIdle and then replaced by
     * transferTransitionViewScopeAndRebindViewHolders, which is why the field is not final.
     */
    private CancelableViewScope mTransitionsViewScope;
    /**
     * The longer-lived scope. configureViewHolders adds the curtain, cancel and error holders and
     * this layer to it, each new transitions scope is built on it, and onStop removes all four of
     * those entries again.
     */
    private final ViewScope mLifecycle;
    private final AutomationUsageManager mAutomationUsageManager;

    /**
     * Starts as a default VLState, so a listener added before any display call still receives a
     * full state made of Gone and None values. It is replaced only in updateViewLayerState.
     */
    private VLState mViewLayerState = new VLState();
    /**
     * Stays null until setViewHierarchy creates it. Any method or callback that announces
     * something for accessibility therefore needs setViewHierarchy to have run first.
     */
    private InternetFragmentA11y mA11Helper;

    /**
     * Only stores the collaborators. No views, scopes or listeners are touched until
     * setViewHierarchy.
     */
    public InternetFragmentViewLayer(ViewScope lifecycle,
            InternetFragmentViewHolderFactory viewHolderFactory,
            AutomationUsageManager automationUsageManager) {
        mLifecycle = lifecycle;
        mViewHolderFactory = viewHolderFactory;
        mAutomationUsageManager = automationUsageManager;
    }

    /**
     * Adds 13 of the 16 holders to the given scope. The curtain, cancel and error holders are left
     * out because configureViewHolders binds them to the lifecycle scope instead. Both the first
     * scope and each replacement scope go through this method, so a holder added here must also
     * exist before any rebind.
     */
    private void bindViewHoldersToTransitionScope(ViewScope transitionScope) {
        transitionScope.addToScope(mGoToConnectingViewHolder);
        transitionScope.addToScope(mGoToPingCompleteViewHolder);
        transitionScope.addToScope(mResultsAssemblyViewHolder);
        transitionScope.addToScope(mInternetTransferTestViewHolder);
        transitionScope.addToScope(mGoConnectingButtonViewHolder);
        transitionScope.addToScope(mSuiteCompletedAdsEnabledViewHolder);
        transitionScope.addToScope(mSuiteCompletedNoAdsViewHolder);
        transitionScope.addToScope(mVpnUsageDataDisclaimerViewHolder);
        transitionScope.addToScope(mBottomSheetViewHolder);
        transitionScope.addToScope(mTestIDViewHolder);
        transitionScope.addToScope(mNetworkStatusViewHolder);
        transitionScope.addToScope(mHostDisplayInformationViewHolder);
        transitionScope.addToScope(mContextualIndicatorsViewHolder);
    }

    /**
     * Passes the single or multi connection flag on to three holders. The go/connecting button
     * holder is configured with no flag, so its colouring does not depend on the mode.
     */
    private void configureViewHoldersWithConnectionColors(boolean singleConnection) {
        mGoConnectingButtonViewHolder.configureViewsWithConnectionColors();
        mInternetTransferTestViewHolder.configureViewsWithConnectionColors(singleConnection);
        mResultsAssemblyViewHolder.configureViewsWithConnectionColors(singleConnection);
        mSuiteCompletedAdsEnabledViewHolder.configureViewsWithConnectionColors(singleConnection);
    }

    /**
     * Restores the reconnecting layout without animation. It then asks the delegate for the
     * done-reconnecting state, paints the curtain background immediately and stores the state.
     * Listeners are notified once, at the end.
     */
    private void displayReconnectingImmediate(ViewScope transitionsViewScope) {
        mGoToConnectingViewHolder.showReconnectingImmediate(transitionsViewScope);
        VLState updateState = mVLDelegate.doneReconnecting(mViewLayerState);
        mBackgroundCurtainViewHolder.setBackgroundImmediate();
        mVLDelegate.updateBackground(updateState, TransitionViewDisplayState.Visible);
        updateViewLayerState(updateState);
    }

    /**
     * A null provider yields O2NetworkInfo.UNKNOWN, so suite-completed layouts can be prepared
     * before a provider is known.
     */
    private O2NetworkInfo getO2NetworkInfoOrUnknown(RSProvider provider) {
        return provider == null ? O2NetworkInfo.UNKNOWN : provider.getNetworkInfo();
    }

    /**
     * Falls back to "" when either the provider or its name is null. For example, a provider whose
     * getName() returns null gives "", and a provider named "Net" gives "Net". prepareLayout
     * therefore never receives null from this method.
     */
    private String getProviderNameOrEmpty(RSProvider resultsContainerProvider) {
        String localizedPlacement;
        if (resultsContainerProvider == null || resultsContainerProvider.getName() == null) {
            localizedPlacement = "";
        } else {
            localizedPlacement = resultsContainerProvider.getName();
        }
        return localizedPlacement;
    }

    /**
     * Always sends the stored state rather than a parameter, so listeners see exactly what
     * updateViewLayerState has just assigned.
     */
    private void notifyViewStateChange() {
        mViewStateChangeListeners.notifyViewStateChange(mViewLayerState);
    }

    /**
     * Clears every result view first and then shows the go button layout in its after-cancel form.
     * Doing it in the other order would let the reset run after the go layout was shown.
     */
    private void refreshViewStateToIdle() {
        resetViewsState();
        mGoToConnectingViewHolder.showGoButtonLayoutAfterCancel();
    }

    /**
     * Resets eight holders. The connecting, go button, bottom sheet, network status, VPN
     * disclaimer, cancel and error holders are left alone.
     */
    private void resetViewsState() {
        mInternetTransferTestViewHolder.resetViews();
        mResultsAssemblyViewHolder.resetViews();
        mSuiteCompletedAdsEnabledViewHolder.resetViews();
        mSuiteCompletedNoAdsViewHolder.resetViews();
        mBackgroundCurtainViewHolder.resetViews();
        mTestIDViewHolder.resetViews();
        mHostDisplayInformationViewHolder.resetViews();
        mContextualIndicatorsViewHolder.resetViews();
    }

    /**
     * Shows only the latency values. Each side is skipped when its latency is null.
     */
    private void showDownloadPingAndUploadPingImmediateMode(RSTestResult rsTestResult) {
        showDownloadPingImmediate(rsTestResult.getDownloadResult());
        showUploadPingImmediate(rsTestResult.getUploadResult());
    }

    /**
     * A null latency leaves the download ping view as it was instead of showing a value.
     */
    private void showDownloadPingImmediate(RSTransferTestResult rsDownloadResult) {
        if (rsDownloadResult.getLatency() != null) {
            mResultsAssemblyViewHolder.showDownloadPingValueImmediate(rsDownloadResult.getLatency());
        }
    }

    /**
     * A null download bps shows the placeholder and skips the download ping. A non-null value
     * shows the result and then its latency. The upload result slot is enabled in both branches,
     * so the upload stage can follow even when the download value is missing.
     */
    private void showDownloadValueInImmediateMode(RSTestResult rsTestResult) {
        RSTransferTestResult rsDownloadResult = rsTestResult.getDownloadResult();
        // Update Download
        if (rsDownloadResult.getBpsValue() == null) {
            mResultsAssemblyViewHolder.showDownloadPlaceholder();
        } else {
            mResultsAssemblyViewHolder.showDownloadResultImmediate(
                    rsDownloadResult.getBpsValue());
            showDownloadPingImmediate(rsDownloadResult);
        }
        mResultsAssemblyViewHolder.enableUploadResultImmediate();
    }

    /**
     * The listener runs when the error message is dismissed. It starts the fade back to the idle
     * screen through showFreshStateAfterError.
     */
    private void showErrorMessageDialog(int errorCause) {
        mErrorViewHolder.showErrorMessage(errorCause,
                new EventListener<ErrorViewHolder>() {
                    @Override
                    public void onEvent(ErrorViewHolder payload) {
                        showFreshStateAfterError();
                    }
                });
    }

    /**
     * Cancel sequence: store the transitioning-to-cancel state, fade the hierarchy out, and when
     * the fade-out ends stop every transition, reset to idle and start the fade-in.
     */
    private void showFadeOutFadeInTransitionToIdleState() {
        // This snapshot is taken before the delegate produces the cancel state. The fade-out
        // callback can then still tell whether the suite-completed view was visible or
        // transitioning to visible before the cancel began.
        final VLState previousState = mViewLayerState.duplicate();
        VLState updatedState = mVLDelegate.transitioningToCancel(mViewLayerState);
        updateViewLayerState(updatedState);
        EventListener fadeOutListener = new EventListener<CancelOngoingSuiteViewHolder>() {
            @Override
            public void onEvent(CancelOngoingSuiteViewHolder payload) {
                // Cancelling the transitions scope comes before the reset, so no transition from
                // the cancelled test can keep running once the views are back to idle.
                stopAllTransitionsAndRefreshViewStateToIdle();
                showFreshStateAfterCancel();
                // The ads-enabled suite-completed holder is told it was dismissed only when the
                // snapshot shows that view as visible or on its way there.
                if (previousState.getSuiteCompletedState().isVisibleOrTransitioningTo()) {
                    mSuiteCompletedAdsEnabledViewHolder.onViewDismissed();
                }
            }
        };
        mCancelOngoingSuiteViewHolder.fadeOutViewHierarchy(fadeOutListener);
    }

    /**
     * When the fade-in ends, a fresh transitions scope replaces the cancelled one, and only after
     * that is the go button marked visible. Animated calls made after the cancel therefore run on
     * a live scope.
     */
    private void showFreshStateAfterCancel() {
        EventListener fadeInListener = new EventListener<CancelOngoingSuiteViewHolder>() {
            @Override
            public void onEvent(CancelOngoingSuiteViewHolder payload) {
                transferTransitionViewScopeAndRebindViewHolders();
                VLState updatedState = mVLDelegate.goButtonStateVisibleAfterCancelling(
                        mViewLayerState);
                updateViewLayerState(updatedState);
            }
        };
        mCancelOngoingSuiteViewHolder.fadeInViewHierarchy(fadeInListener);
    }

    /**
     * The exit-error begin state is stored before the fade-in starts. The go-button-after-error
     * state follows once the fade-in ends and the transitions scope has been rebuilt.
     */
    private void showFreshStateAfterError() {
        updateViewLayerState(mVLDelegate.exitErrorViewBegin(mViewLayerState));
        EventListener fadeInListener = new EventListener<ErrorViewHolder>() {
            @Override
            public void onEvent(ErrorViewHolder payload) {
                transferTransitionViewScopeAndRebindViewHolders();
                VLState updatedState = mVLDelegate.goButtonStateVisibleAfterError(mViewLayerState);
                updateViewLayerState(updatedState);
            }
        };
        mErrorViewHolder.fadeInViewHierarchy(fadeInListener);
    }

    /**
     * Ping and jitter are each shown only when non-null. The download result slot is enabled
     * regardless, so a test with no ping value still moves on to the download stage.
     */
    private void showPingAndJitterInImmediateMode(RSTestResult testResults) {

        // Update Ping and Jitter
        if (testResults.getPingValue() != null) {
            mResultsAssemblyViewHolder.showPingValueImmediate(testResults.getPingValue());
        }
        if (testResults.getJitterValue() != null) {
            mResultsAssemblyViewHolder.showJitterValueImmediate(testResults.getJitterValue());
        }

        // Hide placeholder and enables Show Download Result and Download Ping and Jitter value
        mResultsAssemblyViewHolder.enableDownloadResultImmediate();
    }

    /**
     * The ping and jitter transition runs first. When it is done, the transfer-test-ready chain
     * starts. Ping completion is announced only when both values are non-null, because both are
     * converted with intValue().
     */
    private void showPingAndJitterWithTransition(final RSTestResult testResults) {

        ResultsAssemblyViewHolder.ResultsAssemblyTransitionListener transitionListener
                = new ResultsAssemblyViewHolder.ResultsAssemblyTransitionListener() {
            @Override
            public void onTransitionDone() {
                showTransferTestReadyTransition();
                if (testResults.getPingValue() != null
                        && testResults.getJitterValue() != null) {
                    mA11Helper.announcePingCompleteState(
                            testResults.getPingValue().intValue(),
                            testResults.getJitterValue().intValue());
                }
            }
        };

        mResultsAssemblyViewHolder.showPingAndJitterCompletedTransition(mTransitionsViewScope,
                testResults.getPingValue(), testResults.getJitterValue(), transitionListener);

    }

    /**
     * Rebuilds the whole results assembly without animation in stage order: ping/jitter, download,
     * upload, then both latencies. The graph is given the results and then hidden, and the host
     * display information is shown.
     */
    private void showResultsAssemblyValuesImmediateMode(RSTestResult rsTestResult) {
        showPingAndJitterInImmediateMode(rsTestResult);
        showDownloadValueInImmediateMode(rsTestResult);
        showUploadAndJitterValueInImmediateMode(rsTestResult);
        showDownloadPingAndUploadPingImmediateMode(rsTestResult);
        mInternetTransferTestViewHolder.showGraphImmediate(rsTestResult, false);
        mInternetTransferTestViewHolder.hideGraphImmediate();
        mHostDisplayInformationViewHolder.showHostDisplayInformationImmediate();
    }

    /**
     * Two chained animations. When the transfer-test-ready animation ends, the bottom sheet
     * animation is stopped and the download result animates in. When that ends, the ping-completed
     * state becomes visible and the download stage is announced. Both listeners are bound to the
     * current transitions scope.
     */
    private void showTransferTestReadyTransition() {

        SafeAnimatorListener downloadAnimatorAdapter = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                VLState updateState = mVLDelegate.pingCompletedVisible(mViewLayerState);
                updateViewLayerState(updateState);
                mA11Helper.announceDownloadState();
            }
        };

        SafeAnimatorListenerAdapter removeGoAnimationListenerAdapter
                = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // Stops the bottom sheet animation that showPingCompletedTransition starts when
                // its gauge arc animation begins.
                mBottomSheetViewHolder.stopCurrentAnimation();

                mResultsAssemblyViewHolder.enableDownloadResultWithAnimation(
                        new ScopedAnimatorListenerAdapter(mTransitionsViewScope,
                                downloadAnimatorAdapter));
            }
        };

        mInternetTransferTestViewHolder.showTransferTestReadyWithTransition(
                new ScopedAnimatorListenerAdapter(mTransitionsViewScope,
                        removeGoAnimationListenerAdapter));
    }

    /**
     * When the upload bps is null, the method shows the placeholder and returns early, so no ping
     * values are shown from here. Otherwise it shows the upload result and then both the download
     * and upload latencies.
     */
    private void showUploadAndJitterValueInImmediateMode(RSTestResult rsTestResult) {
        RSTransferTestResult rsUploadResult = rsTestResult.getUploadResult();
        if (rsUploadResult.getBpsValue() == null) {
            mResultsAssemblyViewHolder.showUploadPlaceholder();
            return;
        }

        mResultsAssemblyViewHolder.showUploadResultImmediate(rsUploadResult.getBpsValue());
        showDownloadPingAndUploadPingImmediateMode(rsTestResult);
    }

    private void showUploadPingImmediate(RSTransferTestResult rsUploadPingResult) {
        if (rsUploadPingResult.getLatency() != null) {
            mResultsAssemblyViewHolder.showUploadPingValueImmediate(rsUploadPingResult.getLatency());
        }
    }

    /**
     * Cancels and unregisters the current transitions scope before the views are reset. Callers
     * must rebuild a scope before running further animated calls, which the cancel and error flows
     * do through transferTransitionViewScopeAndRebindViewHolders.
     */
    private void stopAllTransitionsAndRefreshViewStateToIdle() {
        mTransitionsViewScope.cancelAndUnregisterFromScope();
        refreshViewStateToIdle();
    }

    /**
     * Replaces the transitions scope with a new CancelableViewScope on the lifecycle, starts it,
     * and rebinds the 13 transition holders to it.
     */
    private void transferTransitionViewScopeAndRebindViewHolders() {
        // Nothing is replaced when the lifecycle state is 2 or 0. In that case the previous scope
        // stays in mTransitionsViewScope.
        if (mLifecycle.getState() != 2 && mLifecycle.getState() != 0) {
            mTransitionsViewScope.removeFromScopeIfPossible();
            mTransitionsViewScope = new CancelableViewScope(mLifecycle);
            mTransitionsViewScope.onStart();
            bindViewHoldersToTransitionScope(mTransitionsViewScope);
        }
    }

    /**
     * Both results are always passed; isDownload selects which stage the gauge reads.
     * updateDownloadStage passes true and updateUploadStage passes false.
     */
    private void updateGaugeReading(RSTransferTestResult downloadResult,
            RSTransferTestResult uploadResult, boolean animated, boolean isDownload) {
        mInternetTransferTestViewHolder.updateGaugeReading(
                downloadResult,
                uploadResult,
                animated,
                isDownload
        );
    }

    /**
     * The single point that assigns the current state. Every change notifies all listeners at
     * once, even when the new state equals the old one.
     */
    private void updateViewLayerState(VLState viewLayerState) {
        mViewLayerState = viewLayerState;
        notifyViewStateChange();
    }

    @Override
    public void addListener(ViewLayerStateListener<VLState> listener) {
        mViewStateChangeListeners.addListener(listener);
        // The new listener, and every listener already registered, receives the current state
        // right away, so a late subscriber is in sync without waiting for the next change.
        notifyViewStateChange();
    }

    /**
     * Only removes listeners. The current state and the views are left as they are.
     */
    @Override
    public void removeListeners() {
        mViewStateChangeListeners.clear();
    }

    @Override
    public void setViewHierarchy(View rootView) {
        // The scope must exist before configureViewHolders, because that method binds the
        // transition holders to it.
        mTransitionsViewScope = new CancelableViewScope(mLifecycle);
        configureViewHolders((ViewGroup) rootView, mLifecycle, mTransitionsViewScope);
        notifyViewStateChange();
        // The accessibility helper is created after the holders and after the notification.
        // Nothing it announces can be called before this line completes.
        mA11Helper = new InternetFragmentA11y();
        mA11Helper.setViewHierarchy(rootView);
    }

    @Override
    public void onStart() { }

    /**
     * Undoes the scope bindings made in configureViewHolders: the transitions scope, then the
     * three holders and this layer that were added to the lifecycle scope.
     */
    @Override
    public void onStop() {
        mTransitionsViewScope.removeFromScopeIfPossible();
        mLifecycle.removeFromScope(mErrorViewHolder);
        mLifecycle.removeFromScope(mCancelOngoingSuiteViewHolder);
        mLifecycle.removeFromScope(mBackgroundCurtainViewHolder);
        mLifecycle.removeFromScope(this);
    }

    @Override
    public void onDestroy() { }

    /**
     * Delegates to the bottom sheet. The return value tells the caller whether the sheet consumed
     * the back press.
     */
    @Override
    public boolean onBackPressed() {
        return mBottomSheetViewHolder.onBackPressed();
    }


    /**
     * Updates the provider data on the sheet and on the host display information without any
     * change to VLState.
     */
    public void changeHostAssemblyProviderSection(UiProvider provider) {
        mBottomSheetViewHolder.updateProviderData(provider);
        mHostDisplayInformationViewHolder.updateProviderData(provider);
    }

    /**
     * Only the server name and sponsor are forwarded. The favourite flag used by the
     * setHostAssemblyServerAsLoaded methods is not passed here, and VLState does not change.
     */
    public void changeHostAssemblyServer(RSServer server) {
        mBottomSheetViewHolder.updateServerData(server.getName(), server.getSponsor());
    }

    public void configureDotsForMultiConnection() {
        mBottomSheetViewHolder.setDotsConnectionModeMulti();
    }

    public void configureDotsForSingleConnection() {
        mBottomSheetViewHolder.setDotsConnectionModeSingle();
    }

    /**
     * Protected and marked for tests so a test can supply its own scopes. Every holder is created
     * from the factory before any binding happens, because bindViewHoldersToTransitionScope reads
     * all 13 transition holders.
     */
    @VisibleForTesting
    protected void configureViewHolders(ViewGroup rootViewGroup, ViewScope lifecycleScope,
            ViewScope transitionScope) {

        mGoToConnectingViewHolder = mViewHolderFactory.createGoToConnectingViewHolder(rootViewGroup);
        mGoToPingCompleteViewHolder = mViewHolderFactory.createGoToPingCompleteViewHolder(rootViewGroup);
        mResultsAssemblyViewHolder = mViewHolderFactory.createResultsAssemblyViewHolder(rootViewGroup);
        mInternetTransferTestViewHolder = mViewHolderFactory.createInternetTransferViewHolder(rootViewGroup);
        mGoConnectingButtonViewHolder = mViewHolderFactory.createGoConnectingButtonViewHolder(rootViewGroup);
        mSuiteCompletedAdsEnabledViewHolder
                = mViewHolderFactory.createSuiteCompletedAdsEnabledViewHolder(rootViewGroup);
        mSuiteCompletedNoAdsViewHolder = mViewHolderFactory.createSuiteCompletedViewHolder(rootViewGroup);
        mBackgroundCurtainViewHolder = mViewHolderFactory.createBackgroundViewHolder(rootViewGroup);
        mVpnUsageDataDisclaimerViewHolder = mViewHolderFactory.createVpnDataUsageViewHolder(rootViewGroup);
        mBottomSheetViewHolder = mViewHolderFactory.createBottomSheetViewHolder(rootViewGroup);
        mTestIDViewHolder = mViewHolderFactory.createTestIDViewHolder(rootViewGroup);
        mNetworkStatusViewHolder = mViewHolderFactory.createNetworkStatusViewHolder(rootViewGroup);
        mHostDisplayInformationViewHolder =
                mViewHolderFactory.createHostDisplayInformationViewHolder(rootViewGroup);
        mContextualIndicatorsViewHolder = mViewHolderFactory.createContextualIndicatorsViewHolder(rootViewGroup);

        // bind viewholders to matching scopes
        lifecycleScope.addToScope(mBackgroundCurtainViewHolder);
        bindViewHoldersToTransitionScope(transitionScope);
        // The cancel and error holders are created after the transition binding. They belong only
        // to the lifecycle scope, so the fades they run survive cancelling the transitions scope.
        mCancelOngoingSuiteViewHolder = mViewHolderFactory
                .createCancelOngoingSuiteViewHolder(rootViewGroup);
        lifecycleScope.addToScope(mCancelOngoingSuiteViewHolder);
        mErrorViewHolder = mViewHolderFactory.createErrorViewHolder(rootViewGroup);
        lifecycleScope.addToScope(mErrorViewHolder);
        // Registering this layer in the lifecycle scope ties it to that scope's lifecycle calls,
        // and onStop removes it again.
        lifecycleScope.addToScope(this);
    }

    /**
     * Stores the connecting-visible state before the holder shows the layout, then announces the
     * connecting state.
     */
    public void displayConnectingLayoutAsImmediate() {
        VLState updateState = mVLDelegate.connectingButtonVisible(mViewLayerState);
        updateViewLayerState(updateState);
        mGoToConnectingViewHolder.showConnectingImmediate(mTransitionsViewScope);
        mA11Helper.announceConnectingState();
    }

    /**
     * Stores connecting as transitioning to visible, starts the animation and announces the
     * connecting state at once. The final visible state and the ping-state announcement wait for
     * the animation to end.
     */
    public void displayConnectingLayoutAsTransition() {

        VLState updateState;

        updateState = mVLDelegate.connectingButtonTransitioningToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        SafeAnimatorListenerAdapter connectingAnimationAdapter = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The guard means a late animation end cannot overwrite a newer state. If a cancel
                // or error has changed the connecting button state in the meantime, nothing is
                // stored or announced.
                if (mViewLayerState.getConnectingButtonState().isTransitioningToVisible()) {
                    VLState updateState =
                            mVLDelegate.connectingButtonVisible(mViewLayerState);
                    updateViewLayerState(updateState);
                    mA11Helper.announcePingState();
                }
            }
        };
        mGoToConnectingViewHolder.showConnectingWithTransition(mTransitionsViewScope,
                new ScopedAnimatorListenerAdapter(
                        mTransitionsViewScope,
                        connectingAnimationAdapter));
        mA11Helper.announceConnectingState();
    }

    /**
     * Here the holder is shown before the go-button-visible state is stored, so listeners hear
     * about it only after the layout is in place.
     */
    public void displayGoLayout() {
        mGoToConnectingViewHolder.showGoButtonLayout();
        VLState updateState;
        updateState = mVLDelegate.goButtonStateVisible(mViewLayerState);
        updateViewLayerState(updateState);
    }

    /**
     * Uses the same fade-out and fade-in cancel flow as showCancelSuiteLayoutWithTransition.
     */
    public void displayGoLayoutWithTransition() {
        showFadeOutFadeInTransitionToIdleState();
    }

    /**
     * Stores the connections as Visible and shows them without animation.
     */
    public void displayHostAssemblyConnectionsAsImmediate() {

        VLState updateState;

        updateState = mVLDelegate.updateConnections(
                mViewLayerState,
                TransitionViewDisplayState.Visible);
        updateViewLayerState(updateState);
        mBottomSheetViewHolder.showConnectionsImmediate();
    }

    /**
     * Stores TransitionToVisible, and the holder's callback later stores Visible. Two
     * notifications reach listeners, one for each step.
     */
    public void displayHostAssemblyConnectionsAsTransition() {

        VLState updateState;

        updateState = mVLDelegate.updateConnections(
                mViewLayerState,
                TransitionViewDisplayState.TransitionToVisible
        );
        updateViewLayerState(updateState);
        EventListener connectionsListener = new EventListener<Void>() {
            @Override
            public void onEvent(Void payload) {

                VLState updateState = mVLDelegate.updateConnections(
                        mViewLayerState,
                        TransitionViewDisplayState.Visible
                );
                updateViewLayerState(updateState);
            }
        };
        mBottomSheetViewHolder.showConnectionsWithTransition(mTransitionsViewScope,
                connectionsListener);
    }

    /**
     * Restart sequence with ads disabled: store the reconnecting transition, hide the result id
     * using its own transition-in duration, and run the reconnect fade. Views are reset on
     * fade-out, and reconnecting is finished on fade-in.
     */
    public void displayRestartSuiteLayoutAsTransitionAdsDisabled() {

        updateViewLayerState(mVLDelegate.transitioningToReconnecting(mViewLayerState));

        GoToConnectingViewHolder.ReconnectTransitionListener reconnectTransitionListener
                = new GoToConnectingViewHolder.ReconnectTransitionListener() {
            @Override
            public void onFadeInCompleted() {
                // Reconnecting is finished only if the connecting button is still transitioning to
                // visible, so a cancel or error during the fade is not overwritten.
                if (mViewLayerState.getConnectingButtonState().isTransitioningToVisible()) {

                    VLState updateState;

                    updateState = mVLDelegate.doneReconnecting(mViewLayerState);
                    updateViewLayerState(updateState);
                }
            }

            // At the fade-out midpoint the results are cleared and the curtain background is set
            // immediately, and the curtain is stored as Visible.
            @Override
            public void onFadeOutCompleted() {
                resetViewsState();
                mBackgroundCurtainViewHolder.setBackgroundImmediate();
                updateViewLayerState(mVLDelegate.updateBackground(
                        mViewLayerState, TransitionViewDisplayState.Visible));
            }
        };
        mTestIDViewHolder.hideResultIdTransition(mTransitionsViewScope,
                mTestIDViewHolder.getResultIdReceivedTransitionInDuration());
        mGoToConnectingViewHolder.showReconnectingWithTransitionAdsDisabled(mTransitionsViewScope,
                reconnectTransitionListener);
    }

    /**
     * Identical to the ads-disabled variant except for the reconnect method called on the
     * connecting holder.
     */
    public void displayRestartSuiteLayoutAsTransitionAdsEnabled() {

        updateViewLayerState(mVLDelegate.transitioningToReconnecting(mViewLayerState));

        GoToConnectingViewHolder.ReconnectTransitionListener reconnectTransitionListener
                = new GoToConnectingViewHolder.ReconnectTransitionListener() {
            @Override
            public void onFadeInCompleted() {
                if (mViewLayerState.getConnectingButtonState().isTransitioningToVisible()) {

                    VLState updateState;

                    updateState = mVLDelegate.doneReconnecting(mViewLayerState);
                    updateViewLayerState(updateState);
                }
            }

            @Override
            public void onFadeOutCompleted() {
                resetViewsState();
                mBackgroundCurtainViewHolder.setBackgroundImmediate();
                updateViewLayerState(mVLDelegate.updateBackground(
                        mViewLayerState, TransitionViewDisplayState.Visible));
            }
        };
        mTestIDViewHolder.hideResultIdTransition(mTransitionsViewScope,
                mTestIDViewHolder.getResultIdReceivedTransitionInDuration());
        mGoToConnectingViewHolder.showReconnectingWithTransitionAdsEnabled(mTransitionsViewScope,
                reconnectTransitionListener);
    }

    /**
     * The ads-disabled and ads-enabled immediate restarts run the same code.
     */
    public void displayRestartSuiteLayoutImmediateAdsDisabled() {
        displayReconnectingImmediate(mTransitionsViewScope);
    }

    public void displayRestartSuiteLayoutImmediateAdsEnabled() {
        displayReconnectingImmediate(mTransitionsViewScope);
    }

    public void hideVpnDataUsageDisclaimerImmediate() {
        mVpnUsageDataDisclaimerViewHolder.hideVpnDataUsageDisclaimerImmediate();
    }

    public void hideVpnDataUsageDisclaimerWithTransition() {
        mVpnUsageDataDisclaimerViewHolder.hideVpnDataUsageDisclaimerContentWithTransition(
                mTransitionsViewScope);
    }

    public void removeContextualIndicators() {
        mContextualIndicatorsViewHolder.removeContextualIndicators();
    }

    /**
     * Paints the background without animation and stores the curtain as Visible in one step.
     */
    public void setBackgroundImmediate() {
        mBackgroundCurtainViewHolder.setBackgroundImmediate();
        updateViewLayerState(mVLDelegate.updateBackground(
                mViewLayerState, TransitionViewDisplayState.Visible));
    }

    /**
     * Stores the curtain as TransitionToVisible first. The lambda stores Visible when the curtain
     * holder reports that its transition has ended.
     */
    public void setBackgroundTransition() {
        updateViewLayerState(mVLDelegate.updateBackground(
                mViewLayerState, TransitionViewDisplayState.TransitionToVisible));
        mBackgroundCurtainViewHolder.startBackgroundTransition(
                mTransitionsViewScope,
                () -> updateViewLayerState(mVLDelegate.updateBackground(
                        mViewLayerState, TransitionViewDisplayState.Visible)));
    }

    /**
     * Stores the provider as visible, sets it on the sheet without animation, and refreshes the
     * host display information with the same provider.
     */
    public void setHostAssemblyProviderAsLoadedImmediate(UiProvider provider) {

        VLState updateState;

        updateState = mVLDelegate.providerVisible(mViewLayerState);
        updateViewLayerState(updateState);
        mBottomSheetViewHolder.setProviderImmediate(provider);
        mHostDisplayInformationViewHolder.updateProviderData(provider);
    }

    /**
     * The provider-visible state is stored only from the sheet callback. The host display
     * information is updated at once, without waiting for the transition.
     */
    public void setHostAssemblyProviderAsLoadedWithTransition(UiProvider provider) {

        VLState updateState;

        updateState = mVLDelegate.providerTransitionToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        EventListener providerEventListener = new EventListener<Void>() {
            @Override
            public void onEvent(Void payload) {
                VLState updateState = mVLDelegate.providerVisible(mViewLayerState);
                updateViewLayerState(updateState);
            }
        };
        mBottomSheetViewHolder.setProviderWithTransition(provider, mTransitionsViewScope,
                providerEventListener);
        mHostDisplayInformationViewHolder.updateProviderData(provider);
    }

    /**
     * Stores the provider as loading and shows the pending provider view without animation.
     */
    public void setHostAssemblyProviderAsLoadingImmediate() {

        VLState updateState;

        updateState = mVLDelegate.providerLoading(mViewLayerState);
        updateViewLayerState(updateState);
        mBottomSheetViewHolder.setProviderPendingImmediate();
    }

    /**
     * The transitioning-to-loading state is stored first, and the loading state is stored once the
     * sheet finishes its pending transition.
     */
    public void setHostAssemblyProviderAsLoadingWithTransition() {

        VLState updateState;

        updateState = mVLDelegate.providerTransitioningToLoading(mViewLayerState);
        updateViewLayerState(updateState);

        EventListener listener = new EventListener<Void>() {
            @Override
            public void onEvent(Void payload) {

                VLState updateState;

                updateState = mVLDelegate.providerLoading(mViewLayerState);
                updateViewLayerState(updateState);
            }
        };
        mBottomSheetViewHolder.setProviderPendingWithTransition(mTransitionsViewScope,
                listener);
    }

    /**
     * Stores the server as visible and sets the sheet with name, sponsor and favourite flag. The
     * host display information takes sponsor first and name second, the reverse order of the sheet
     * call.
     */
    public void setHostAssemblyServerAsLoadedImmediate(RSServer rsServer) {

        VLState updateState;

        updateState = mVLDelegate.serverVisible(mViewLayerState);
        updateViewLayerState(updateState);
        mBottomSheetViewHolder.setServerImmediate(
                rsServer.getName(),
                rsServer.getSponsor(),
                rsServer.isFavorite());

        mHostDisplayInformationViewHolder.updateServerData(
                rsServer.getSponsor(),
                rsServer.getName());
    }

    /**
     * As the immediate variant, but the server-visible state is stored only from the sheet
     * callback. The host display information is updated right away.
     */
    public void setHostAssemblyServerAsLoadedWithTransition(RSServer rsServer) {

        VLState updateState;

        updateState = mVLDelegate.serverTransitionToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        EventListener serverEventListener = new EventListener<Void>() {
            @Override
            public void onEvent(Void payload) {
                VLState updateState = mVLDelegate.serverVisible(mViewLayerState);
                updateViewLayerState(updateState);
            }
        };
        mBottomSheetViewHolder.setServerWithTransition(
                rsServer.getName(),
                rsServer.getSponsor(),
                rsServer.isFavorite(),
                mTransitionsViewScope,
                serverEventListener);
        mHostDisplayInformationViewHolder.updateServerData(
                rsServer.getSponsor(),
                rsServer.getName());
    }

    /**
     * Stores the server as loading and shows the pending server view without animation.
     */
    public void setHostAssemblyServerAsLoadingImmediate() {
        VLState updateState;
        updateState = mVLDelegate.serverLoading(mViewLayerState);
        updateViewLayerState(updateState);
        mBottomSheetViewHolder.setServerPendingImmediate();
    }

    /**
     * Stores the transition-to-loading state, and the loading state is stored when the sheet's
     * pending transition ends.
     */
    public void setHostAssemblyServerAsLoadingWithTransition() {

        VLState updateState;
        updateState = mVLDelegate.serverTransitionToLoading(mViewLayerState);
        updateViewLayerState(updateState);

        EventListener listener = new EventListener<Void>() {
            @Override
            public void onEvent(Void payload) {
                VLState updateState = mVLDelegate.serverLoading(mViewLayerState);
                updateViewLayerState(updateState);
            }
        };

        mBottomSheetViewHolder.setServerPendingWithTransition(mTransitionsViewScope, listener);
    }

    /**
     * Only changes whether the bottom sheet contents respond to clicks. VLState is not touched.
     */
    public void setHostProviderServerClickable(boolean clickable) {
        mBottomSheetViewHolder.setBottomSheetContentsClickable(clickable);
    }

    /**
     * The unit goes to four holders and the scale only to the sheet and the transfer test holder.
     */
    public void setUnitsAndScale(int unit, int scale) {
        mBottomSheetViewHolder.updateTabLayouts(unit, scale);
        mGoToPingCompleteViewHolder.configureResultsAssembly(unit);
        mResultsAssemblyViewHolder.setUnitId(unit);
        mInternetTransferTestViewHolder.setUnitAndScale(unit, scale);
    }

    /**
     * Five holders receive the handler. The others in this layer report through callbacks owned by
     * this class instead.
     */
    public void setUserEventHandler(InternetFragmentUserEventHandler userEventListener) {
        mGoToConnectingViewHolder.setUserEventHandler(userEventListener);
        mSuiteCompletedAdsEnabledViewHolder.setUserEventHandler(userEventListener);
        mBottomSheetViewHolder.setUserEventHandler(userEventListener);
        mSuiteCompletedNoAdsViewHolder.setUserEventHandler(userEventListener);
        mVpnUsageDataDisclaimerViewHolder.setUserEventHandler(userEventListener);
    }

    /**
     * Shares the cancel flow with displayGoLayoutWithTransition. The snapshot inside it decides
     * whether the suite-completed view gets its dismissal call.
     */
    public void showCancelSuiteLayoutWithTransition() {
        showFadeOutFadeInTransitionToIdleState();
    }

    /**
     * Stores the indicator and the display state computed by the delegate before the holder shows
     * it, so listeners can rebuild the same indicators.
     */
    public void showContextualIndicatorsImmediate(RSContextualIndicator rsContextualIndicator) {
        VLState updateState;
        updateState = mVLDelegate.showContextualIndicators(
                mViewLayerState,
                rsContextualIndicator);
        updateViewLayerState(updateState);

        mContextualIndicatorsViewHolder.showContextualIndicatorsImmediate(rsContextualIndicator);
    }

    /**
     * The state is stored before the transition starts, and no completion step follows it, so
     * VLState reaches its final value immediately.
     */
    public void showContextualIndicatorsTransition(RSContextualIndicator rsContextualIndicator) {
        VLState updateState;
        updateState = mVLDelegate.showContextualIndicators(
                mViewLayerState,
                rsContextualIndicator);
        updateViewLayerState(updateState);

        mContextualIndicatorsViewHolder.showContextualIndicatorsTransition(rsContextualIndicator);
    }

    /**
     * Builds on showPingCompletedImmediate, switches the gauge to upload mode, stores the download
     * stage as visible, and then shows the download value. Listeners are notified twice: once for
     * ping completed and once for download.
     */
    public void showDownloadStageCompletedImmediate(final RSTestResult rsTestResult) {
        showPingCompletedImmediate(rsTestResult);
        mInternetTransferTestViewHolder.changeToUploadModeImmediate();
        VLState updateState;
        updateState = mVLDelegate.downloadStateVisible(mViewLayerState);
        updateViewLayerState(updateState);
        showDownloadValueInImmediateMode(rsTestResult);
    }

    /**
     * Chain: switch the gauge to upload mode, show the download result or its placeholder, then
     * enable the upload result. The download stage is marked visible and upload is announced only
     * when that last animation ends.
     */
    public void showDownloadStageCompletedTransition(final RSTestResult rsTestResult) {


        VLState updateState;
        updateState = mVLDelegate.downloadStateTransitioningToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        // mark download as visible once the upload result is enabled
        SafeAnimatorListener uploadResultAnimatorListener = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                VLState updateState = mVLDelegate.downloadStateVisible(mViewLayerState);
                updateViewLayerState(updateState);
                mA11Helper.announceUploadState();
            }
        };

        // enable upload result after transition
        final ResultsAssemblyViewHolder.ResultsAssemblyTransitionListener resultsAssemblyTransitionListener
                = new ResultsAssemblyViewHolder.ResultsAssemblyTransitionListener() {
            @Override
            public void onTransitionDone() {
                mResultsAssemblyViewHolder.enableUploadResultWithAnimation(
                        new ScopedAnimatorListenerAdapter(mTransitionsViewScope,
                                uploadResultAnimatorListener));
            }
        };

        // show download result and ping, then enable upload result
        InternetTransferTestViewHolder.TransferTestTransitionListener transferTestTransitionListenger =
                new InternetTransferTestViewHolder.TransferTestTransitionListener() {
                    @Override
                    public void onTransferTestTransitionDone() {
                        // When the download bps is null, the placeholder is shown and the
                        // results-assembly listener is called directly. The chain still reaches
                        // the upload-enable step and the final visible state without a download
                        // animation.
                        RSTransferTestResult rsDownloadResult = rsTestResult.getDownloadResult();
                        if (rsDownloadResult.getBpsValue() == null) {
                            mResultsAssemblyViewHolder.showDownloadPlaceholder();
                            resultsAssemblyTransitionListener.onTransitionDone();
                        } else {
                            mResultsAssemblyViewHolder.showDownloadResultWithTransition(
                                    mTransitionsViewScope,
                                    rsDownloadResult.getBpsValue(),
                                    resultsAssemblyTransitionListener
                            );

                            // The spoken download result is built from the holder's accessibility
                            // formatting of the same bps value that is shown on screen.
                            mA11Helper.announceDownloadResult(
                                    mResultsAssemblyViewHolder.getFormattedTransferAccessibility(
                                            rsDownloadResult.getBpsValue()));

                            showDownloadPingImmediate(rsDownloadResult);
                            // The download ping is announced only when both latency and jitter are
                            // non-null, because each is converted with intValue().
                            if (rsDownloadResult.getLatency() != null
                                    && rsDownloadResult.getJitter() != null) {
                                mA11Helper.announceDownloadPingResult(
                                        rsDownloadResult.getLatency().intValue(),
                                        rsDownloadResult.getJitter().intValue());
                            }
                        }
                    }
                };

        mInternetTransferTestViewHolder.changeToUploadModeWithAnimation(
                mTransitionsViewScope, transferTestTransitionListenger);
    }

    /**
     * Stores the error state, makes the error hierarchy transparent at once, resets to idle
     * without cancelling the transitions scope, and shows the message. Dismissing the message
     * starts showFreshStateAfterError.
     */
    public void showErrorViewImmediate(int errorCause) {
        VLState updatedState = mVLDelegate.errorDuringTest(mViewLayerState);
        updateViewLayerState(updatedState);
        mErrorViewHolder.setViewHierarchyAlphaToZeroImmediate();
        refreshViewStateToIdle();
        showErrorMessageDialog(errorCause);
    }

    /**
     * Stores the transitioning-to-error state, fades the hierarchy out, and only then cancels all
     * transitions, shows the message and stores the error state. The error state is stored after
     * the message is requested.
     */
    public void showErrorViewWithTransition(final int errorCause) {
        VLState updatedState = mVLDelegate.transitioningToError(mViewLayerState);
        updateViewLayerState(updatedState);
        EventListener fadeOutListener = new EventListener<ErrorViewHolder>() {
            @Override
            public void onEvent(ErrorViewHolder payload) {
                stopAllTransitionsAndRefreshViewStateToIdle();
                showErrorMessageDialog(errorCause);
                VLState updatedState = mVLDelegate.errorDuringTest(mViewLayerState);
                updateViewLayerState(updatedState);
            }
        };
        mErrorViewHolder.fadeOutViewHierarchy(fadeOutListener);
    }

    /**
     * Ends the error exit that showFreshStateAfterError begins. A caller runs it once the go
     * button is back.
     */
    public void showExitErrorViewComplete() {
        updateViewLayerState(mVLDelegate.exitErrorViewEnd(mViewLayerState));
    }

    /**
     * Stores multi-connection mode, switches the sheet to multi, and recolours the three
     * transfer-related holders with singleConnection set to false.
     */
    public void showMultiConnectionMode() {
        updateViewLayerState(mVLDelegate.connectionsModeUpdated(mViewLayerState, false));
        mBottomSheetViewHolder.showConnectionsModeMulti();
        configureViewHoldersWithConnectionColors(false);
    }

    /**
     * Only recolours the go/connecting button from the network status. VLState is not changed.
     */
    public void showNetworkStatusConnectingMode(NetworkStatusUiState state) {
        mGoConnectingButtonViewHolder.configureViewsWithNetworkStatusColors(state);
    }

    /**
     * Stores ping completed as visible, restores the connecting holder, and shows the gauge arc,
     * transfer-test-ready view and ping values without animation. The download and upload
     * immediate methods build on this one.
     */
    public void showPingCompletedImmediate(RSTestResult testResults) {

        VLState updateState;

        updateState = mVLDelegate.pingCompletedVisible(mViewLayerState);
        updateViewLayerState(updateState);

        mGoToConnectingViewHolder.restoreConnectingState();
        mGoToPingCompleteViewHolder.showPingCompletedImmediate(mTransitionsViewScope);
        mInternetTransferTestViewHolder.showTransferTestReadyImmediate();
        showPingAndJitterInImmediateMode(testResults);
    }

    /**
     * Ping completed stays in its transitioning state through the whole chain started here. It
     * becomes visible only at the end of showTransferTestReadyTransition.
     */
    public void showPingCompletedTransition(RSTestResult testResults) {

        VLState updateState;

        updateState = mVLDelegate.pingCompletedTransitioningToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        SafeAnimatorListenerAdapter transitionFromConnectingAnimationStartListener
                = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The ping and jitter values animate in only after the connecting-to-gauge-arc
                // animation has ended.
                showPingAndJitterWithTransition(testResults);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The bottom sheet's ping-in-progress animation starts together with the gauge arc
                // animation. The transfer-test-ready chain stops it later.
                mBottomSheetViewHolder.showPingInProgressAnimation(mTransitionsViewScope);
            }
        };
        mGoToPingCompleteViewHolder.transitionFromConnectingToGaugeArc(
                mTransitionsViewScope, new ScopedAnimatorListenerAdapter(
                mTransitionsViewScope,
                transitionFromConnectingAnimationStartListener));
    }

    /**
     * The id view is filled only when getResultId() differs from -1. The state is stored as
     * visible in either case.
     */
    public void showResultIdImmediate(final RSTestResult rsTestResult) {
        final long resultId = rsTestResult.getResultId();
        if (resultId != -1) {
            mTestIDViewHolder.showResultIdImmeditate(resultId);
        }
        VLState updateState = mVLDelegate.resultIdReceivedStateVisible(mViewLayerState);
        updateViewLayerState(updateState);
    }

    /**
     * Stores the transitioning state, passes the id with the holder's own transition-in duration,
     * and stores the visible state once the holder reports that the transition is done.
     */
    public void showResultIdTransition(final RSTestResult rsTestResult) {

        updateViewLayerState(mVLDelegate.resultIdReceivedStateTransitioningToVisible(mViewLayerState));

        TestIDViewHolder.ResultIdReceivedTransitionListener resultIdReceivedTransitionListener =
                new TestIDViewHolder.ResultIdReceivedTransitionListener() {
                    @Override
                    public void onResultIdReceivedTransitionDone() {
                        VLState updateState =
                                mVLDelegate.resultIdReceivedStateVisible(mViewLayerState);
                        updateViewLayerState(updateState);
                    }
                };

        mTestIDViewHolder.showResultIdTransition(mTransitionsViewScope,
                mTestIDViewHolder.getResultIdReceivedTransitionInDuration(),
                rsTestResult.getResultId(),
                resultIdReceivedTransitionListener);
    }

    /**
     * Mirror of showMultiConnectionMode with the flag set to true. isConnectionModeDecided becomes
     * true only once one of these two methods has stored a mode.
     */
    public void showSingleConnectionMode() {
        updateViewLayerState(mVLDelegate.connectionsModeUpdated(mViewLayerState, true));
        mBottomSheetViewHolder.showConnectionsModeSingle();
        configureViewHoldersWithConnectionColors(true);
    }

    /**
     * Fills every result without animation before the suite-completed view appears. The bottom
     * sheet is then hidden, and the suite-completed state is stored last.
     */
    public void showSuiteCompleteImmediateAdsDisabled(
            RSTestResult resultsData,
            RSProvider resultsContainerProvider) {
        showResultsAssemblyValuesImmediateMode(resultsData);

        mSuiteCompletedNoAdsViewHolder.prepareLayout(
                getProviderNameOrEmpty(resultsContainerProvider),
                getO2NetworkInfoOrUnknown(resultsContainerProvider));
        mSuiteCompletedNoAdsViewHolder.showSuiteCompletedImmediate();
        mBottomSheetViewHolder.hideBottomSheet();

        VLState updateState;
        updateState = mVLDelegate.suiteCompletedStateVisible(mViewLayerState);
        updateViewLayerState(updateState);
    }

    /**
     * Same order as the ads-disabled variant, except that the ads-enabled holder is reset before
     * prepareLayout so the layout is built on cleared views.
     */
    public void showSuiteCompleteImmediateAdsEnabled(
            RSTestResult resultData,
            RSProvider resultsContainerProvider) {
        showResultsAssemblyValuesImmediateMode(resultData);
        mSuiteCompletedAdsEnabledViewHolder.resetViews();
        mSuiteCompletedAdsEnabledViewHolder.prepareLayout(getProviderNameOrEmpty(
                resultsContainerProvider), getO2NetworkInfoOrUnknown(resultsContainerProvider));
        mSuiteCompletedAdsEnabledViewHolder.showSuiteCompletedImmediate();
        mBottomSheetViewHolder.hideBottomSheet();

        VLState updateState;
        updateState = mVLDelegate.suiteCompletedStateVisible(mViewLayerState);
        updateViewLayerState(updateState);
    }

    /**
     * Stores the suite-completed transition, prepares the layout and stops the sheet animation.
     * The gauge hides with animation, and the suite-completed view animates in when that ends. The
     * sheet is hidden right after the gauge animation starts, not after it ends.
     */
    public void showSuiteCompletedTransitionAdsDisabled(
            RSProvider resultsContainerProvider,
            final RSTestResult resultData) {

        VLState updateState;
        updateState = mVLDelegate.suiteCompletedStateTransitioningToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        mSuiteCompletedNoAdsViewHolder.prepareLayout(
                getProviderNameOrEmpty(resultsContainerProvider),
                getO2NetworkInfoOrUnknown(resultsContainerProvider));

        // Stops any bottom sheet animation before hideBottomSheet runs at the end of this method.
        mBottomSheetViewHolder.stopCurrentAnimation();

        SuiteCompletedViewHolder.SuiteCompletedTransitionListener
                suiteCompletedTransitionListener
                = new SuiteCompletedViewHolder.SuiteCompletedTransitionListener() {
            @Override
            public void onSuiteCompletedTransitionDone() {
                VLState updateState = mVLDelegate.suiteCompletedStateVisible(
                        mViewLayerState);
                updateViewLayerState(updateState);
            }
        };

        // Runs in the transitions scope. The suite-completed view appears only after the gauge has
        // finished hiding, and the visible state is stored from its own callback.
        SafeAnimatorListenerAdapter hideGaugeAnimatorListener = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                long suiteCompletedTransitionInDuration =
                        mSuiteCompletedNoAdsViewHolder.getSuiteCompletedTransitionInDuration();
                mSuiteCompletedNoAdsViewHolder.showSuiteCompletedTransition(
                        mTransitionsViewScope,
                        suiteCompletedTransitionListener
                );
            }
        };

        // hide the gauge, then show the suite completed view
        mInternetTransferTestViewHolder.hideGaugeWithAnimation(
                new ScopedAnimatorListenerAdapter(mTransitionsViewScope,
                        hideGaugeAnimatorListener));

        mBottomSheetViewHolder.hideBottomSheet();
    }

    /**
     * Same flow as the ads-disabled variant, but it prepares and shows the ads-enabled holder.
     */
    public void showSuiteCompletedTransitionAdsEnabled(
            RSProvider resultsContainerProvider,
            final RSTestResult resultData) {

        VLState updateState;
        updateState = mVLDelegate.suiteCompletedStateTransitioningToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        mSuiteCompletedAdsEnabledViewHolder.prepareLayout(
                getProviderNameOrEmpty(resultsContainerProvider),
                getO2NetworkInfoOrUnknown(resultsContainerProvider));
        mBottomSheetViewHolder.stopCurrentAnimation();

        SuiteCompletedAdsEnabledViewHolder.SuiteCompletedTransitionListener
                suiteCompletedTransitionListener
                = new SuiteCompletedAdsEnabledViewHolder.SuiteCompletedTransitionListener() {
            @Override
            public void onSuiteCompletedTransitionDone() {
                VLState updateState = mVLDelegate.suiteCompletedStateVisible(
                        mViewLayerState);
                updateViewLayerState(updateState);
            }
        };

        SafeAnimatorListenerAdapter hideGaugeAnimatorListener = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                long suiteCompletedTransitionInDuration =
                        mSuiteCompletedNoAdsViewHolder.getSuiteCompletedTransitionInDuration();
                mSuiteCompletedAdsEnabledViewHolder.showSuiteCompletedTransition(
                        mTransitionsViewScope,
                        suiteCompletedTransitionListener
                );
            }
        };

        // hide the gauge, then show the suite completed view
        mInternetTransferTestViewHolder.hideGaugeWithAnimation(
                new ScopedAnimatorListenerAdapter(mTransitionsViewScope,
                        hideGaugeAnimatorListener));

        mBottomSheetViewHolder.hideBottomSheet();
    }

    /**
     * Restores ping and download through showDownloadStageCompletedImmediate, then the graph, the
     * upload-done gauge and the upload value. Listeners receive three successive states: ping
     * completed, download visible, upload visible.
     */
    public void showUploadStageCompletedImmediate(final RSTestResult rsTestResult) {
        showDownloadStageCompletedImmediate(rsTestResult);
        mInternetTransferTestViewHolder.showGraphImmediate(rsTestResult, false);
        mInternetTransferTestViewHolder.setUploadStateDoneImmediate();
        showUploadAndJitterValueInImmediateMode(rsTestResult);

        VLState updateState;
        updateState = mVLDelegate.uploadStateVisible(mViewLayerState);
        updateViewLayerState(updateState);
    }

    /**
     * Stores the upload transition and animates the upload stage to done. It then shows the upload
     * result or its placeholder, and the upload stage is marked visible when that result
     * transition ends.
     */
    public void showUploadStageCompletedTransition(final RSTestResult testResult) {

        VLState updateState;
        updateState = mVLDelegate.uploadStateTransitioningToVisible(mViewLayerState);
        updateViewLayerState(updateState);

        // mark upload as visible once the upload result transition is done
        final ResultsAssemblyViewHolder.ResultsAssemblyTransitionListener
                uploadAnimationListener
                = new ResultsAssemblyViewHolder.ResultsAssemblyTransitionListener() {
            @Override
            public void onTransitionDone() {
                VLState updateState = mVLDelegate.uploadStateVisible(mViewLayerState);
                updateViewLayerState(updateState);
            }
        };

        // show upload result and pings
        InternetTransferTestViewHolder.TransferTestTransitionListener
                transferTestTransitionListener = new InternetTransferTestViewHolder
                .TransferTestTransitionListener() {
            @Override
            public void onTransferTestTransitionDone() {
                RSTransferTestResult rsUploadResult = testResult.getUploadResult();
                // When the upload bps is null, the placeholder is shown and the upload listener is
                // called directly, so the upload stage still reaches Visible.
                if (rsUploadResult.getBpsValue() == null) {
                    mResultsAssemblyViewHolder.showUploadPlaceholder();
                    uploadAnimationListener.onTransitionDone();
                } else {
                    mResultsAssemblyViewHolder.showUploadResultWithTransition(
                            mTransitionsViewScope,
                            rsUploadResult.getBpsValue(),
                            uploadAnimationListener
                    );

                    mA11Helper.announceUploadResult(
                            mResultsAssemblyViewHolder.getFormattedTransferAccessibility(
                                    rsUploadResult.getBpsValue()));

                    // Both latencies are shown without animation here, while the upload result
                    // itself is still animating.
                    showDownloadPingAndUploadPingImmediateMode(testResult);
                    if (rsUploadResult.getLatency() != null
                            && rsUploadResult.getJitter() != null) {
                        mA11Helper.announceUploadPingResult(
                                rsUploadResult.getLatency().intValue(),
                                rsUploadResult.getJitter().intValue());
                    }
                }
            }
        };
        mInternetTransferTestViewHolder.animateUploadStageDone(
                mTransitionsViewScope,
                transferTestTransitionListener
        );
    }

    /**
     * Only toggles the disclaimer view. VLState has no field for it.
     */
    public void showVpnDataUsageDisclaimerImmediate() {
        mVpnUsageDataDisclaimerViewHolder.showVpnDataUsageDisclaimerImmediate();
    }

    public void showVpnDataUsageDisclaimerWithTransition() {
        mVpnUsageDataDisclaimerViewHolder.showVpnDataUsageDisclaimerContentWithTransition(
                mTransitionsViewScope);
    }

    /**
     * shouldShowText chooses between the delegate's visible and gone states. Both states also
     * carry the network status, which is then handed to the holder.
     */
    public void toggleNetworkStatusTextAsImmediate(boolean shouldShowText, NetworkStatusUiState state) {

        VLState updateState;

        if (shouldShowText) {
            updateState = mVLDelegate.networkStatusTextToVisible(mViewLayerState, state);
        } else {
            updateState = mVLDelegate.networkStatusTextToGone(mViewLayerState, state);
        }
        updateViewLayerState(updateState);

        mNetworkStatusViewHolder.toggleNetworkStatusTextVisibilityImmediate(
                shouldShowText,
                state);
    }

    /**
     * Stores the in-transition state now and the final state when the animation ends. For example,
     * shouldShowText set to true stores networkStatusTextTransitionToVisible first and
     * networkStatusTextToVisible later.
     */
    public void toggleNetworkStatusTextAsTransition(
            boolean shouldShowText,
            final NetworkStatusUiState uiState) {

        VLState updateState;

        if (shouldShowText) {
            updateState = mVLDelegate.networkStatusTextTransitionToVisible(mViewLayerState, uiState);
        } else {
            updateState = mVLDelegate.networkStatusTextTransitionToGone(mViewLayerState, uiState);
        }
        updateViewLayerState(updateState);

        SafeAnimatorListenerAdapter networkStatusAnimationEndListener
                = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                VLState updateState;
                // The lambda captures the same shouldShowText and uiState, so the final state
                // always matches the transition that was started.
                if (shouldShowText) {
                    updateState = mVLDelegate.networkStatusTextToVisible(mViewLayerState, uiState);
                } else {
                    updateState = mVLDelegate.networkStatusTextToGone(mViewLayerState, uiState);
                }
                updateViewLayerState(updateState);
            }
        };

        mNetworkStatusViewHolder.toggleNetworkStatusTextVisibilityTransition(
                shouldShowText,
                uiState,
                new ScopedAnimatorListenerAdapter(
                        mTransitionsViewScope,
                        networkStatusAnimationEndListener));

    }

    /**
     * Updates the gauge in download mode with both results. The download latency is shown only
     * when doDownloadPing is true and the latency is non-null.
     */
    public void updateDownloadStage(
            RSTestResult testResult,
            boolean animateDownload,
            boolean doDownloadPing) {
        // The last argument, true, marks this as the download stage for the gauge.
        updateGaugeReading(testResult.getDownloadResult(), testResult.getUploadResult(), animateDownload, true);
        if (doDownloadPing) {
            showDownloadPingImmediate(testResult.getDownloadResult());
        }
    }

    /**
     * Lab mode lives only in VLState. No view holder is called here.
     */
    public void updateLabMode(boolean showLabMode) {
        VLState updateState;
        updateState = mVLDelegate.updateShowLabMode(mViewLayerState, showLabMode);
        updateViewLayerState(updateState);
    }

    /**
     * The same gauge update with isDownload set to false. The flag named animateDownload is
     * forwarded as the animation switch for the upload reading too.
     */
    public void updateUploadStage(
            RSTestResult testResult,
            boolean animateDownload,
            boolean showPingDuringUpload) {
        updateGaugeReading(testResult.getDownloadResult(), testResult.getUploadResult(),
                animateDownload, false);
        if (showPingDuringUpload) {
            showUploadPingImmediate(testResult.getUploadResult());
        }
    }

    /**
     * Compound internal state, represents the state of all views that can mutate.
     */
    public static class VLState implements Duplicable<VLState> {

        /**
         * Nullable fields are compared by reference in equals and hashed with a null check in
         * hashCode. Each getter returns the stored value as it is.
         */
        private HostProviderAssemblyRendererBase.HostAssemblyViewState mServerState;
        private HostProviderAssemblyRendererBase.HostAssemblyViewState mProviderState;
        private TransitionViewDisplayState mConnectionsState;
        private TransitionViewDisplayState mGoButtonState;
        private TransitionViewDisplayState mConnectingButtonState;
        private TransitionViewDisplayState mPingValueState;
        private TransitionViewDisplayState mDownloadState;
        private TransitionViewDisplayState mUploadState;
        private TransitionViewDisplayState mSuiteCompletedState;
        private TransitionViewDisplayState mErrorSuiteState;
        private TransitionViewDisplayState mHostProviderAssemblyState;
        private TransitionViewDisplayState mResultIdState;
        private TransitionViewDisplayState mHostDisplayInformationState;
        private ContextualIndicatorDisplayState mContextualIndicatorsState;
        private NetworkStatusDisplayState mNetworkStatusTextState;
        private TransitionViewDisplayState mNPSSurveyState;
        private NPSSurveyTestType mNPSSurveyTestType;
        private boolean mRenderingLabMode;
        /**
         * Three values: null means no connection mode has been chosen yet, TRUE means single and
         * FALSE means multi.
         */
        private Boolean mIsRenderingSingleConnectionsMode;
        /**
         * Holds one of the CANCEL_STATE constants declared at the bottom of this class. It starts
         * as CANCEL_STATE_NONE.
         */
        private @VLState.CANCEL_ANIMATION_STATE int mCancelState;
        private TransitionViewDisplayState mCurtainState;

        /**
         * Defaults: server and provider None, the eleven chained transition fields and the NPS
         * survey and curtain Gone, the indicator and network status holders Gone with empty
         * values, lab mode off, and the connection mode undecided.
         */
        public VLState() {
            mProviderState = mServerState = HostProviderAssemblyRendererBase.HostAssemblyViewState.None;
            mConnectionsState = mGoButtonState = mConnectingButtonState = mPingValueState =
                    mDownloadState = mUploadState = mSuiteCompletedState = mErrorSuiteState =
                            mHostProviderAssemblyState = mResultIdState = mHostDisplayInformationState =
                                    TransitionViewDisplayState.Gone;
            mContextualIndicatorsState = new ContextualIndicatorDisplayState(
                    TransitionViewDisplayState.Gone, new RSContextualIndicator());
            mNetworkStatusTextState = new NetworkStatusDisplayState(
                    TransitionViewDisplayState.Gone, NetworkStatusUiState.None.INSTANCE);
            mNPSSurveyState = TransitionViewDisplayState.Gone;

            mNPSSurveyTestType = NPSSurveyTestType.NONE;
            mRenderingLabMode = false;
            // Left null so that isConnectionModeDecided reports false until a mode is stored.
            mIsRenderingSingleConnectionsMode = null;
            mCancelState = CANCEL_STATE_NONE;
            mCurtainState = TransitionViewDisplayState.Gone;
        }

        /**
         * Checks all 21 fields, the same set used by hashCode. The indicator, network status and
         * curtain states are compared with equals, and the rest by reference or by value.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            VLState vlState = (VLState) o;

            if (isRenderingLabMode() != vlState.isRenderingLabMode()) return false;
            if (mCancelState != vlState.mCancelState)
                return false;
            if (getServerState() != vlState.getServerState()) return false;
            if (getProviderState() != vlState.getProviderState()) return false;
            if (getConnectionsState() != vlState.getConnectionsState()) return false;
            if (getGoButtonState() != vlState.getGoButtonState()) return false;
            if (getConnectingButtonState() != vlState.getConnectingButtonState()) return false;
            if (getPingValueState() != vlState.getPingValueState()) return false;
            if (getDownloadState() != vlState.getDownloadState()) return false;
            if (getUploadState() != vlState.getUploadState()) return false;
            if (getSuiteCompletedState() != vlState.getSuiteCompletedState()) return false;
            if (getErrorSuiteState() != vlState.getErrorSuiteState()) return false;
            if (getHostProviderAssemblyState() != vlState.getHostProviderAssemblyState())
                return false;
            // Null-safe comparison of the connection mode: two nulls are equal, while null against
            // TRUE or FALSE is not.
            if (mIsRenderingSingleConnectionsMode != null ? !mIsRenderingSingleConnectionsMode.equals(
                    vlState.mIsRenderingSingleConnectionsMode)
                    : vlState.mIsRenderingSingleConnectionsMode != null) return false;
            if (getResultIdState() != vlState.getResultIdState()) return false;
            if (!getNetworkStatusTextState().equals(vlState.getNetworkStatusTextState())) {
                return false;
            }
            if (getNPSSurveyState() != vlState.getNPSSurveyState()) {
                return false;
            }
            if (getNPSSurveyTestType() != vlState.getNPSSurveyTestType()) {
                return false;
            }
            if (getHostDisplayInformationState() != vlState.getHostDisplayInformationState()) {
                return false;
            }
            if (!getContextualIndicatorsState().equals(vlState.getContextualIndicatorsState())) {
                return false;
            }
            // Called directly, not null-checked. The constructor always sets the curtain state,
            // and every setter in this class assigns a value passed in by the caller.
            return getCurtainState().equals(vlState.getCurtainState());

        }

        /**
         * Returns one of CANCEL_STATE_NONE, CANCEL_STATE_FADE_OUT or CANCEL_STATE_FADE_IN, as
         * marked by the annotation.
         */
        @CANCEL_ANIMATION_STATE
        public int getCancelSuiteTransitionState() {
            return mCancelState;
        }

        public TransitionViewDisplayState getConnectingButtonState() {
            return mConnectingButtonState;
        }

        public TransitionViewDisplayState getConnectionsState() {
            return mConnectionsState;
        }

        public ContextualIndicatorDisplayState getContextualIndicatorsState() {
            return mContextualIndicatorsState;
        }

        public TransitionViewDisplayState getCurtainState() {
            return mCurtainState;
        }

        public TransitionViewDisplayState getDownloadState() {
            return mDownloadState;
        }

        public TransitionViewDisplayState getErrorSuiteState() {
            return mErrorSuiteState;
        }

        public TransitionViewDisplayState getGoButtonState() {
            return mGoButtonState;
        }

        public TransitionViewDisplayState getHostDisplayInformationState() {
            return mHostDisplayInformationState;
        }

        public TransitionViewDisplayState getHostProviderAssemblyState() {
            return mHostProviderAssemblyState;
        }

        public TransitionViewDisplayState getNPSSurveyState() {
            return mNPSSurveyState;
        }

        public NPSSurveyTestType getNPSSurveyTestType() {
            return mNPSSurveyTestType;
        }

        public NetworkStatusDisplayState getNetworkStatusTextState() {
            return mNetworkStatusTextState;
        }

        public TransitionViewDisplayState getPingValueState() {
            return mPingValueState;
        }

        public HostProviderAssemblyRendererBase.HostAssemblyViewState getProviderState() {
            return mProviderState;
        }

        public TransitionViewDisplayState getResultIdState() {
            return mResultIdState;
        }

        public HostProviderAssemblyRendererBase.HostAssemblyViewState getServerState() {
            return mServerState;
        }

        public TransitionViewDisplayState getSuiteCompletedState() {
            return mSuiteCompletedState;
        }

        public TransitionViewDisplayState getUploadState() {
            return mUploadState;
        }

        /**
         * Standard 31-multiplier hash over the same fields as equals. Null references count as 0,
         * lab mode counts as 1 or 0, and the cancel int is added as it is.
         */
        @Override
        public int hashCode() {
            int result = getServerState() != null ? getServerState().hashCode() : 0;
            result = 31 * result + (getProviderState() != null ? getProviderState().hashCode() : 0);
            result = 31 * result + (getConnectionsState() != null ? getConnectionsState().hashCode() : 0);
            result = 31 * result + (getGoButtonState() != null ? getGoButtonState().hashCode() : 0);
            result = 31 * result
                    + (getConnectingButtonState() != null ? getConnectingButtonState().hashCode() : 0);
            result = 31 * result + (getPingValueState() != null ? getPingValueState().hashCode() : 0);
            result = 31 * result + (getDownloadState() != null ? getDownloadState().hashCode() : 0);
            result = 31 * result + (getUploadState() != null ? getUploadState().hashCode() : 0);
            result = 31 * result
                    + (getSuiteCompletedState() != null ? getSuiteCompletedState().hashCode() : 0);
            result = 31 * result + (getErrorSuiteState() != null ? getErrorSuiteState().hashCode() : 0);
            result = 31 * result + (getHostProviderAssemblyState() != null
                    ? getHostProviderAssemblyState().hashCode()
                    : 0);
            // Lab mode adds 1 when on and 0 when off before the next multiplication by 31.
            result = 31 * result + (isRenderingLabMode() ? 1 : 0);
            result = 31 * result
                    + (mIsRenderingSingleConnectionsMode != null ? mIsRenderingSingleConnectionsMode
                    .hashCode() : 0);
            result = 31 * result + mCancelState;
            result = 31 * result + getCurtainState().hashCode();
            result = 31 * result + (getResultIdState() != null ? getResultIdState().hashCode() : 0);
            result = 31 * result
                    + (getNetworkStatusTextState() != null ? getNetworkStatusTextState().hashCode() : 0);
            result = 31 * result + (getNPSSurveyState() != null ? getNPSSurveyState().hashCode() : 0);
            result = 31 * result + (getNPSSurveyTestType() != null ? getNPSSurveyTestType().hashCode() : 0);
            result = 31 * result + (getHostDisplayInformationState() != null ?
                    getHostDisplayInformationState().hashCode() : 0);
            result = 31 * result + (getContextualIndicatorsState() != null ?
                    getContextualIndicatorsState().hashCode() : 0);
            return result;
        }

        /**
         * True once setRenderingSingleConnectionsMode has stored a value. The mode holder starts
         * as null.
         */
        public boolean isConnectionModeDecided() {
            return mIsRenderingSingleConnectionsMode != null;
        }

        public boolean isRenderingLabMode() {
            return mRenderingLabMode;
        }

        public Boolean isRenderingSingleConnectionsMode() {
            return mIsRenderingSingleConnectionsMode;
        }

        public void setCancelSuiteTransitionState(
                @CANCEL_ANIMATION_STATE int cancelSuiteTransitionState) {
            mCancelState = cancelSuiteTransitionState;
        }

        public void setConnectingButtonState(TransitionViewDisplayState connectingButtonState) {
            mConnectingButtonState = connectingButtonState;
        }

        public void setConnectionsState(TransitionViewDisplayState connectionsState) {
            mConnectionsState = connectionsState;
        }

        /**
         * Changes the existing indicator state object in place. duplicate therefore makes a
         * separate copy of that object for each VLState.
         */
        public void setContextualIndicatorsState(TransitionViewDisplayState contextualIndicatorsDisplayState,
                                                 RSContextualIndicator rsContextualIndicator) {
            mContextualIndicatorsState.setTransitionViewDisplayState(contextualIndicatorsDisplayState);
            mContextualIndicatorsState.setRsContextualIndicator(rsContextualIndicator);
        }

        public void setCurtainState(TransitionViewDisplayState curtainState) {
            mCurtainState = curtainState;
        }

        public void setDownloadState(TransitionViewDisplayState downloadState) {
            mDownloadState = downloadState;
        }

        public void setErrorSuiteState(TransitionViewDisplayState errorSuiteState) {
            mErrorSuiteState = errorSuiteState;
        }

        public void setGoButtonState(TransitionViewDisplayState goButtonState) {
            mGoButtonState = goButtonState;
        }

        public void setHostDisplayInformationState(
                TransitionViewDisplayState hostDisplayInformationState) {
            mHostDisplayInformationState = hostDisplayInformationState;
        }

        public void setHostProviderAssemblyState(
                TransitionViewDisplayState hostProviderAssemblyState) {
            mHostProviderAssemblyState = hostProviderAssemblyState;
        }

        public void setNPSSurveyState(TransitionViewDisplayState NPSSurveyState) {
            mNPSSurveyState = NPSSurveyState;
        }

        public void setNPSSurveyTestType(NPSSurveyTestType NPSSurveyTestType) {
            mNPSSurveyTestType = NPSSurveyTestType;
        }

        /**
         * Changes only the display state of the held network status object, leaving its UI state
         * unchanged.
         */
        public void setNetworkStatusTextState(TransitionViewDisplayState transitionViewDisplayState) {
            mNetworkStatusTextState.setTransitionViewDisplayState(transitionViewDisplayState);
        }

        public void setPingValueState(TransitionViewDisplayState pingValueState) {
            mPingValueState = pingValueState;
        }

        public void setProviderState(
                HostProviderAssemblyRendererBase.HostAssemblyViewState providerState) {
            mProviderState = providerState;
        }

        public void setRenderingLabMode(boolean renderingLabMode) {
            mRenderingLabMode = renderingLabMode;
        }

        /**
         * Autoboxes the primitive, so once a mode is set the holder can no longer return to null
         * through this setter.
         */
        public void setRenderingSingleConnectionsMode(boolean renderingSingleConnectionsMode) {
            mIsRenderingSingleConnectionsMode = renderingSingleConnectionsMode;
        }

        public void setResultIdState(TransitionViewDisplayState resultIdState) {
            mResultIdState = resultIdState;
        }

        public void setServerState(
                HostProviderAssemblyRendererBase.HostAssemblyViewState serverState) {
            mServerState = serverState;
        }

        public void setSuiteCompletedState(TransitionViewDisplayState suiteCompletedState) {
            mSuiteCompletedState = suiteCompletedState;
        }

        public void setUploadState(TransitionViewDisplayState uploadState) {
            mUploadState = uploadState;
        }

        /**
         * Copies all 21 fields. The two objects that the setters change in place are duplicated,
         * and the other fields hold immutable-like values that are assigned directly.
         */
        @Override
        public VLState duplicate() {
            VLState newState = new VLState();
            newState.mServerState = mServerState;
            newState.mGoButtonState = mGoButtonState;
            newState.mConnectingButtonState = mConnectingButtonState;
            newState.mPingValueState = mPingValueState;
            newState.mDownloadState = mDownloadState;
            newState.mUploadState = mUploadState;
            newState.mSuiteCompletedState = mSuiteCompletedState;
            newState.mCancelState = mCancelState;
            newState.mErrorSuiteState = mErrorSuiteState;
            newState.mProviderState = mProviderState;
            newState.mRenderingLabMode = mRenderingLabMode;
            newState.mConnectionsState = mConnectionsState;
            newState.mHostProviderAssemblyState = mHostProviderAssemblyState;
            newState.mIsRenderingSingleConnectionsMode = mIsRenderingSingleConnectionsMode;
            newState.mCurtainState = mCurtainState;
            newState.mResultIdState = mResultIdState;
            // Giving each copy its own object stops a later in-place setter call on one state from
            // changing the other.
            newState.mNetworkStatusTextState = mNetworkStatusTextState.duplicate();
            newState.mNPSSurveyState = mNPSSurveyState;
            newState.mNPSSurveyTestType = mNPSSurveyTestType;
            newState.mHostDisplayInformationState = mHostDisplayInformationState;
            newState.mContextualIndicatorsState = mContextualIndicatorsState.duplicate();

            return newState;
        }

        /**
         * Sets both the display state and the UI state on the held object, unlike the
         * single-argument overload, which changes only the display state.
         */
        public void setNetworkStatusTextState(
                TransitionViewDisplayState transitionViewDisplayState,
                NetworkStatusUiState uiState) {
            mNetworkStatusTextState.setTransitionViewDisplayState(transitionViewDisplayState);
            mNetworkStatusTextState.setNetworkStatusUiState(uiState);
        }

        public void setContextualIndicatorsState(TransitionViewDisplayState contextualIndicatorsDisplayState) {
            mContextualIndicatorsState.setTransitionViewDisplayState(contextualIndicatorsDisplayState);
        }

        /**
         * Marks ints that carry cancel-animation values. With SOURCE retention the annotation is
         * discarded at compile time and leaves nothing in the class file.
         */
        @Retention(RetentionPolicy.SOURCE)
        private @interface CANCEL_ANIMATION_STATE {
        }

        /**
         * The three cancel values are 10, 11 and 12. Comparison works only against these
         * constants, so new values must not collide with them.
         */
        public static final int CANCEL_STATE_NONE = 10;
        public static final int CANCEL_STATE_FADE_OUT = 11;
        public static final int CANCEL_STATE_FADE_IN = 12;
    }

    /*
    Observable class for state changes.
     */
    @VisibleForTesting
    protected static class VLStateListeners extends
            ListenersBase.ListListeners<ViewLayerStateListener<VLState>> {

        /**
         * Passes false to the list-listener base class. The meaning of that flag is defined by the
         * base class.
         */
        public VLStateListeners() {
            super(false);
        }

        /**
         * Iterates the list returned by duplicateCollection and removes each entry through
         * removeListener. Every registered listener then goes through the base class removal path
         * without the loop reading the list it is emptying.
         */
        @Override
        public void clear() {
            List<ViewLayerStateListener<VLState>> listeners =
                    duplicateCollection(getListeners());
            for (int i = 0; i < listeners.size(); i++) {
                removeListener(listeners.get(i));
            }
        }

        /**
         * Notifies each listener in order with the same state instance, so a listener that changes
         * it affects the listeners after it and the layer's own state.
         */
        public void notifyViewStateChange(final VLState vlState) {
            final List<ViewLayer.ViewLayerStateListener<VLState>> listeners =
                    prepareNotifyListeners();
            // The finally block makes sure endNotifyListeners runs for the list from
            // prepareNotifyListeners even when a listener throws.
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    ViewLayer.ViewLayerStateListener<VLState> listener = listeners.get(i);
                    listener.onViewLayerStateChanged(vlState);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }
}
