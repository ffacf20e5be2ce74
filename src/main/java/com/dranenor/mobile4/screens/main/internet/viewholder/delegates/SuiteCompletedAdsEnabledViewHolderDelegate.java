/*
 * Drives the completed-suite screen when ads are shown: it hides the gauge and both speed
 * displays, brings in the top native-ad layout and the results item with its buttons, and can also
 * jump straight to that end state. prepareLayoutScene has to run before
 * constructTopLayoutInAnimations, because the margin animation starts from whatever top margin is
 * current, and prepareLayoutScene sets it to 60. resetViewState and showLayoutSceneImmediate bring
 * the margin back to 0, so a later prepareLayoutScene does not raise its alarm. The views come
 * from a FragmentInternetBinding over the given root, and onDestroy drops them.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.main.internet.viewholder.HostDisplayInformationViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdLayout;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdView;
import com.dranenor.mobile4.views.SuiteCompletedResultsItem;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeRegistry;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;
import org.syrario.android.speedtest.gworld.R;

/**
 * In the implementation below, every construct method returns an Animator that has not been
 * started, so starting, chaining and cancelling it are up to the caller.
 */
public interface SuiteCompletedAdsEnabledViewHolderDelegate {

    Animator constructBottomLayoutInAnimations();
    Animator constructGaugeOutAnimator();
    Animator constructTopLayoutInAnimations();
    void configureViewsWithConnectionColors(boolean isShowingAds);
    NativeAdView getNativeAdViewInstance();
    void hideUploadStageState();
    void onDestroy();
    void prepareLayoutScene(String wiFiSsid, O2NetworkInfo currentNetworkInfo, View.OnClickListener testAgainBtnListener, View.OnClickListener detailedResultsBtnOnClickListener, AutomationUsageManager automationUsageManager);
    void resetViewState();
    void showLayoutSceneImmediate();

    /**
     * Reads the screen configuration once, at construction, and that value decides whether the top
     * layout slides and fades in.
     */
    class SuiteCompletedAdsEnabledViewHolderDelegateImpl implements SuiteCompletedAdsEnabledViewHolderDelegate{
        HostDisplayInformationViewHolder mHostDisplayInformationViewHolder;
        /**
         * Compared with R.integer.bucket_3_h1004_port and R.integer.bucket_3_h1004_land: either
         * value turns on the top-layout slide-in, and the land value also makes resetViewState set
         * the results item to GONE.
         */
        private final int mScreenConfig;
        View mBannerAdContainer;
        View mGauge;
        View mSpeedDisplayDownload;
        View mSpeedDisplayUpload;
        ConstraintLayout mSuiteCompletedLayoutBottom;
        NativeAdLayout mSuiteCompletedLayoutTop;
        SuiteCompletedResultsItem mSuiteCompletedResultsItem;

        /**
         * Private, so instances come only from newDefaultInstance. root must be a hierarchy that
         * FragmentInternetBinding can bind, because the gauge, both speed displays, the top layout
         * and the results item are all taken from that binding.
         */
        private SuiteCompletedAdsEnabledViewHolderDelegateImpl(HostDisplayInformationViewHolder hostDisplayInformationViewHolder, int screenConfig, ViewGroup root) {

            mScreenConfig = screenConfig;
            FragmentInternetBinding fragmentInternetBinding = FragmentInternetBinding.bind(root);
            mGauge = fragmentInternetBinding.gauge;
            mSpeedDisplayDownload = fragmentInternetBinding.speedDisplayDownload;
            mSpeedDisplayUpload = fragmentInternetBinding.speedDisplayUpload;
            mSuiteCompletedLayoutTop = fragmentInternetBinding.suiteCompletedLayoutTop;
            mSuiteCompletedResultsItem = fragmentInternetBinding.suiteCompletedResultsItem;
            mHostDisplayInformationViewHolder = hostDisplayInformationViewHolder;
        }

        public static SuiteCompletedAdsEnabledViewHolderDelegate newDefaultInstance(HostDisplayInformationViewHolder hostDisplayInformationViewHolder, int screenConfig, ViewGroup root){
            return new SuiteCompletedAdsEnabledViewHolderDelegateImpl(hostDisplayInformationViewHolder, screenConfig, root);
        }

