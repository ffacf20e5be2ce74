/*
 * Wraps a default ads-enabled suite-completed delegate and adds a feedback block: a
 * connection-type icon, the provider name, a test-again button, and a survey section run by a
 * separate survey delegate. Most calls go to the default delegate unchanged. Methods that touch
 * the added views do that work alongside the forwarded call. Views are bound in the constructor,
 * and onDestroy releases them after destroying the default delegate.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.main.RSSurvey;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedAdsEnabledViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SurveyViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.helpers.AnimationHelper;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdView;
import com.dranenor.mobile4.screens.main.internet.viewlayer.event.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.R;

public class SuiteCompletedAdsEnabledViewHolderDelegateBucket1 implements SuiteCompletedAdsEnabledViewHolderDelegate{

    /**
     * Receives every call and draws the shared parts of the screen; this class only adds views and
     * behaviour around it.
     */
    private final SuiteCompletedAdsEnabledViewHolderDelegate mDefaultDelegate;
    private final SurveyViewHolderDelegate mSurveyViewHolderDelegate;
    private final ConnectionTypeIconFactory mConnectionTypeIconFactory;

    private final Unbinder mUnbinder;

    @BindView(R.id.suite_completed_feedback_assembly_connection_type)
    ImageView mConnectionType;

    @BindView(R.id.suite_completed_feedback_assembly_provider)
    TextView mProvider;

    @BindView(R.id.suite_completed_feedback_assembly_test_again)
    TextView mTestAgain;

    @BindView(R.id.rate_provider_layout)
    ViewGroup mSurveyLayout;

    public SuiteCompletedAdsEnabledViewHolderDelegateBucket1(
            @NonNull ViewGroup layout,
            @NonNull SuiteCompletedAdsEnabledViewHolderDelegate defaultDelegate,
            @NonNull SurveyViewHolderDelegate surveyViewHolderDelegate,
            @NonNull ConnectionTypeIconFactory connectionTypeIconFactory
    ) {
        mDefaultDelegate = defaultDelegate;
        mSurveyViewHolderDelegate = surveyViewHolderDelegate;
        mConnectionTypeIconFactory = connectionTypeIconFactory;

        // The binding needs all four ids to be present in the layout; otherwise construction
        // throws.
        mUnbinder = ButterKnife.bind(this, layout);
    }


    @Override
    public void configureViewsWithConnectionColors(boolean animate) {
        mDefaultDelegate.configureViewsWithConnectionColors(animate);
    }

    @NonNull
    @Override
    public Animator constructBannerAdOutAnimator() {
        return mDefaultDelegate.constructBannerAdOutAnimator();
    }

    @NonNull
    @Override
    public Animator constructBottomLayoutInAnimations() {
        // Collects the default bottom-layout animation, fades for the three added views, and the
        // survey delegate's in-animation. All of them then play at the same time.
        List<Animator> animators = new ArrayList<>();

        animators.add(mDefaultDelegate.constructBottomLayoutInAnimations());

        // Each fade passes 100 and no listener to AnimationHelper.createFadeInFor.
        animators.add(AnimationHelper.createFadeInFor(mConnectionType, 100, null));
        animators.add(AnimationHelper.createFadeInFor(mProvider, 100, null));
        animators.add(AnimationHelper.createFadeInFor(mTestAgain, 100, null));
        animators.add(mSurveyViewHolderDelegate.constructInAnimations());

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
        // The default delegate is destroyed first and then this object's views are unbound. unbind
        // throws if called twice, so onDestroy must run only once.
        mDefaultDelegate.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void prepareLayoutScene(@NonNull String providerName,
                                   @NonNull O2NetworkInfo networkInfo,
                                   @NonNull RSSurvey survey,
                                   @NonNull View.OnClickListener onTestAgainClicked,
                                   @NonNull EventListener<SurveyAnswer> onProviderSurveyOptionSelected) {
        // The icon resource id comes from the factory, chosen by the connection type of the given
        // network info.
        mConnectionType.setImageResource(mConnectionTypeIconFactory
                .getFromConnectionTypeCategory(networkInfo.getConnectionType()));
        mProvider.setText(providerName);

        mTestAgain.setOnClickListener(onTestAgainClicked);

        // The survey delegate fills the survey layout before the default delegate receives the
        // same arguments.
        mSurveyViewHolderDelegate.prepareScene(mSurveyLayout, survey, onProviderSurveyOptionSelected);

        mDefaultDelegate.prepareLayoutScene(providerName, networkInfo, survey, onTestAgainClicked, onProviderSurveyOptionSelected);
    }

    @Override
    public void resetViewState() {
        // Both delegates reset their own views. The three added views are then hidden by alpha, so
        // constructBottomLayoutInAnimations can fade them in from 0.
        mDefaultDelegate.resetViewState();
        mSurveyViewHolderDelegate.resetViewState();

        mConnectionType.setAlpha(0.0f);
        mProvider.setAlpha(0.0f);
        mTestAgain.setAlpha(0.0f);
    }

    @Override
    public void setProviderRatingsAsEnabled(boolean enabled) {
        // Only the default delegate is told about the enabled state; the survey delegate is not.
        mDefaultDelegate.setProviderRatingsAsEnabled(enabled);
    }

    @Override
    public void showLayoutSceneImmediate(@Nullable Integer rating) {
        // This is the no-animation path: the three added views jump to full alpha, and the same
        // rating goes to both the survey delegate and the default delegate.
        mConnectionType.setAlpha(1.0f);
        mProvider.setAlpha(1.0f);
        mTestAgain.setAlpha(1.0f);

        mSurveyViewHolderDelegate.showImmediateMode(rating);

        mDefaultDelegate.showLayoutSceneImmediate(rating);
    }
}
