/*
 * Moves the internet screen from the connecting state to the ping-completed state, either at once
 * or as a chained animation. In the animated path, the connecting button's exit runs together with
 * a move animator from a delegate chosen for the layout bucket. When that animation starts, the
 * results assembly fades in and the host information transitions in. When it ends, the button is
 * parked, stopped and hidden, and the gauge's main arc animation plays, reporting its start and
 * end to the caller's listener. Every animation and listener is tied to the supplied ViewScope.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.GoToPingCompleteViewHolderDelegate;
import com.dranenor.mobile4.views.TransferResultView;
import com.dranenor.mobile4.views.gauge.Gauge;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;
import org.syrario.android.speedtest.gworld.R;

public class GoToPingCompleteViewHolder extends InternetFragmentViewHolderBase {

    /**
     * Chosen by the factory for the current screen configuration; it supplies both the move
     * animator for the animated path and the final layout for the immediate path.
     */
    private final GoToPingCompleteViewHolderDelegate mBucketDelegate;
    private final GoConnectingButtonViewHolder mGoConnectingButtonViewHolder;
    private final HostDisplayInformationViewHolder mHostDisplayInformationViewHolder;
    ViewGroup mResultsAssemblyLayout;
    Gauge mGauge;


    public GoToPingCompleteViewHolder(Context context,
            ViewGroup parent,
            Resources resources,
            GoToPingCompleteViewHolderDelegate bucketDelegate,
            GoConnectingButtonViewHolder goConnectingButtonViewHolder,
            HostDisplayInformationViewHolder hostDisplayInformationViewHolder) {
        super(context, parent, resources);

        mBucketDelegate = bucketDelegate;
        // The binding is used only to pick out two views, so parent must be the root of the
        // internet fragment layout; the binding itself is not kept.
        FragmentInternetBinding rootBinding = FragmentInternetBinding.bind(parent);
        mGoConnectingButtonViewHolder = goConnectingButtonViewHolder;
        mHostDisplayInformationViewHolder = hostDisplayInformationViewHolder;

        mResultsAssemblyLayout = rootBinding.resultsAssemblyLayout.getRoot();
        mGauge = rootBinding.gauge;
    }

    /**
     * Animates alpha up to 1 on a hardware layer, so prepareResultsAssemblyIn must run first to
     * drop alpha to 0, otherwise there is nothing visible to animate.
     */
    private void animateResultsAssemblyIn(ViewScope viewScope) {
        ViewPropertyAnimator viewPropertyAnimator = mResultsAssemblyLayout.animate()
                .alpha(1f)
                .withLayer();

        FFWdOnStopScopedAnimationRunner.newBuilder()
                .registerWithScope(viewScope)
                .manage(viewPropertyAnimator)
                .createAndStartAnimator();
    }

    private void prepareResultsAssemblyIn() {
        // Alpha is zeroed before the view is made visible so it never appears for a frame at its
        // old opacity.
        mResultsAssemblyLayout.setAlpha(0f);
        mResultsAssemblyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The gauge is prepared and shown inside onAnimationStart rather than before starting, so it
     * only appears once the arc animator actually runs; the caller's listener hears about the
     * start after the gauge is ready, and the button is hidden only when the arc has finished.
     */
    private void showGaugeArcAndHideConnectingButton(ViewScope viewScope, Animator.AnimatorListener gaugeArcAnimationListener) {
        Animator gaugeArcAnimator = mGauge.createMainArcAnimator();

        gaugeArcAnimator.addListener(new ScopedAnimatorListenerAdapter(viewScope, new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mGauge.prepareInAnimation();
                mGauge.prepareMainArcAnimation();
                mGauge.setVisibility(View.VISIBLE);
                gaugeArcAnimationListener.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mGoConnectingButtonViewHolder.hideButtons();
                gaugeArcAnimationListener.onAnimationEnd(animation);
            }
        }));
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .manage(gaugeArcAnimator)
                .registerWithScope(viewScope)
                .createAndStartAnimator();
    }

    /**
     * Both result views are looked up by id on every call and get the same unit string, so
     * download and upload always show matching units.
     */
    public void configureResultsAssembly(int speedMetricValue) {
        TransferResultView downloadResultView = (TransferResultView) mResultsAssemblyLayout
                .findViewById(R.id.download_result_view);
        TransferResultView uploadResultView = (TransferResultView) mResultsAssemblyLayout
                .findViewById(R.id.upload_result_view);
        downloadResultView.setSpeedUnit(UserSettingsHelper.stringResourceFor(speedMetricValue));
        uploadResultView.setSpeedUnit(UserSettingsHelper.stringResourceFor(speedMetricValue));
    }

    public void showPingCompletedImmediate(ViewScope viewScope) {
        // Running button animations are stopped before hiding so none of them is left acting on
        // the button after this state has been applied.
        mGoConnectingButtonViewHolder.stopCurrentAnimations();
        mGoConnectingButtonViewHolder.hideButtons();

        mBucketDelegate.showPingCompletedDownImmediate(viewScope);
        mHostDisplayInformationViewHolder.showHostDisplayInformationImmediate();
    }

    /**
     * The order matters: the results fade-in and host information start with the button exit, and
     * the gauge arc starts only after that exit ends, so the arc never overlaps the moving button.
     */
    public void transitionFromConnectingToGaugeArc(ViewScope viewScope, final Animator.AnimatorListener gaugeArcAnimationListener) {

        SafeAnimatorListenerAdapter transitionIn = new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                prepareResultsAssemblyIn();
                animateResultsAssemblyIn(viewScope);
                mHostDisplayInformationViewHolder.showHostDisplayInformationTransition(viewScope);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The button is placed at its ping-completed position before being stopped and
                // hidden, so its hidden state keeps the final position for later states.
                mGoConnectingButtonViewHolder.placeGoConnectingButtonPingCompletedPosition(viewScope);
                mGoConnectingButtonViewHolder.stopCurrentAnimations();
                mGoConnectingButtonViewHolder.hideButtons();
                showGaugeArcAndHideConnectingButton(viewScope, gaugeArcAnimationListener);
            }
        };

        // The delegate's animator is handed to the button holder along with the scoped
        // transitionIn listener, whose start and end callbacks drive the rest of the sequence
        // above.
        Animator horizontalMoveSet = mBucketDelegate.createConnectingToPingCompletedDownAnimator();
        mGoConnectingButtonViewHolder.startConnectingButtonTransitionToGone(new ScopedAnimatorListenerAdapter(viewScope, transitionIn), horizontalMoveSet);


    }
}
