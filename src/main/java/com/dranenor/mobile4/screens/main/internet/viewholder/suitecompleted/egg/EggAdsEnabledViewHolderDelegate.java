/*
 * Wires the suite-completed layout that shows ads into the egg animation. The rating texts, the
 * rating bar and an optional wifi ring are treated as ring views that the animator receives along
 * with the go button. The constructor binds the views and fixes the ring array for the delegate's
 * lifetime. attachScope builds an EggAnimator and a builder with factor 0.5, and detachScope or
 * destroy releases it. destroy also unbinds the views and must come last.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.egg;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.mobile4.egg.EggAnimator;
import com.dranenor.mobile4.egg.EggAnimatorBuilder;
import com.dranenor.mobile4.views.go.GoButton;
import com.dranenor.view.viewscope.ViewScope;

import org.syrario.android.speedtest.gworld.R;

/**
 * Sets up the egg animation on the suite completed views.
 */
public class EggAdsEnabledViewHolderDelegate implements EggViewHolderDelegate {
    @BindView(R.id.rate_your_carrier_text_view)
    View mRateCarrierTextView;
    @BindView(R.id.speedtest_completed_carrier_text_view)
    View mTestCompletedCarrierTextView;
    @BindView(R.id.speedtest_completed_rating_bar)
    View mRatingBar;
    /**
     * Left null by the binding when the layout lacks this id, rather than failing.
     */
    @Nullable
    @BindView(R.id.wifi_ring_image_view)
    View mWifiRingImageView;

    @BindView(R.id.suite_completed_layout_bottom_egg_buster_symbol)
    ImageView mEggBusterSymbol;
    @BindView(R.id.suite_completed_go_button)
    GoButton mGoButton;

    @BindView(R.id.suite_completed_layout_bottom)
    ConstraintLayout mSuiteCompletedLayoutBottom;

    @BindView(R.id.suite_completed_layout_bottom_egg_final_layout)
    View mEggFinalLayout;

    private EggAnimatorBuilder animator;
    /**
     * Built once from the bound views and passed to each new EggAnimator, so it keeps references
     * to the views even after unbind nulls the fields.
     */
    private final View[] ringViews;
    private final Unbinder unbinder;

    public EggAdsEnabledViewHolderDelegate(ViewGroup itemView) {
        unbinder = ButterKnife.bind(this, itemView);
        // A layout with the wifi ring gets a four-view array; without it the array has three
        // views, so no null entry reaches the animator.
        if (mWifiRingImageView == null) {
            // The wifi ring is optional in the layout
            ringViews = new View[]{
                mRateCarrierTextView,
                mTestCompletedCarrierTextView,
                mRatingBar,
            };
        } else {
            ringViews = new View[]{
                mRateCarrierTextView,
                mTestCompletedCarrierTextView,
                mRatingBar,
                mWifiRingImageView
            };
        }
    }

    @Override
    public void attachScope(ViewScope scope) {
        EggAnimator busterAnimator = new EggAnimator(
                mGoButton,
                ringViews,
                mEggBusterSymbol,
                mEggFinalLayout,
                scope);

        // A new animator is made on every attach, so detachScope must release the previous one
        // before the next attachScope overwrites the field.
        animator = EggAnimatorBuilder.builder()
                .withView(mGoButton)
                .withAnimator(busterAnimator)
                .withFactor(0.5f)
                .build();
    }

    @Override
    public void detachScope() {
        releaseAnimator();
    }

    @Override
    public void destroy() {
        releaseAnimator();
        // Releasing before unbinding keeps the animator from outliving the bound views, and a
        // second destroy would throw from the unbinder.
        unbinder.unbind();
    }

    private void releaseAnimator() {
        if (animator != null) {
            animator.release();
            animator = null;
        }
    }
}
