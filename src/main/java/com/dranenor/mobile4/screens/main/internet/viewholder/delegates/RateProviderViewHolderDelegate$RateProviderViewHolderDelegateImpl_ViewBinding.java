/*
 * Binds the carrier label, the rate prompt, the star rating view and an optional survey view from
 * a layout into a RateProviderViewHolderDelegateImpl. unbind sets all four back to null.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.rating.StarRatingView;
import com.dranenor.mobile4.views.survey.SurveyView;

import org.syrario.android.speedtest.gworld.R;

public class RateProviderViewHolderDelegate$RateProviderViewHolderDelegateImpl_ViewBinding implements Unbinder {
    private RateProviderViewHolderDelegate.RateProviderViewHolderDelegateImpl target;

    @UiThread
    public RateProviderViewHolderDelegate$RateProviderViewHolderDelegateImpl_ViewBinding(RateProviderViewHolderDelegate.RateProviderViewHolderDelegateImpl target, View source) {
        this.target = target;

        target.mCarrierTextView = Utils.findRequiredViewAsType(source, R.id.speedtest_completed_carrier_text_view, "field 'mCarrierTextView'", TextView.class);
        target.mRateYourCarrierTextView = Utils.findRequiredViewAsType(source, R.id.rate_your_carrier_text_view, "field 'mRateYourCarrierTextView'", TextView.class);
        target.mRatingView = Utils.findRequiredViewAsType(source, R.id.speedtest_completed_rating_bar, "field 'mRatingView'", StarRatingView.class);
        // The survey uses the optional lookup, so a layout without this id leaves mSurvey null
        // instead of throwing. Callers must null-check it, as prepareScene does.
        target.mSurvey = Utils.findOptionalViewAsType(source, R.id.speedtestCompletedSurvey, "field 'mSurvey'", SurveyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RateProviderViewHolderDelegate.RateProviderViewHolderDelegateImpl target = this.target;
        // Because the target is nulled here, unbind may run once per bind; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCarrierTextView = null;
        target.mRateYourCarrierTextView = null;
        target.mRatingView = null;
        target.mSurvey = null;
    }
}
