/*
 * Binds one site row: a favorite star, a site name, a status image, a problem graph chart and
 * three plain views, all under a ConstraintLayout root. inflate creates R.layout.list_item_site
 * and hands the root to bind. bind resolves the seven children by id in a fixed nested order and
 * either builds the binding or throws naming the first absent id. Callers read the public final
 * fields to set content and listeners.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.graph.DowndetectorLineChart;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.O2ImageView;

import org.syrario.android.speedtest.gworld.R;

public final class ListItemSiteBinding implements ViewBinding {
    @NonNull
    public final O2ImageView favoriteStar;
    /**
     * favoriteStarClickableView, listItemSiteClickableView and sharedStartMarginView are typed as
     * plain View, so only View methods are available on them without a cast.
     */
    @NonNull
    public final View favoriteStarClickableView;
    @NonNull
    public final View listItemSiteClickableView;
    @NonNull
    public final DowndetectorLineChart problemGraph;
    @NonNull
    public final View sharedStartMarginView;
    @NonNull
    public final O2TextView siteName;
    @NonNull
    public final ImageView statusImage;
    /**
     * rootView stays private and is reached through getRoot, which returns the concrete
     * ConstraintLayout type rather than View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ListItemSiteBinding(@NonNull ConstraintLayout rootView, @NonNull O2ImageView favoriteStar, @NonNull View favoriteStarClickableView, @NonNull View listItemSiteClickableView, @NonNull DowndetectorLineChart problemGraph, @NonNull View sharedStartMarginView, @NonNull O2TextView siteName, @NonNull ImageView statusImage) {
        this.rootView = rootView;
        this.favoriteStar = favoriteStar;
        this.favoriteStarClickableView = favoriteStarClickableView;
        this.listItemSiteClickableView = listItemSiteClickableView;
        this.problemGraph = problemGraph;
        this.sharedStartMarginView = sharedStartMarginView;
        this.siteName = siteName;
        this.statusImage = statusImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSiteBinding bind(@NonNull View rootView) {
        // Seven required views are checked in declaration order. `id` holds the one under test, so the
        // message names the first one absent. An id that resolves to a view of another type fails
        // with ClassCastException instead.
        int id = R.id.favorite_star;
        O2ImageView favoriteStar = (O2ImageView) ViewBindings.findChildViewById(rootView, id);
        if (favoriteStar != null) {
            id = R.id.favorite_star_clickable_view;
            View favoriteStarClickableView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteStarClickableView != null) {
                id = R.id.list_item_site_clickable_view;
                View listItemSiteClickableView = ViewBindings.findChildViewById(rootView, id);
                if (listItemSiteClickableView != null) {
                    id = R.id.problem_graph;
                    DowndetectorLineChart problemGraph = (DowndetectorLineChart) ViewBindings.findChildViewById(rootView, id);
                    if (problemGraph != null) {
                        id = R.id.shared_start_margin_view;
                        View sharedStartMarginView = ViewBindings.findChildViewById(rootView, id);
                        if (sharedStartMarginView != null) {
                            id = R.id.site_name;
                            O2TextView siteName = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                            if (siteName != null) {
                                id = R.id.status_image;
                                ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (statusImage != null) {
                                    // Reached only when all seven lookups return non-null. The
                                    // constructor takes the views in the same order they were
                                    // looked up.
                                    return new ListItemSiteBinding((ConstraintLayout) rootView, favoriteStar, favoriteStarClickableView, listItemSiteClickableView, problemGraph, sharedStartMarginView, siteName, statusImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Here id is the last value assigned before a failed lookup. For example, if siteName is
        // missing, id equals R.id.site_name and statusImage was never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
