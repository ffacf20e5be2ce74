/*
 * Binds a speed display layout. inflate builds it from its layout resource, optionally attaches it
 * to a parent, and hands the new root to bind. bind finds a mode icon, a reading text and a unit
 * label under a ConstraintLayout root, and the root itself is also exposed as speedDisplayLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class SpeedDisplayBinding implements ViewBinding {
    /**
     * Always the same object as root, because bind passes the cast root for both constructor
     * arguments.
     */
    public final ConstraintLayout speedDisplayLayout;
    public final ImageView speedDisplayMode;
    public final O2TextView speedReading;
    private final ConstraintLayout root;
    public final O2TextView speedUnitLabel;

    private SpeedDisplayBinding(ConstraintLayout rootView, ImageView speedDisplayMode, O2TextView speedReading, ConstraintLayout speedDisplayLayout, O2TextView speedUnitLabel) {
        this.root = rootView;
        this.speedDisplayMode = speedDisplayMode;
        this.speedReading = speedReading;
        this.speedDisplayLayout = speedDisplayLayout;
        this.speedUnitLabel = speedUnitLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with attachToRoot false so that bind gets the new layout's root. If attachToParent
     * is true and parent is null, addView throws NullPointerException.
     */
    public static SpeedDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dranenor_speeddisplay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpeedDisplayBinding bind(View rootView) {
        int id = R.id.dranenor_speedtest_speed_display_mode;
        ImageView speedDisplayMode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dranenor_speedtest_speed_display_mode);
        if (speedDisplayMode != null) {
            id = R.id.dranenor_speedtest_speed_display_reading;
            O2TextView speedReading = (O2TextView) ViewBindings.findChildViewById(rootView, R.id.dranenor_speedtest_speed_display_reading);
            if (speedReading != null) {
                // The cast sits between lookups, so a root of another type throws
                // ClassCastException after the mode icon and reading are found but before the unit
                // label is looked up.
                ConstraintLayout speedDisplayLayout = (ConstraintLayout) rootView;
                id = R.id.dranenor_speedtest_speed_unit_label;
                O2TextView speedUnitLabel = (O2TextView) ViewBindings.findChildViewById(rootView, R.id.dranenor_speedtest_speed_unit_label);
                if (speedUnitLabel != null) {
                    // speedDisplayLayout is passed twice, filling both root and
                    // speedDisplayLayout.
                    return new SpeedDisplayBinding(speedDisplayLayout, speedDisplayMode, speedReading, speedDisplayLayout, speedUnitLabel);
                }
            }
        }
        // Reached when any lookup returns null; id then names that lookup, for example the unit
        // label ID when only the label is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
