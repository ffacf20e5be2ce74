/*
 * Wraps another SuiteCompletedViewHolderDelegate and forwards each call to it, adding only a reset
 * of the host assembly container during completion. createCompletionAnimator plays the wrapped
 * completion animation together with an animation that takes the container back to translationY 0.
 * When the wrapped animation ends, a scoped listener asks the button view holder for its discover
 * animation delegate, and only once that arrives is the caller's Completion completed. destroy
 * tears down the wrapped delegate before unbinding the container.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.Callback;
import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedViewHolderDelegate;
import com.dranenor.mobile4.views.go.DiscoverAnimationDelegate;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeProvider;
import com.dranenor.view.viewscope.ViewScopedAnimatorListener;
import com.dranenor.view.viewscope.animation.AnimationEndListener;

import org.syrario.android.speedtest.gworld.R;

public class SuiteCompletedViewHolderDelegateBucket3 implements SuiteCompletedViewHolderDelegate {

    private final SuiteCompletedViewHolderDelegate delegate;
    private final GoConnectingButtonViewHolder buttonViewHolder;
    @BindView(R.id.hostAssembly_constraintLayout)
    View mHostAssemblyLayout;
    private final Unbinder unbinder;

    public SuiteCompletedViewHolderDelegateBucket3(
            SuiteCompletedViewHolderDelegate delegate,
            GoConnectingButtonViewHolder buttonViewHolder,
            ViewGroup root) {

        this.delegate = delegate;
        this.buttonViewHolder = buttonViewHolder;
        unbinder = ButterKnife.bind(this, root);
    }

    @Override
    public void start(String text, GoConnectingButtonViewHolder.Action startAction, Callback<Integer> colorCallback) {
        delegate.start(text, startAction, colorCallback);
    }

    @Override
    public Animator getAnimator() {
        // Returns the wrapped delegate's animator as is; the container reset is part of
        // createCompletionAnimator only.
        return delegate.getAnimator();
    }

    @Override
    public Animator createCompletionAnimator(final Completion completion) {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator completionAnimator = delegate.createCompletionAnimator(completion);
        View hostAssemblyLayout = mHostAssemblyLayout;
        // The scope comes from the container's context and the container itself, and the end
        // listener below is tied to it.
        ViewScope viewScope = ViewScopeProvider.from(hostAssemblyLayout.getContext()).scopeFor(hostAssemblyLayout);

        completionAnimator.addListener(
                new ViewScopedAnimatorListener(viewScope, new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The delegate passed back is not used; the request acts as a gate that
                        // completion waits for.
                        buttonViewHolder.requestDiscoverAnimationDelegate(new Callback<DiscoverAnimationDelegate>() {
                            @Override
                            public void onEvent(DiscoverAnimationDelegate discoverAnimationDelegate) {
                                // Runs only after both the wrapped animation's end and the button
                                // view holder's callback, so completion never fires if the
                                // callback never arrives.
                                completion.complete();
                            }
                        });
                    }
                }));
        // With one target value the animation starts from whatever translationY the container has
        // now and ends at 0.
        Animator unTranslateHostAssembly = ObjectAnimator.ofFloat(
                mHostAssemblyLayout,
                "translationY",
                0f);
        // Both start together; the end listener sits on completionAnimator only, so completion
        // does not wait for the container animation.
        animatorSet.playTogether(completionAnimator, unTranslateHostAssembly);
        return animatorSet;
    }

    @Override
    public void setStage(int stageNumber) {
        delegate.setStage(stageNumber);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void destroy() {
        delegate.destroy();
        // Unbinding nulls mHostAssemblyLayout, so createCompletionAnimator must not be called
        // after destroy.
        unbinder.unbind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }
}
