/*
 * Connects the ads-free suite-completed layout's go button, buster symbol and final layout to an
 * egg animation. The constructor binds the views through ButterKnife. attachScope builds an
 * EggAnimator with no ring views, wraps it in a builder with factor 0.2, and lines up the egg
 * views with the button. detachScope and destroy both release that animator, and destroy also
 * unbinds the views, so destroy has to be the last call.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.egg;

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
 * Sets up the egg animation on the ads free suite completed views.
 */
public class EggAdsDisabledViewHolderDelegate implements EggViewHolderDelegate {
    @BindView(R.id.suite_completed_layout_bottom_egg_final_ads_free_layout)
    View mEggFinalLayout;
    @BindView(R.id.suite_completed_layout_bottom_egg_buster_ads_free_symbol)
    ImageView mEggBusterSymbol;
    @BindView(R.id.go_button)
    GoButton mGoButton;

    /**
     * Null before attachScope and after every release, so releaseAnimator can run more than once
     * without calling release twice.
     */
    private EggAnimatorBuilder animator;
    private final Unbinder unbinder;

    public EggAdsDisabledViewHolderDelegate(ViewGroup itemView) {
        unbinder = ButterKnife.bind(this, itemView);
    }

    @Override
    public void attachScope(ViewScope scope) {
        EggAnimator busterAnimator = new EggAnimator(
                mGoButton,
                new View[] {},
                mEggBusterSymbol,
                mEggFinalLayout,
                scope);

        animator = EggAnimatorBuilder.builder()
                .withView(mGoButton)
                .withAnimator(busterAnimator)
                .withFactor(0.2f)
                .build();

        // Align the egg views vertically with the go button
        mEggBusterSymbol.setTranslationY(mGoButton.getTranslationY());
        // The translation is read once at attach time, so later movement of the go button is not
        // followed by these views.
        mEggFinalLayout.setTranslationY(mGoButton.getTranslationY());
    }

    @Override
    public void detachScope() {
        releaseAnimator();
    }

    @Override
    public void destroy() {
        releaseAnimator();
        // The animator is released before its views are nulled, and the unbinder throws if destroy
        // runs a second time.
        unbinder.unbind();
    }

    private void releaseAnimator() {
        if (animator != null) {
            animator.release();
            animator = null;
        }
    }
}
