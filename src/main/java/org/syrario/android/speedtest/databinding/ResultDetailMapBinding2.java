package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.syrario.android.speedtest.gworld.R;

public final class ResultDetailMapBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final AppCompatTextView mapLabel;

    /**
     * Same object as rootView; bind casts the root once for each.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    private ResultDetailMapBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView mapIcon,
        @NonNull AppCompatTextView mapLabel,
        @NonNull ConstraintLayout rootContainer
    ) {
        this.rootView = rootView;
        this.mapIcon = mapIcon;
        this.mapLabel = mapLabel;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With the icon present and the label missing, id was last set to the label's ID, so the
     * thrown message names the label.
     */
    @NonNull
    public static ResultDetailMapBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dranenor_view_result_detail_map_icon;
            ImageView mapIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mapIcon == null) {
                break missingId;
            }

            id = R.id.dranenor_view_result_detail_map_label;
            AppCompatTextView mapLabel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mapLabel == null) {
                break missingId;
            }

            // Cast rather than looked up; a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            return new ResultDetailMapBinding2((ConstraintLayout) rootView, mapIcon, mapLabel,
                rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
