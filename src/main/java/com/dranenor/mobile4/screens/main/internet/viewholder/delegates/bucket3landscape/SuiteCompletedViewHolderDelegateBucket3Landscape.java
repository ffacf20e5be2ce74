/*
 * Wraps the default suite-completed delegate for bucket-3 landscape. Most calls are forwarded
 * unchanged, and a few add landscape-specific steps around the forwarded call. It shares the
 * Go/connecting button holder with the default delegate and also holds the results item found
 * through the fragment's view binding. The view scope used for placement and for animation
 * callbacks is looked up from the button's root view each time it is needed.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedViewHolderDelegate;
import com.dranenor.mobile4.views.SuiteCompletedResultsItem;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeRegistry;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;

public class SuiteCompletedViewHolderDelegateBucket3Landscape implements SuiteCompletedViewHolderDelegate {

    private final SuiteCompletedViewHolderDelegate mDefaultDelegate;
    private final SuiteCompletedResultsItem mSuiteCompletedResultsItem;
    private final GoConnectingButtonViewHolder mGoConnectingButtonViewHolder;

    /**
     * Binding requires parent to hold the views the internet fragment binding expects; the results
     * item reference is resolved once here and kept.
     */
    public SuiteCompletedViewHolderDelegateBucket3Landscape(SuiteCompletedViewHolderDelegate delegate, GoConnectingButtonViewHolder goConnectingButtonViewHolder, ViewGroup parent) {
        mDefaultDelegate = delegate;
        mGoConnectingButtonViewHolder = goConnectingButtonViewHolder;
        mSuiteCompletedResultsItem = FragmentInternetBinding.bind(parent).suiteCompletedResultsItem;
    }

    @Override
    public void prepareLayoutScene(String serverName, O2NetworkInfo o2NetworkInfo, View.OnClickListener advancedClickListener, View.OnClickListener testAgainListener, GoConnectingButtonViewHolder.GoButtonClickListener goClickListener) {
        // The default delegate runs first, so the landscape placement below is the last position
        // applied to the button.
        mDefaultDelegate.prepareLayoutScene(serverName, o2NetworkInfo, advancedClickListener, testAgainListener, goClickListener);
        mGoConnectingButtonViewHolder.placeGoConnectingButtonPingCompletedPositionLandscape(getViewScope(), null);
    }

    @Override
    public void onDestroy() {
        mDefaultDelegate.onDestroy();
    }

    @Override
    public void resetViewState() {
        mDefaultDelegate.resetViewState();
        // Hidden after the default reset has run, so the results item ends up GONE for this
        // layout.
        mSuiteCompletedResultsItem.setVisibility(View.GONE);
    }

    @Override
    public void showStateInImmediateMode() {
        mDefaultDelegate.showStateInImmediateMode();
    }

    @Override
    public Animator constructGaugeOutAnimator() {

        return mDefaultDelegate.constructGaugeOutAnimator();
    }

    /**
     * Plays the button's own translation and the default back-to-origin animator together. The
     * set's end callback fires only once both have ended. It then runs the discover animation on
     * the Go button and reports completion to enterAnimationListener from that animation's
     * callback.
     */
    @Override
    public Animator constructGoConnectingButtonBackToOriginAnimator(SuiteCompletedAnimationDoneListener enterAnimationListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator goButtonAnimator = mGoConnectingButtonViewHolder.createGoButtonToAdsFreeSuiteCompletedTranslationAnimator();
        animatorSet.addListener(new ScopedAnimatorListenerAdapter(getViewScope(), new SafeAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mGoConnectingButtonViewHolder.showGoButtonWithDiscoverAnimation((animationDelegate) -> {
                            enterAnimationListener.onEnterAnimationDone();
                        });
                    }
                })
        );

        animatorSet.playTogether(
                goButtonAnimator,
                mDefaultDelegate.constructGoConnectingButtonBackToOriginAnimator(enterAnimationListener)
        );

        return animatorSet;
    }

    /**
     * Looked up on each call rather than cached, through the registry for the root view's context.
     */
    private ViewScope getViewScope() {
        Context context = mGoConnectingButtonViewHolder.getRootView().getContext();
        return ViewScopeRegistry.fromContext(context).findScopeForView(mGoConnectingButtonViewHolder.getRootView());
    }
}
