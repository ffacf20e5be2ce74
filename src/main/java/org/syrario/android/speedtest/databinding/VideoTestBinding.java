/*
 * Binds a video-test screen whose ConstraintLayout root holds a Lottie animation, two backdrops, a
 * HUD, a VideoTestView and two included sub-layouts. bind finds each child by ID in order. For the
 * disclaimer and the top bar it calls those sub-layouts' own bind methods and stores the nested
 * bindings, so their inner views are reached through vpnDisclaimer and videoTestTopBar. The
 * guideline is the one child that may be absent. No inflate method is offered, so the caller
 * inflates the view first.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.video.VideoTestHUD;
import com.dranenor.speedtest.videosdk.core.VideoTestView;

import org.syrario.android.speedtest.gworld.R;

public final class VideoTestBinding implements ViewBinding {
    /**
     * May be null because its lookup result is never checked; callers must test it before use.
     */
    public final View videoLottieGuideline;
    public final LottieAnimationView videoLottieAnimation;
    public final View videoTestBackdrop;
    public final VideoTestHUD videoTestHud;
    public final View videoTestLoadingBackdrop;
    /**
     * Nested binding built from the child view found under video_test_top_bar, not from this root.
     */
    public final VideoTopBarBinding videoTestTopBar;
    public final VideoTestView videoTestView;
    public final VideoVpnDataUsageDisclaimerBinding vpnDisclaimer;
    private final ConstraintLayout rootView;

    private VideoTestBinding(ConstraintLayout rootView, VideoVpnDataUsageDisclaimerBinding vpnDisclaimer, LottieAnimationView videoLottieAnimation, View videoLottieGuideline, View videoTestBackdrop, VideoTestHUD videoTestHud, View videoTestLoadingBackdrop, VideoTopBarBinding videoTestTopBar, VideoTestView videoTestView) {
        this.rootView = rootView;
        this.vpnDisclaimer = vpnDisclaimer;
        this.videoLottieAnimation = videoLottieAnimation;
        this.videoLottieGuideline = videoLottieGuideline;
        this.videoTestBackdrop = videoTestBackdrop;
        this.videoTestHud = videoTestHud;
        this.videoTestLoadingBackdrop = videoTestLoadingBackdrop;
        this.videoTestTopBar = videoTestTopBar;
        this.videoTestView = videoTestView;
    }

    public static VideoTestBinding bind(View view) {
        int id = R.id.fragment_video_vpn_data_usage_disclaimer;
        View disclaimerView = ViewBindings.findChildViewById(view, R.id.fragment_video_vpn_data_usage_disclaimer);
        if (disclaimerView != null) {
            // The nested bind runs as soon as the disclaimer view is found, before the remaining
            // children are looked up, so any exception it throws leaves this method ahead of the
            // checks on later IDs.
            VideoVpnDataUsageDisclaimerBinding vpnDisclaimer = VideoVpnDataUsageDisclaimerBinding.bind(disclaimerView);
            id = R.id.video_lottie_animation;
            LottieAnimationView videoLottieAnimation = ViewBindings.findChildViewById(view, R.id.video_lottie_animation);
            if (videoLottieAnimation != null) {
                // optional view, may be absent in some layout variants
                View videoLottieGuideline = ViewBindings.findChildViewById(view, R.id.video_lottie_guideline);
                // The guideline lookup left id unchanged, so id is reset here; a missing backdrop
                // therefore reports video_test_backdrop and never the guideline.
                id = R.id.video_test_backdrop;
                View videoTestBackdrop = ViewBindings.findChildViewById(view, R.id.video_test_backdrop);
                if (videoTestBackdrop != null) {
                    id = R.id.video_test_hud;
                    VideoTestHUD videoTestHud = ViewBindings.findChildViewById(view, R.id.video_test_hud);
                    if (videoTestHud != null) {
                        id = R.id.video_test_loading_backdrop;
                        View videoTestLoadingBackdrop = ViewBindings.findChildViewById(view, R.id.video_test_loading_backdrop);
                        if (videoTestLoadingBackdrop != null) {
                            id = R.id.video_test_top_bar;
                            View topBarView = ViewBindings.findChildViewById(view, R.id.video_test_top_bar);
                            if (topBarView != null) {
                                // Same pattern as the disclaimer: the top-bar view is checked
                                // first, then VideoTopBarBinding.bind handles its inner views
                                // before the final VideoTestView lookup.
                                VideoTopBarBinding videoTestTopBar = VideoTopBarBinding.bind(topBarView);
                                id = R.id.video_test_view;
                                VideoTestView videoTestView = ViewBindings.findChildViewById(view, R.id.video_test_view);
                                if (videoTestView != null) {
                                    // The root cast happens last, only after every required lookup
                                    // succeeds, so a wrong root type surfaces as
                                    // ClassCastException here.
                                    return new VideoTestBinding((ConstraintLayout) view, vpnDisclaimer, videoLottieAnimation, videoLottieGuideline, videoTestBackdrop, videoTestHud, videoTestLoadingBackdrop, videoTestTopBar, videoTestView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
