/*
 * Wraps an inflated view tree as a ViewBinding exposing its ConstraintLayout root and one
 * RecyclerView. bind is the only way to create an instance, and it fails at once when the list is
 * absent.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binds a ConstraintLayout root whose only required child is the home_screen_list RecyclerView.
 */
public final class FragmentHomeScreenBinding implements ViewBinding {
    /**
     * Never null once constructed, because bind throws rather than pass a missing list to the
     * constructor.
     */
    public final RecyclerView homeScreenList;
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes through bind and its null check.
     */
    private FragmentHomeScreenBinding(ConstraintLayout rootView, RecyclerView homeScreenList) {
        this.rootView = rootView;
        this.homeScreenList = homeScreenList;
    }

    /**
     * With a single lookup, no id variable is needed. A missing list always reports
     * home_screen_list, and a root that is not a ConstraintLayout throws ClassCastException.
     */
    public static FragmentHomeScreenBinding bind(View view) {
        RecyclerView homeScreenList = ViewBindings.findChildViewById(view, R.id.home_screen_list);
        if (homeScreenList != null) {
            return new FragmentHomeScreenBinding((ConstraintLayout) view, homeScreenList);
        }
        // The id is turned into its resource name only on this failure path.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.home_screen_list));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
