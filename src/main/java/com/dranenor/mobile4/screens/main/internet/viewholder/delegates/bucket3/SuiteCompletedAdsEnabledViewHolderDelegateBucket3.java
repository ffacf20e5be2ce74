/*
 * Adds a go-again button and a nested rate-provider delegate to a default suite-completed-with-ads
 * delegate. The constructor binds the button and the rate-provider layout. prepareLayoutScene
 * hides the button, prepares the default delegate, and then hands the bound layout to the rate
 * delegate, which binds its own views inside it. The bottom in-animation plays the default
 * animation, the rate-provider animation and the button fade-in together, while immediate mode
 * shows all three at once. Calls about the banner, gauge, top layout, native ad, upload stage and
 * reset go only to the default delegate.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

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

import org.syrario.android.speedtest.R;

public class SuiteCompletedAdsEnabledViewHolderDelegateBucket3 implements SuiteCompletedAdsEnabledViewHolderDelegate {

	private final SuiteCompletedAdsEnabledViewHolderDelegate mDefaultDelegate;
	private final RateProviderViewHolderDelegate mRateProviderViewHolderDelegate;
	/**
	 * Views are bound in the constructor, so the button and layout are usable at once. The rate
	 * delegate binds its own views later, in prepareScene.
	 */
	private final Unbinder mUnbinder;

	@BindView(R.id.suite_completed_go_button)
	GoButton mGoAgainButton;

	@BindView(R.id.rate_provider_layout)
	ViewGroup mRateProviderLayout;

	SuiteCompletedAdsEnabledViewHolderDelegateBucket3(
			@NonNull ViewGroup viewHolder,
			@NonNull SuiteCompletedAdsEnabledViewHolderDelegate defaultDelegate,
			@NonNull RateProviderViewHolderDelegate rateProviderViewHolderDelegate
	) {
		mDefaultDelegate = defaultDelegate;
		mRateProviderViewHolderDelegate = rateProviderViewHolderDelegate;

		// Bind all the views
		mUnbinder = ButterKnife.bind(this, viewHolder);
	}

	@Override
	public void configureViewsWithConnectionColors(boolean updatedColors) {

		// This view is visible on bucket three
		mGoAgainButton.updateLabelColor(ContextCompat.getColor(
				mGoAgainButton.getContext(),
				ConnectionModeColors.goAndConnectingButtonTextColor())
		);
		// The label and ring colours are staged separately and then applied together by a single
		// commitColorChanges call.
		mGoAgainButton.updateRingColor(ContextCompat.getColor(
				mGoAgainButton.getContext(), ConnectionModeColors.goButtonRingColor(updatedColors)
		));
		mGoAgainButton.commitColorChanges();

		// allow the default
		mDefaultDelegate.configureViewsWithConnectionColors(updatedColors);
	}

	@NonNull
	@Override
	public Animator constructBannerAdOutAnimator() {
		return mDefaultDelegate.constructBannerAdOutAnimator();
	}

	@NonNull
	@Override
	public Animator constructBottomLayoutInAnimations() {

		ArrayList<Animator> animators = new ArrayList<>();

		// The default bottom animations come first in the list, followed by the rate delegate's
		// set, which already holds the rating bar and wifi ring animations.
		animators.add(mDefaultDelegate.constructBottomLayoutInAnimations());

		animators.add(mRateProviderViewHolderDelegate.constructInAnimations());

		// The go-again button appears for bucket three.
		animators.add(AnimationHelper.createFadeInFor(mGoAgainButton, 100L, new SafeAnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The discover animation starts on the button as soon as its fade begins, not
				// after it ends.
				mGoAgainButton.startAnimation(new DiscoverAnimationDelegate());
			}
		}));

		AnimatorSet animatorSet = new AnimatorSet();

		// All collected animators start at the same moment, and the set finishes when the longest
		// one finishes.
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
		// This object's bindings are released first; the rate delegate's onDestroy then releases
		// the views it bound inside the rate-provider layout.
		mUnbinder.unbind();
		mDefaultDelegate.onDestroy();
		mRateProviderViewHolderDelegate.onDestroy();
	}

	@Override
	public void prepareLayoutScene(
			@NonNull String storedStateKey,
			@NonNull O2NetworkInfo networkInfo,
			@NonNull RSSurvey completedSurvey,
			@NonNull View.OnClickListener discoverySurveyButtonClickListener,
			@NonNull EventListener<SurveyAnswer> discoverySurveyListener) {

		// Alpha 0 is the starting point for the fade-in in constructBottomLayoutInAnimations. The
		// same click listener is also passed to the default delegate below.
		mGoAgainButton.setAlpha(0.0f);
		mGoAgainButton.setOnClickListener(discoverySurveyButtonClickListener);

		// defaults
		mDefaultDelegate.prepareLayoutScene(
				storedStateKey, networkInfo, completedSurvey, discoverySurveyButtonClickListener, discoverySurveyListener
		);

		// The rate delegate binds its views inside this layout, so this call must come before
		// constructBottomLayoutInAnimations, setProviderRatingsAsEnabled or
		// showLayoutSceneImmediate touch them.
		mRateProviderViewHolderDelegate.prepareScene(
				mRateProviderLayout, storedStateKey, discoverySurveyListener
		);
	}

	@Override
	public void resetViewState() {
		mDefaultDelegate.resetViewState();
	}

	@Override
	public void setProviderRatingsAsEnabled(boolean enabled) {
		mDefaultDelegate.setProviderRatingsAsEnabled(enabled);
		// Both delegates are switched with the same flag, so their rating controls stay in step.
		mRateProviderViewHolderDelegate.setProviderRatingsAsEnabled(enabled);
	}

	@Override
	public void showLayoutSceneImmediate(@Nullable Integer viewHeightHint) {
		mGoAgainButton.setAlpha(1.0f);

		mDefaultDelegate.showLayoutSceneImmediate(viewHeightHint);
		// The height hint is passed on unchanged as the rate delegate's layoutId argument.
		mRateProviderViewHolderDelegate.showImmediateMode(viewHeightHint);
	}
}
