/*
 * Gives typed access to the onboarding screen's views. bind casts the given root to
 * ConstraintLayout, looks up the top bar and the view pager among its descendants, and wraps the
 * top bar in its own binding; it throws if either view is absent. The inflate overloads create the
 * layout first and hand its root to bind, so every instance comes from bind.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.syrario.android.speedtest.gworld.R;

public final class ActivityOnboardingBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final TopBarIconsBinding topBar;

    public final ViewPager2 viewPager;

    private ActivityOnboardingBinding(
        ConstraintLayout rootView,
        ConstraintLayout contentLayout,
        TopBarIconsBinding topBar,
        ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding bind(View rootView) {
        // The root itself serves as contentLayout, so this cast runs before any lookup. A root of
        // another type therefore fails with ClassCastException rather than with the missing-view
        // error.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id = R.id.onboarding_activity_top_bar;
        View topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar != null) {
            TopBarIconsBinding boundTopBar = TopBarIconsBinding.bind(topBar);
            id = R.id.onboarding_activity_view_pager;
            ViewPager2 contentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (contentPager != null) {
                // The same ConstraintLayout is passed twice, so getRoot and contentLayout return
                // one instance.
                return new ActivityOnboardingBinding(contentLayout, contentLayout, boundTopBar, contentPager);
            }
        }
        // id still holds the ID whose lookup failed: the top bar's if the first check failed,
        // otherwise the pager's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the layout the parent's layout params
        // while the returned root stays the layout's own top view. parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
