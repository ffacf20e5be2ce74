/*
 * Gives typed access to the gauge loading item layout: a background view, a Lottie animation and
 * the root container. Callers can inflate through either inflate overload or bind an existing
 * tree. Every path ends in bind, which looks up the two children and throws, naming the first
 * missing id, if either is absent. container is not looked up by id: it is the root itself, the
 * same object as rootLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.syrario.android.speedtest.gworld.R;

public final class ViewGaugeLoadingItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View loadingBackground;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView lottieLoading;

    private ViewGaugeLoadingItemBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull View loadingBackground, @NonNull ConstraintLayout container,
                                        @NonNull LottieAnimationView lottieLoading) {
        this.rootLayout = rootLayout;
        this.loadingBackground = loadingBackground;
        this.container = container;
        this.lottieLoading = lottieLoading;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewGaugeLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // parent; the caller must add it to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGaugeLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters. Attaching happens through
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_gauge_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGaugeLoadingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loading_background;
            View loadingBackground = ViewBindings.findChildViewById(rootView, id);
            if (loadingBackground == null) {
                break missingId;
            }

            // Cast before the animation lookup, so a root of the wrong type throws
            // ClassCastException before lottie_loading is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            return new ViewGaugeLoadingItemBinding((ConstraintLayout) rootView, loadingBackground,
                    container, lottieLoading);
        }
        // Only reached after a break; id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
