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

/**
 * Binds one site row in a list: favorite star, status image, site name and a problem graph. Plain
 * views named as clickable areas cover the star and the whole row, and another shares a start
 * margin.
 */
public final class ListItemSiteBinding implements ViewBinding {
    @NonNull
    public final O2ImageView favoriteStar;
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
    @NonNull
    private final ConstraintLayout rootView;

    private ListItemSiteBinding(@NonNull ConstraintLayout rootView2, @NonNull O2ImageView favoriteStar2, @NonNull View favoriteStarClickableView2, @NonNull View listItemSiteClickableView2, @NonNull DowndetectorLineChart problemGraph2, @NonNull View sharedStartMarginView2, @NonNull O2TextView siteName2, @NonNull ImageView statusImage2) {
        this.rootView = rootView2;
        this.favoriteStar = favoriteStar2;
        this.favoriteStarClickableView = favoriteStarClickableView2;
        this.listItemSiteClickableView = listItemSiteClickableView2;
        this.problemGraph = problemGraph2;
        this.sharedStartMarginView = sharedStartMarginView2;
        this.siteName = siteName2;
        this.statusImage = statusImage2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind always receives the row root. Attaching follows the caller's
        // flag, which needs a non-null parent when true. In list adapters, false is the usual
        // value.
        View root = inflater.inflate(R.layout.list_item_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSiteBinding bind(@NonNull View rootView2) {
        // Seven required views are checked in declaration order. i holds the id under test, so the
        // message names the first one absent. An id that resolves to a view of another type fails
        // with ClassCastException instead.
        int i = R.id.favorite_star;
        O2ImageView favoriteStar2 = (O2ImageView) ViewBindings.findChildViewById(rootView2, i);
        if (favoriteStar2 != null) {
            i = R.id.favorite_star_clickable_view;
            View favoriteStarClickableView2 = ViewBindings.findChildViewById(rootView2, i);
            if (favoriteStarClickableView2 != null) {
                i = R.id.list_item_site_clickable_view;
                View listItemSiteClickableView2 = ViewBindings.findChildViewById(rootView2, i);
                if (listItemSiteClickableView2 != null) {
                    i = R.id.problem_graph;
                    DowndetectorLineChart problemGraph2 = (DowndetectorLineChart) ViewBindings.findChildViewById(rootView2, i);
                    if (problemGraph2 != null) {
                        i = R.id.shared_start_margin_view;
                        View sharedStartMarginView2 = ViewBindings.findChildViewById(rootView2, i);
                        if (sharedStartMarginView2 != null) {
                            i = R.id.site_name;
                            O2TextView siteName2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
                            if (siteName2 != null) {
                                i = R.id.status_image;
                                ImageView statusImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                if (statusImage2 != null) {
                                    return new ListItemSiteBinding((ConstraintLayout) rootView2, favoriteStar2, favoriteStarClickableView2, listItemSiteClickableView2, problemGraph2, sharedStartMarginView2, siteName2, statusImage2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
