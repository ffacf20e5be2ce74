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
    @NonNull
    public final InclInternetTopBarBinding appTopBar;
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
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMainInternetBinding(@NonNull ConstraintLayout rootView2, @NonNull InclInternetTopBarBinding appTopBar2, @NonNull AdsBackgroundBinding bannerFramelayout2, @NonNull LinearLayout cardHolder2, @NonNull ConstraintLayout cardHolderConstraintLayout2, @NonNull ScrollView cardHolderScrollView2, @NonNull FragmentContainerView speedtestCardHolder2, @NonNull ConstraintLayout container) {
        this.rootView = rootView2;
        this.appTopBar = appTopBar2;
        this.bannerFramelayout = bannerFramelayout2;
        this.cardHolder = cardHolder2;
        this.cardHolderConstraintLayout = cardHolderConstraintLayout2;
        this.cardHolderScrollView = cardHolderScrollView2;
        this.speedtestCardHolder = speedtestCardHolder2;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMainInternetBinding bind(@NonNull View rootView2) {
        // Lookups run in a fixed order, with i tracking the current id, so the exception names the
        // first view missing. Included layouts are bound immediately, so any failure inside their
        // bind surfaces before later lookups here.
        int i = R.id.app_top_bar;
        View appTopBar2 = ViewBindings.findChildViewById(rootView2, i);
        if (appTopBar2 != null) {
            InclInternetTopBarBinding appTopBar3 = InclInternetTopBarBinding.bind(appTopBar2);
            i = R.id.banner_framelayout;
            View bannerFramelayout2 = ViewBindings.findChildViewById(rootView2, i);
            if (bannerFramelayout2 != null) {
                AdsBackgroundBinding bannerFramelayout3 = AdsBackgroundBinding.bind(bannerFramelayout2);
                i = R.id.card_holder;
                LinearLayout cardHolder2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                if (cardHolder2 != null) {
                    i = R.id.card_holder_constraint_layout;
                    ConstraintLayout cardHolderConstraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, i);
                    if (cardHolderConstraintLayout2 != null) {
                        i = R.id.card_holder_scroll_view;
                        ScrollView cardHolderScrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView2, i);
                        if (cardHolderScrollView2 != null) {
                            i = R.id.speedtest_card_holder;
                            FragmentContainerView speedtestCardHolder2 = (FragmentContainerView) ViewBindings.findChildViewById(rootView2, i);
                            if (speedtestCardHolder2 != null) {
                                // The root is passed twice. container and getRoot() return the
                                // same ConstraintLayout instance, so changes made through one show
                                // through the other.
                                return new FragmentMainInternetBinding((ConstraintLayout) rootView2, appTopBar3, bannerFramelayout3, cardHolder2, cardHolderConstraintLayout2, cardHolderScrollView2, speedtestCardHolder2, (ConstraintLayout) rootView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
