/*
 * Adds a star rating bar and a wifi ring image on top of a wrapped rate-provider delegate,
 * forwarding every call to that delegate as well. prepareScene must run before the other methods:
 * it binds both views from the scene root, prepares the wrapped delegate, then resets the rating
 * bar and routes each rating change to the survey listener as an answer. Both the in-animation and
 * immediate mode leave the ring at alpha 0.5, and onDestroy releases the view bindings.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.RateProviderViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewlayer.event.SurveyAnswer;
import com.dranenor.mobile4.screens.main.internet.viewlayer.event.SurveyAnswers;
import com.dranenor.mobile4.views.RingImageView;
import com.dranenor.mobile4.views.rating.StarRatingView;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeRegistry;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import org.syrario.android.speedtest.gworld.R;

public class RateProviderViewHolderDelegateBucket3 implements RateProviderViewHolderDelegate {

	/**
	 * Every override calls this delegate too, either before or after its own view work.
	 */
	private final RateProviderViewHolderDelegate mDefaultRateProviderDelegate;

	public RateProviderViewHolderDelegateBucket3(@NonNull RateProviderViewHolderDelegate wrappedDelegate) {
		mDefaultRateProviderDelegate = wrappedDelegate;
	}

	/**
	 * Assigned only by the ButterKnife bind in prepareScene and cleared again on unbind, so it is
	 * null outside that window.
	 */
	@BindView(R.id.speedtest_completed_rating_bar)
	StarRatingView mRatingView;

	@BindView(org.syrario.android.speedtest.R.id.wifi_ring_image_view)
	RingImageView mWifiRingImageView;

	private Unbinder mUnbinder;

	@Override
	public Animator constructInAnimations() {
		// rating view appears once the default animation ends; the wifi ring fades in alongside
		Animator defaultAnimator = mDefaultRateProviderDelegate.constructInAnimations();
		// The end callback below is attached through the view scope that holds the rating view,
		// not added to the animator directly.
		ViewScope scope = ViewScopeRegistry.fromContext(mRatingView.getContext()).findScopeForView(mRatingView);
		defaultAnimator.addListener(new ScopedAnimatorListenerAdapter(scope, new SafeAnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mRatingView.performAppearAnimation(null);
			}
		}));

		// Both animators start together, so the ring fade from 0 to 0.5 does not wait for the
		// wrapped animation. Only the rating bar's appear animation is held back until the wrapped
		// animator ends.
		AnimatorSet animatorSet = new AnimatorSet();

		animatorSet.playTogether(
				defaultAnimator,
				ObjectAnimator.ofFloat(mWifiRingImageView, View.ALPHA, 0.0f, 0.5f)
		);
		return animatorSet;
	}

	@Override
	public void onDestroy() {
		// Stays null if prepareScene never ran, in which case there is nothing to unbind.
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
	}

	@Override
	public void prepareScene(@NonNull ViewGroup sceneRoot, @NonNull String storedStateKey, @NonNull EventListener<SurveyAnswer> discoverySurveyListener) {
		// Must come first, because every later line here uses the bound rating and ring fields.
		mUnbinder = ButterKnife.bind(this, sceneRoot);

		mDefaultRateProviderDelegate.prepareScene(sceneRoot, storedStateKey, discoverySurveyListener);

		// The rating bar is prepared for its appear animation, made visible and cleared of any
		// earlier rating before the listener is attached.
		mRatingView.prepareAppearAnimation();
		mRatingView.setVisibility(View.VISIBLE);
		mRatingView.clear();

		// Each rating change is sent to the survey listener as a legacy provider-rating answer.
		mRatingView.addOnRatingBarChangeListener(rating -> discoverySurveyListener.onEvent(SurveyAnswers.legacyProviderRatingAnswer(rating)));

		// This view is visible on bucket three

		mWifiRingImageView.setAlpha(0.0f);
		// Visible but at alpha 0, so the in-animation fades it from 0 up to 0.5 instead of it
		// popping in.
		mWifiRingImageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void setProviderRatingsAsEnabled(boolean enabled) {
		// The wrapped delegate's ratings and this rating bar are enabled or disabled with the same
		// flag.
		mDefaultRateProviderDelegate.setProviderRatingsAsEnabled(enabled);

		mRatingView.setEnabled(enabled);
	}

	@Override
	public void showImmediateMode(@Nullable Integer layoutId) {
		// show the wifi logo
		mWifiRingImageView.setAlpha(0.5f);
		// The ring is set to its final alpha of 0.5 straight away, the value the in-animation
		// would otherwise end on.
		mWifiRingImageView.setVisibility(View.VISIBLE);

		mDefaultRateProviderDelegate.showImmediateMode(layoutId);
	}
}
