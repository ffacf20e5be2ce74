/*
 * Drives the completed-suite screen when ads are not shown: the gauge fades out, the host
 * information and the results item with its two buttons appear, and once their fade-in ends the go
 * button runs its discover animation before the caller's listener is told. prepareLayoutScene
 * stops the go button's running animations, installs its click listener and places it at its final
 * ads-disabled position. resetViewState undoes the gauge fade and the go button constraints, and
 * showStateInImmediateMode jumps to the finished state without animation. The views come from a
 * FragmentInternetBinding over the given root, and onDestroy drops them.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.HostDisplayInformationViewHolder;
import com.dranenor.mobile4.views.SuiteCompletedResultsItem;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeRegistry;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;

/**
 * This class encapsulates all the views, layout and animation
 * logic for the go button viewHolder when the suite has been completed
 */
public interface SuiteCompletedViewHolderDelegate {

    /**
     * This listener is being called after the Go Connecting Button animation has been finished
     */
    interface SuiteCompletedAnimationDoneListener{
        /**
         * Takes no arguments; the delegate value passed to the go button's completion callback is
         * dropped before this is called.
         */
        void onEnterAnimationDone();
    }

    Animator constructGaugeOutAnimator();
    Animator constructGoConnectingButtonBackToOriginAnimator(SuiteCompletedAnimationDoneListener suiteCompletedAnimationDoneListener);
    void onDestroy();
    void prepareLayoutScene(String wiFiSsid, O2NetworkInfo currentNetworkInfo, View.OnClickListener testAgainBtnListener, View.OnClickListener detailedResultsBtnOnClickListener, GoConnectingButtonViewHolder.GoButtonClickListener goButtonClickListener);
    void resetViewState();
    void showStateInImmediateMode();

    /**
     * Keeps the two view holders and the automation manager for its whole life; onDestroy clears
     * only the gauge, speed display and results item references.
     */
    class SuiteCompletedViewHolderDelegateImpl implements SuiteCompletedViewHolderDelegate{
        private final GoConnectingButtonViewHolder mGoConnectingButtonViewHolder;
        private final HostDisplayInformationViewHolder mHostDisplayInformationViewHolder;
        /**
         * Handed to the results item in prepareLayoutScene, since that method's own parameters do
         * not include one.
         */
        private final AutomationUsageManager mAutomationUsageManager;
        View mGauge;
        View mSpeedDisplayDownload;
        View mSpeedDisplayUpload;
        SuiteCompletedResultsItem mSuiteCompletedResultsItem;

        /**
         * root must be a hierarchy that FragmentInternetBinding can bind, because the gauge, speed
         * displays and results item are taken from it.
         */
        private SuiteCompletedViewHolderDelegateImpl(GoConnectingButtonViewHolder goConnectingButtonViewHolder, HostDisplayInformationViewHolder hostDisplayInformationViewHolder, ViewGroup root, AutomationUsageManager automationUsageManager){
            mGoConnectingButtonViewHolder = goConnectingButtonViewHolder;
            mHostDisplayInformationViewHolder = hostDisplayInformationViewHolder;
            mAutomationUsageManager = automationUsageManager;
            FragmentInternetBinding fragmentInternetBinding = FragmentInternetBinding.bind(root);
            mGauge = fragmentInternetBinding.gauge;
            mSpeedDisplayDownload = fragmentInternetBinding.speedDisplayDownload;
            mSpeedDisplayUpload = fragmentInternetBinding.speedDisplayUpload;
            mSuiteCompletedResultsItem = fragmentInternetBinding.suiteCompletedResultsItem;
        }

        /**
         * Builds the test-again and detailed-result fade-ins and plays them together. Its one
         * caller makes the item visible first, so the fades are not hidden by the parent.
         */
        private Animator constructSuiteCompletedResultItemFadeInAnimator() {
            final List<Animator> animators = new ArrayList<>();

            final Animator testAgainFadeInAnimator = mSuiteCompletedResultsItem.createFadeInForTestAgain();
            animators.add(testAgainFadeInAnimator);

            final Animator detailedResultFadeInAnimator = mSuiteCompletedResultsItem.createFadeInForDetailedResult();
            animators.add(detailedResultFadeInAnimator);

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            return animatorSet;
        }

        public static SuiteCompletedViewHolderDelegate newDefaultInstance(GoConnectingButtonViewHolder goConnectingButtonViewHolder,
                                                                          HostDisplayInformationViewHolder hostDisplayInformationViewHolder,
                                                                          ViewGroup root,
                                                                          AutomationUsageManager automationUsageManager){
            return new SuiteCompletedViewHolderDelegateImpl(goConnectingButtonViewHolder, hostDisplayInformationViewHolder, root, automationUsageManager);
        }