        /**
         * Writes the margin back through setLayoutParams so the view is laid out again, which
         * clears any offset that prepareLayoutScene left.
         */
        private void removeNativeAdViewTopMargin() {
            ConstraintLayout.LayoutParams ungluedViewParams =
                    (ConstraintLayout.LayoutParams) mSuiteCompletedLayoutTop.getLayoutParams();

            ungluedViewParams.topMargin = 0;
            mSuiteCompletedLayoutTop.setLayoutParams(ungluedViewParams);
        }


        /**
         * Alpha is set to 1 as well as visibility, so an earlier alpha value cannot keep the item
         * hidden.
         */
        private void setSuiteCompletedResultsItemVisible() {
            mSuiteCompletedResultsItem.setVisibility(View.VISIBLE);
            mSuiteCompletedResultsItem.setAlpha(1f);
        }

        /**
         * True only for the two bucket_3_h1004 constants. Any other configuration skips the margin
         * offset in prepareLayoutScene and gets a one-value animator from
         * constructTopLayoutInAnimations.
         */
        private boolean shouldAnimateEotAdsIn() {
            return mScreenConfig == R.integer.bucket_3_h1004_port
                    || mScreenConfig == R.integer.bucket_3_h1004_land;
        }

        @Override
        public Animator constructBottomLayoutInAnimations() {
            List<Animator> animators = new ArrayList<>();
            // The results item becomes visible when the set is built, not when it starts, so a
            // GONE or transparent item left by resetViewState does not hide the test-again and
            // detailed-result fade-ins, which are played together.
            setSuiteCompletedResultsItemVisible();
            Animator testAgainFadeInAnimator = mSuiteCompletedResultsItem.createFadeInForTestAgain();
            animators.add(testAgainFadeInAnimator);
            Animator detailedResultBtnAnimator = mSuiteCompletedResultsItem.createFadeInForDetailedResult();
            animators.add(detailedResultBtnAnimator);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            return animatorSet;
        }

