/*
 * Moves the host assembly container by 0.34 times its Y position while the inherited go-connecting
 * animation plays. getTargetTranslation computes this offset lazily and caches it in
 * translationOffset; while the container still sits at Y near 0 the cache stays unset. onAttach
 * applies the offset at once if it is already known, and otherwise registers a scoped
 * global-layout listener that retries after later layouts. onDetach clears the base state before
 * unbinding the container field.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1.AnimatedGoConnectingViewHolderDelegate;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopedLayoutListener;
import com.dranenor.view.viewscope.layout.OnGlobalLayoutCallback;

import org.syrario.android.speedtest.gworld.R;

public class GoToPingCompleteViewHolderDelegateBucket3 extends AnimatedGoConnectingViewHolderDelegate {

    @BindView(R.id.hostAssembly_constraintLayout)
    View mHostAssemblyLayout;
    /**
     * Released in onDetach, after which mHostAssemblyLayout is null.
     */
    private final Unbinder unbinder;
    /**
     * Lazily derived from the host assembly's Y position.
     */
    private float translationOffset = 0.0f;

    public GoToPingCompleteViewHolderDelegateBucket3(
            ViewGroup root,
            GoConnectingButtonViewHolder buttonViewHolder) {
        super(buttonViewHolder);
        unbinder = ButterKnife.bind(this, root);
    }

    @Override
    public Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        // With one target value, ObjectAnimator reads the start value from the view, so the
        // container animates from its current translationY to the offset.
        Animator hostTranslationAnimator = ObjectAnimator.ofFloat(
                mHostAssemblyLayout,
                "translationY",
                getTargetTranslation());

        // The two animations start together, so the container moves while the base animation
        // plays.
        animatorSet.playTogether(
                super.createAnimator(),
                hostTranslationAnimator);
        return animatorSet;
    }

    @Override
    public void onAttach(ViewScope viewScope) {
        // Positions the container right away when the offset is known, or defers until a layout
        // pass makes it known.
        applyTranslation(viewScope);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this the container field is null, so createAnimator and applyTranslation would
        // fail with a NullPointerException.
        unbinder.unbind();
    }

    private float getTargetTranslation() {
        // A cached value within 0.01 of zero counts as unset, so the offset is recomputed on each
        // call until layout gives the container a nonzero Y; for example Y = 300 gives 102, which
        // is then kept.
        if (Math.abs(translationOffset) < 0.01) {
            translationOffset = 0.34f * mHostAssemblyLayout.getY();
        }
        return translationOffset;
    }

    private void applyTranslation(ViewScope viewScope) {
        // hasTranslation itself runs the lazy computation, so this check also fills the cache when
        // Y is already known.
        if (hasTranslation()) {
            float translation = getTargetTranslation();
            mHostAssemblyLayout.setTranslationY(translation);
        } else {
            // Wait for the HostAssembly layout to resize
            waitForLayout(viewScope);
        }
    }

    private void waitForLayout(final ViewScope viewScope) {
        final View layout = mHostAssemblyLayout;
        final ViewTreeObserver observer = layout.getViewTreeObserver();
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewScopedLayoutListener(viewScope, layout, new OnGlobalLayoutCallback() {
            @Override
            public void onGlobalLayout() {
                // Each global layout pass repeats the check, and the translation is applied once
                // the offset becomes nonzero.
                if (hasTranslation()) {
                    applyTranslation(viewScope);
                }
            }
        });
        observer.addOnGlobalLayoutListener(listener);
    }

    /**
     * hasTranslation assumes the maximum offset going to a position of Y = 0 will be 0.00
     */
    private boolean hasTranslation() {
        // True once the container has been laid out away from Y = 0; at Y = 0 the offset stays 0
        // and callers keep waiting.
        return (Math.abs(getTargetTranslation()) > 0.01);
    }
}