        /**
         * Sets alpha as well as visibility, so an earlier alpha value cannot keep the item hidden.
         */
        private void showSuiteCompletedResultsItem() {
            mSuiteCompletedResultsItem.setVisibility(View.VISIBLE);
            mSuiteCompletedResultsItem.setAlpha(1f);
        }

        @Override
        public Animator constructGaugeOutAnimator() {
            // Only the gauge fades. The speed displays become INVISIBLE when it ends and keep
            // their layout space.
            final Animator animator = ObjectAnimator.ofFloat(mGauge, View
                    .ALPHA, 1f, 0f);
            ViewScope viewScope = ViewScopeRegistry.fromContext(mGauge.getContext
                    ()).findScopeForView(mGauge);
            animator.addListener(new ScopedAnimatorListenerAdapter(viewScope,
                    new SafeAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mGauge.setVisibility(View.INVISIBLE);
                            mSpeedDisplayUpload.setVisibility(View.INVISIBLE);
                            mSpeedDisplayDownload.setVisibility(View.INVISIBLE);
                        }
                    }));
            return animator;
        }

        @Override
        public Animator constructGoConnectingButtonBackToOriginAnimator(SuiteCompletedAnimationDoneListener suiteCompletedAnimationDoneListener) {
            // The host information and the results item become visible when this is built, not
            // when the set starts.
            mHostDisplayInformationViewHolder.showHostDisplayInformationImmediate();

            final AnimatorSet animatorSet = new AnimatorSet();
            showSuiteCompletedResultsItem();
            // The set holds only the results fade-in. The go button animation is started from the
            // set's end callback, so the listener can never run before the fade-in has ended.
            animatorSet.play(constructSuiteCompletedResultItemFadeInAnimator());

            ViewScope viewScope = ViewScopeRegistry.fromContext(mGauge.getContext
                    ()).findScopeForView(mGauge);
            animatorSet.addListener(new ScopedAnimatorListenerAdapter(viewScope,
                    new SafeAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The listener is captured and used only inside this callback, so a
                            // null listener would fail here and not when the animator is built.
                            mGoConnectingButtonViewHolder.showGoButtonWithDiscoverAnimation(
                                    (delegate) -> suiteCompletedAnimationDoneListener.onEnterAnimationDone()
                            );
                        }
                    }));
            return animatorSet;
        }

        @Override
        public void onDestroy() {
            mGauge = null;
            mSpeedDisplayDownload = null;
            mSpeedDisplayUpload = null;
            mSuiteCompletedResultsItem = null;
        }

        @Override
        public void prepareLayoutScene(String wiFiSsid, O2NetworkInfo currentNetworkInfo, View.OnClickListener testAgainBtnListener, View.OnClickListener detailedResultsBtnOnClickListener, GoConnectingButtonViewHolder.GoButtonClickListener goButtonClickListener) {
            // Running go button animations are stopped before its click listener is replaced and
            // it is placed.
            mGoConnectingButtonViewHolder.stopCurrentAnimations();
            mGoConnectingButtonViewHolder.setGoButtonClickListener(goButtonClickListener);
            final ViewScope viewScope = ViewScopeRegistry.fromContext(mGauge.getContext()).findScopeForView(mGauge);
            // The gauge's ViewScope is passed along for the placement, together with a null second
            // argument.
            mGoConnectingButtonViewHolder.placeGoConnectingButtonFinalPositionForAdsDisabled(viewScope, null);
            mSuiteCompletedResultsItem.prepareLayoutScene(currentNetworkInfo, testAgainBtnListener,
                    detailedResultsBtnOnClickListener, mAutomationUsageManager);
        }

        @Override
        public void resetViewState() {
            mSuiteCompletedResultsItem.resetViewState();
            // The gauge's alpha goes back to 1 because constructGaugeOutAnimator ends at 0; its
            // visibility is left as it is.
            mGauge.setAlpha(1f);
            mGoConnectingButtonViewHolder.resetGoButtonConstraints();
        }

        @Override
        public void showStateInImmediateMode() {
            // Refreshes the go button first. It then sets the same hidden gauge and speed displays
            // that the gauge fade ends with, and shows the go button and the results item in their
            // final state with no animation.
            mGoConnectingButtonViewHolder.refreshConnectingButtonState();
            mHostDisplayInformationViewHolder.showHostDisplayInformationImmediate();
            mGauge.setVisibility(View.INVISIBLE);
            mSpeedDisplayUpload.setVisibility(View.INVISIBLE);
            mSpeedDisplayDownload.setVisibility(View.INVISIBLE);
            mGoConnectingButtonViewHolder.showGoButton();
            showSuiteCompletedResultsItem();
            mSuiteCompletedResultsItem.showLayoutSceneImmediate();
        }
    }
}
