/*
 * Handles the provider-rating part of a finished test: it shows the carrier name and a star
 * rating, fades them in, and reports each rating change as a survey answer. The implementation
 * binds its views inside prepareScene. prepareScene must therefore run before
 * constructInAnimations, setProviderRatingsAsEnabled or showImmediateMode, since each of them uses
 * the bound views. onDestroy releases the binding and the layout reference.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.screens.main.internet.viewlayer.event.SurveyAnswer;
import com.dranenor.mobile4.screens.main.internet.viewlayer.event.SurveyAnswers;
import com.dranenor.mobile4.views.rating.StarRatingView;
import com.dranenor.mobile4.views.survey.SurveyView;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeRegistry;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import org.syrario.android.speedtest.gworld.R;

public interface RateProviderViewHolderDelegate {

    @NonNull
    Animator constructInAnimations();

    void onDestroy();

    void prepareScene(@NonNull final ViewGroup rateProviderLayout, @NonNull String carrier,
            @NonNull EventListener<SurveyAnswer> onProviderRatingsChanged);

    void setProviderRatingsAsEnabled(boolean enabled);

    void showImmediateMode(@Nullable Integer rating);

    /**
     * The constructor is private, so instances come only from defaultRateProviderInstance.
     */
    class RateProviderViewHolderDelegateImpl implements RateProviderViewHolderDelegate {
        private Unbinder mUnbinder;

        @BindView(R.id.rate_your_carrier_text_view)
        TextView mRateYourCarrierTextView;

        @BindView(R.id.speedtest_completed_carrier_text_view)
        TextView mCarrierTextView;

        @BindView(R.id.speedtest_completed_rating_bar)
        StarRatingView mRatingView;

        /**
         * This field is nullable because its binding uses the optional lookup, and layouts without
         * this id leave it null.
         */
        @BindView(R.id.speedtestCompletedSurvey)
        @Nullable
        SurveyView mSurvey;

        private View mRateProviderLayout;

        private RateProviderViewHolderDelegateImpl() {}

        public static RateProviderViewHolderDelegate defaultRateProviderInstance() {

            return new RateProviderViewHolderDelegateImpl();
        }

        @NonNull
        @Override
        public Animator constructInAnimations() {

            // Both labels fade from alpha 0 to 1. prepareScene already set them to 0, so the fade
            // starts from what is on screen.
            final ObjectAnimator rateTextVisibilityAnimation =
                    ObjectAnimator.ofFloat(mRateYourCarrierTextView, View.ALPHA, 0, 1);
            final ObjectAnimator carrierTextVisibilityAnimation =
                    ObjectAnimator.ofFloat(mCarrierTextView, View.ALPHA, 0, 1);
            // Within the same playTogether set, the carrier label starts 70 ms after the rate
            // prompt.
            carrierTextVisibilityAnimation.setStartDelay(70L);
            AnimatorSet inAnimations = new AnimatorSet();
            // The end callback is registered through a listener tied to the rating view's scope.
            // When both fades finish, it starts the stars' own appear animation.
            ViewScope viewScope = ViewScopeRegistry.fromContext(mRatingView.getContext())
                    .findScopeForView(mRatingView);
            inAnimations.addListener(
                    new ScopedAnimatorListenerAdapter(
                            viewScope,
                            new SafeAnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    mRatingView.performAppearAnimation(null);
                                }
                            }
                    ));
            inAnimations.playTogether(carrierTextVisibilityAnimation, rateTextVisibilityAnimation);
            return inAnimations;
        }

        @Override
        public void onDestroy() {
            // mUnbinder is still null if prepareScene never ran, so destroying before any bind
            // skips unbinding.
            if (mUnbinder != null) {
                mUnbinder.unbind();
            }

            mRateProviderLayout = null;
        }

        @Override
        public void prepareScene(@NonNull final ViewGroup rateProviderLayout, @NonNull String carrier,
                @NonNull EventListener<SurveyAnswer> onProviderRatingsChanged) {

            mRateProviderLayout = rateProviderLayout;
            // Each call binds again and replaces mUnbinder with the new binding.
            mUnbinder = ButterKnife.bind(this, mRateProviderLayout);

            mCarrierTextView.setText(carrier);
            // The labels get alpha 0 while also being made VISIBLE. They take up their layout
            // space but stay unseen until constructInAnimations fades them in.
            mCarrierTextView.setAlpha(0);
            mRateYourCarrierTextView.setAlpha(0);
            mRatingView.prepareAppearAnimation();
            mCarrierTextView.setVisibility(View.VISIBLE);
            mRateYourCarrierTextView.setVisibility(View.VISIBLE);
            mRatingView.setVisibility(View.VISIBLE);
            mRatingView.clear();
            // Each star change is turned into a SurveyAnswer by
            // SurveyAnswers.legacyProviderRatingAnswer and passed to the caller's listener.
            mRatingView.addOnRatingBarChangeListener(
                    (rating -> onProviderRatingsChanged.onEvent(SurveyAnswers.legacyProviderRatingAnswer(rating)))
            );

            mRateProviderLayout.setVisibility(View.VISIBLE);
            // The survey view exists only in some layouts; when present, it is hidden so that only
            // the star rating shows.
            if (mSurvey != null) {
                mSurvey.setVisibility(View.GONE);
            }
        }

        @Override
        public void setProviderRatingsAsEnabled(boolean enabled) {
            mRatingView.setEnabled(enabled);
        }

        @Override
        public void showImmediateMode(@Nullable Integer rating) {
            // Show the result immediately, without animations
            final float alphaToShow = 1.0f;

            mCarrierTextView.setAlpha(alphaToShow);
            mCarrierTextView.setVisibility(View.VISIBLE);
            mRateYourCarrierTextView.setAlpha(alphaToShow);
            mRateYourCarrierTextView.setVisibility(View.VISIBLE);
            mRatingView.setVisibility(View.VISIBLE);
            mRatingView.showStars();
            // -1 means no star is filled
            int rate = (rating == null) ? -1 : rating - 1;
            mRatingView.updateFilledStars(rate);
        }
    }
}
