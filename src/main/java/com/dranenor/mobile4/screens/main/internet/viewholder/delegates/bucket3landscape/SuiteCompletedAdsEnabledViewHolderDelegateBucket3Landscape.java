/*
 * Adds a Go Again button and a rate-provider section to a landscape suite-completed screen with
 * ads, by wrapping a default delegate of the same interface and a rate-provider delegate. Most
 * calls are passed straight to the default delegate. Calls that touch the button or the rating
 * section do their own work first and then forward. prepareLayoutScene hides the button with alpha
 * 0, and then either the fade-in from constructBottomLayoutInAnimations or
 * showLayoutSceneImmediate makes it visible. onDestroy releases both delegates and then clears the
 * view bindings, so no bound view may be used after it.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.main.RSSurvey;
import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.RateProviderViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedAdsEnabledViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.helpers.AnimationHelper;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdView;
import com.dranenor.mobile4.screens.main.internet.viewlayer.event.SurveyAnswer;
import com.dranenor.mobile4.views.go.DiscoverAnimationDelegate;
import com.dranenor.mobile4.views.go.GoButton;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.R;

public class SuiteCompletedAdsEnabledViewHolderDelegateBucket3Landscape implements SuiteCompletedAdsEnabledViewHolderDelegate {

    //region View binding
    @BindView(R.id.suite_completed_go_button)
    GoButton mGoAgainButton;
    @BindView(R.id.rate_provider_layout)
    ViewGroup mRateProviderLayout;

    /**
     * Kept so onDestroy can clear the bound fields; the binding throws IllegalStateException if
     * unbind is called a second time.
     */
    private final Unbinder mUnbinder;
    //endregion

    private final SuiteCompletedAdsEnabledViewHolderDelegate mDefaultDelegate;
    private final RateProviderViewHolderDelegate mRateProviderViewHolderDelegate;

    /**
     * Binding runs first, so both view fields are set before any other method runs; the binding
     * looks each view up under rootView as a required view of the expected type.
     */
    SuiteCompletedAdsEnabledViewHolderDelegateBucket3Landscape(
            @NonNull ViewGroup rootView,
            @NonNull SuiteCompletedAdsEnabledViewHolderDelegate defaultDelegate,
            @NonNull RateProviderViewHolderDelegate rateProviderViewHolderDelegate

    ) {
        mUnbinder = ButterKnife.bind(this, rootView);
        mDefaultDelegate = defaultDelegate;
        mRateProviderViewHolderDelegate = rateProviderViewHolderDelegate;
    }

    @Override
    public void configureViewsWithConnectionColors(boolean larkMode) {
        // The label color ignores larkMode and only the ring color depends on it; both are set
        // before a single commitColorChanges call, and then the default delegate applies its own
        // colors.
        mGoAgainButton.updateLabelColor(ContextCompat.getColor(mGoAgainButton.getContext(),
                ConnectionModeColors.goAndConnectingButtonTextColor()));
        mGoAgainButton.updateRingColor(ContextCompat.getColor(mGoAgainButton.getContext(),
                ConnectionModeColors.goButtonRingColor(larkMode)));
        mGoAgainButton.commitColorChanges();
        mDefaultDelegate.configureViewsWithConnectionColors(larkMode);
    }

    @NonNull
    @Override
    public Animator constructBannerAdOutAnimator() {
        return mDefaultDelegate.constructBannerAdOutAnimator();
    }

    @NonNull
    @Override
    public Animator constructBottomLayoutInAnimations() {
        List<Animator> animators = new ArrayList<>();
        // Fades the button in over 100 and starts its DiscoverAnimationDelegate animation as soon
        // as the fade begins, not when it ends.
        animators.add(AnimationHelper.createFadeInFor(mGoAgainButton, 100, new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mGoAgainButton.startAnimation(new DiscoverAnimationDelegate());
            }
        }));
        animators.add(mDefaultDelegate.constructBottomLayoutInAnimations());
        animators.add(mRateProviderViewHolderDelegate.constructInAnimations());
        // playTogether starts all three parts at once, so the button fade overlaps the default and
        // rating-provider entry animations rather than running before or after them.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    @NonNull
    @Override
    public Animator constructGaugeOutAnimator() {
        return mDefaultDelegate.constructGaugeOutAnimator();
    }

    @NonNull
    @Override
    public Animator constructTopLayoutInAnimations() {
        return mDefaultDelegate.constructTopLayoutInAnimations();
    }

    @NonNull
    @Override
    public NativeAdView getNativeAdViewInstance() {
        return mDefaultDelegate.getNativeAdViewInstance();
    }

    @Override
    public void hideUploadStageState() {
        mDefaultDelegate.hideUploadStageState();
    }

    @Override
    public void onDestroy() {
        // Both delegates are destroyed before the views are unbound; after unbind the button and
        // layout fields are null.
        mDefaultDelegate.onDestroy();
        mRateProviderViewHolderDelegate.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void prepareLayoutScene(@NonNull String sessionId, @NonNull O2NetworkInfo networkInfo, @NonNull RSSurvey surveyListConfig,
                                   @NonNull View.OnClickListener onGoAgainClickListener, @NonNull EventListener<SurveyAnswer> surveyAnswerListener) {
        // Go Again Button
        mGoAgainButton.setAlpha(0);
        // The same click listener is handed to the default delegate as well, along with all the
        // other arguments.
        mGoAgainButton.setOnClickListener(onGoAgainClickListener);

        mDefaultDelegate.prepareLayoutScene(sessionId, networkInfo, surveyListConfig,
                onGoAgainClickListener, surveyAnswerListener);

        // The rating section only gets the bound layout, the session id and the answer listener;
        // the network info and survey config go only to the default delegate.
        mRateProviderViewHolderDelegate.prepareScene(mRateProviderLayout, sessionId, surveyAnswerListener);
    }

    @Override
    public void resetViewState() {
        mDefaultDelegate.resetViewState();
    }

    @Override
    public void setProviderRatingsAsEnabled(boolean enabled) {
        mDefaultDelegate.setProviderRatingsAsEnabled(enabled);
        // The same flag is applied to both delegates, so the two rating views stay in step.
        mRateProviderViewHolderDelegate.setProviderRatingsAsEnabled(enabled);
    }

    @Override
    public void showLayoutSceneImmediate(@Nullable Integer bannerHeight) {
        // Go Again Button
        mGoAgainButton.setAlpha(1f);
        // The button skips the fade and is shown fully opaque; bannerHeight may be null and is
        // passed unchanged to both delegates.
        mDefaultDelegate.showLayoutSceneImmediate(bannerHeight);
        mRateProviderViewHolderDelegate.showImmediateMode(bannerHeight);
    }
}