        @Override
        public Animator constructGaugeOutAnimator() {
            // Only the gauge is faded. The speed displays are not animated; they become INVISIBLE
            // when the fade ends and keep their layout space.
            final Animator animator = ObjectAnimator.ofFloat(mGauge, View
                    .ALPHA, 1f, 0f);
            ViewScope viewScope = ViewScopeRegistry.fromContext(mGauge.getContext
                    ()).findScopeForView(mGauge);
            // The end callback is registered through the gauge's ViewScope from ViewScopeRegistry
            // rather than directly on the animator.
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
        public Animator constructTopLayoutInAnimations() {
            ValueAnimator topMarginAnimator;
            if (shouldAnimateEotAdsIn()) {
                ConstraintLayout.LayoutParams adParams =
                        (ConstraintLayout.LayoutParams) mSuiteCompletedLayoutTop.getLayoutParams();
                // The margin runs from its current value to 0. After prepareLayoutScene that is 60
                // down to 0, alongside an alpha fade from 0 to 1.
                topMarginAnimator = ValueAnimator.ofInt(adParams.topMargin, 0);
                topMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame reads the current params, writes the animated int and
                        // reapplies them with setLayoutParams, because changing the margin field
                        // alone does not relayout the view.
                        int topMargin = ((int) animation.getAnimatedValue());
                        ConstraintLayout.LayoutParams params =
                                (ConstraintLayout.LayoutParams) mSuiteCompletedLayoutTop.getLayoutParams();

                        params.topMargin = topMargin;
                        mSuiteCompletedLayoutTop.setLayoutParams(params);
                    }
                });
            } else {
                // Returns a one-value animator instead of null, so callers can always add or start
                // the result. In this branch the host information is not shown and the top
                // layout's alpha is left as it is.
                return ValueAnimator.ofInt(0);
            }
            // The host information appears at once, when the animator is built, not when it
            // starts.
            mHostDisplayInformationViewHolder.showHostDisplayInformationImmediate();
            Animator fadeInEotAd = ObjectAnimator.ofFloat(mSuiteCompletedLayoutTop, View.ALPHA, 0f, 1f);
            AnimatorSet bottomLayoutInAnimSet = new AnimatorSet();
            // Both animators share the set's start, so the slide and the fade begin together.
            bottomLayoutInAnimSet.playTogether(topMarginAnimator, fadeInEotAd);
            return bottomLayoutInAnimSet;
        }

        @Override
        public void configureViewsWithConnectionColors(boolean isShowingAds) {
        }

        @Override
        public NativeAdView getNativeAdViewInstance() {
            return mSuiteCompletedLayoutTop;
        }

        @Override
        public void hideUploadStageState() {
            // Gives the same end state as constructGaugeOutAnimator without the fade, and does not
            // touch the gauge's alpha.
            mGauge.setVisibility(View.INVISIBLE);
            mSpeedDisplayUpload.setVisibility(View.INVISIBLE);
            mSpeedDisplayDownload.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDestroy() {
            // Drops the view references. After this, any method here that touches a view throws
            // NullPointerException, so the delegate must not be used again.
            mBannerAdContainer = null;
            mGauge = null;
            mSpeedDisplayDownload = null;
            mSpeedDisplayUpload = null;
            mSuiteCompletedLayoutBottom = null;
            mSuiteCompletedLayoutTop = null;
            mSuiteCompletedResultsItem = null;
        }

        @Override
        public void prepareLayoutScene(String wiFiSsid, O2NetworkInfo currentNetworkInfo, View.OnClickListener testAgainBtnListener, View.OnClickListener detailedResultsBtnOnClickListener, AutomationUsageManager automationUsageManager) {
            if (shouldAnimateEotAdsIn()) {
                ConstraintLayout.LayoutParams adParams =
                        (ConstraintLayout.LayoutParams)
                                mSuiteCompletedLayoutTop.getLayoutParams();

                // The margin is 0 here when resetViewState or showLayoutSceneImmediate ran last. A
                // non-zero value is reported through O2DevMetrics.alarm and then replaced below
                // without stopping.
                if (adParams.topMargin != 0) {
                    O2DevMetrics.alarm(new IllegalStateException("Avoid adding top margin to this " +
                            "view. Otherwise, the animation might get broken"));
                }

                // Start offset that constructTopLayoutInAnimations animates back to zero
                adParams.topMargin = 60;
                mSuiteCompletedLayoutTop.setLayoutParams(adParams);
                // Alpha starts at 0 so the fade in constructTopLayoutInAnimations starts from
                // transparent, while the layout itself is made VISIBLE below in every
                // configuration.
                mSuiteCompletedLayoutTop.setAlpha(0f);
            }
            // The results item receives the network info, both click listeners and the automation
            // manager.
            mSuiteCompletedResultsItem.prepareLayoutScene(currentNetworkInfo, testAgainBtnListener,
                    detailedResultsBtnOnClickListener, automationUsageManager);
            mSuiteCompletedLayoutTop.setVisibility(View.VISIBLE);
        }

        @Override
        public void resetViewState() {
            // The top layout is hidden and its margin cleared before its inner views and the
            // results item are reset.
            mSuiteCompletedLayoutTop.setVisibility(View.INVISIBLE);
            removeNativeAdViewTopMargin();
            mSuiteCompletedLayoutTop.resetViews();
            mSuiteCompletedResultsItem.resetViewState();

            //Bucket 3 Specific
            if (mScreenConfig == R.integer.bucket_3_h1004_land) {
                // GONE, unlike INVISIBLE, frees the results item's layout space.
                // constructBottomLayoutInAnimations and showLayoutSceneImmediate make it visible
                // again.
                mSuiteCompletedResultsItem.setVisibility(View.GONE);
            }
        }

        @Override
        public void showLayoutSceneImmediate() {
            // Reaches the end state of the animated path without animation: margin 0, host info
            // shown, top layout opaque and visible, and the results item visible and told to show
            // its own final state.
            removeNativeAdViewTopMargin();
            mHostDisplayInformationViewHolder.showHostDisplayInformationImmediate();
            mSuiteCompletedLayoutTop.setAlpha(1f);
            mSuiteCompletedLayoutTop.setVisibility(View.VISIBLE);
            setSuiteCompletedResultsItemVisible();
            mSuiteCompletedResultsItem.showLayoutSceneImmediate();
        }
    }
}
