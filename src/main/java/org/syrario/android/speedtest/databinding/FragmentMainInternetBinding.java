/*
 * Binds an inflated view tree with a ConstraintLayout root to typed fields, two of which are
 * nested bindings built from included views. bind descends through one nested null check per
 * required view, updating id before each lookup. If any check fails, control drops to the single
 * throw at the end. Only bind is offered, so inflating the layout is the caller's job.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binds the card holder screen. Its parts are a top bar and a banner area from included layouts, a
 * scrolling card list, and a container for the speed test fragment.
 */
public final class FragmentMainInternetBinding implements ViewBinding {
    /**
     * Nested binding built by InclInternetTopBarBinding.bind from the view found under
     * app_top_bar.
     */
    @NonNull
    public final InclInternetTopBarBinding appTopBar;
    /**
     * Holds a nested AdsBackgroundBinding, not a FrameLayout; its root is the view found under
     * banner_framelayout.
     */
    @NonNull
    public final AdsBackgroundBinding bannerFramelayout;
    @NonNull
    public final LinearLayout cardHolder;
    @NonNull
    public final ConstraintLayout cardHolderConstraintLayout;
    @NonNull
    public final ScrollView cardHolderScrollView;
    @NonNull
    public final FragmentContainerView speedtestCardHolder;
    // The root layout itself, also exposed as a named view
    @NonNull
    public final ConstraintLayout container;
    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMainInternetBinding(@NonNull ConstraintLayout rootView, @NonNull InclInternetTopBarBinding appTopBar, @NonNull AdsBackgroundBinding bannerFramelayout, @NonNull LinearLayout cardHolder, @NonNull ConstraintLayout cardHolderConstraintLayout, @NonNull ScrollView cardHolderScrollView, @NonNull FragmentContainerView speedtestCardHolder, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.appTopBar = appTopBar;
        this.bannerFramelayout = bannerFramelayout;
        this.cardHolder = cardHolder;
        this.cardHolderConstraintLayout = cardHolderConstraintLayout;
        this.cardHolderScrollView = cardHolderScrollView;
        this.speedtestCardHolder = speedtestCardHolder;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMainInternetBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, with `id` tracking the current one, so the exception names the
        // first view missing. Included layouts are bound immediately, so any failure inside their
        // bind surfaces before later lookups here.
        int id = R.id.app_top_bar;
        View appTopBar = ViewBindings.findChildViewById(rootView, id);
        if (appTopBar != null) {
            InclInternetTopBarBinding binding_appTopBar = InclInternetTopBarBinding.bind(appTopBar);
            id = R.id.banner_framelayout;
            View bannerFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerFramelayout != null) {
                AdsBackgroundBinding binding_bannerFramelayout = AdsBackgroundBinding.bind(bannerFramelayout);
                id = R.id.card_holder;
                // The explicit cast means a view of another type carrying this id throws
                // ClassCastException, not the missing-view error.
                LinearLayout cardHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (cardHolder != null) {
                    id = R.id.card_holder_constraint_layout;
                    ConstraintLayout cardHolderConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cardHolderConstraintLayout != null) {
                        id = R.id.card_holder_scroll_view;
                        ScrollView cardHolderScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (cardHolderScrollView != null) {
                            id = R.id.speedtest_card_holder;
                            // This is the last required lookup. Passing it is the only route to
                            // the return, and every earlier failure leaves its own id set for the
                            // throw.
                            FragmentContainerView speedtestCardHolder = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                            if (speedtestCardHolder != null) {
                                // The root is passed twice. container and getRoot() return the
                                // same ConstraintLayout instance, so changes made through one show
                                // through the other.
                                return new FragmentMainInternetBinding((ConstraintLayout) rootView, binding_appTopBar, binding_bannerFramelayout, cardHolder, cardHolderConstraintLayout, cardHolderScrollView, speedtestCardHolder, (ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if card_holder_scroll_view is absent, the first four checks pass, id was last
        // set to that entry, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
