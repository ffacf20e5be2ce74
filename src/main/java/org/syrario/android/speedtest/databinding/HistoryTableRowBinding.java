/*
 * Binds one history table row: three guidelines, a nested resolution container, date, load time
 * and resolution texts, a detail icon and a type image, all under a ConstraintLayout root. bind
 * looks up the ten children in a fixed order and returns a binding only when every one is found;
 * the first absent id ends the search and is reported by resource name in a NullPointerException.
 * getRoot and rootContainer return the same object.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class HistoryTableRowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineDate;
    @NonNull
    public final Guideline guidelineLoadTime;
    @NonNull
    public final Guideline guidelineResolution;
    /**
     * resolutionContainer is a ConstraintLayout nested inside the row and found by id like the
     * cells, unlike rootContainer.
     */
    @NonNull
    public final ConstraintLayout resolutionContainer;
    /**
     * rootContainer is not looked up: bind casts the root itself, so it is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final O2TextView tableCellDate;
    @NonNull
    public final ImageView tableCellDetailIcon;
    @NonNull
    public final O2TextView tableCellLoadTime;
    @NonNull
    public final O2TextView tableCellResolution;
    @NonNull
    public final O2TextView tableCellResolutionP;
    @NonNull
    public final VpnRingImageView tableCellType;

    private HistoryTableRowBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineDate,
            @NonNull Guideline guidelineLoadTime, @NonNull Guideline guidelineResolution,
            @NonNull ConstraintLayout resolutionContainer, @NonNull ConstraintLayout rootContainer,
            @NonNull O2TextView tableCellDate, @NonNull ImageView tableCellDetailIcon,
            @NonNull O2TextView tableCellLoadTime, @NonNull O2TextView tableCellResolution,
            @NonNull O2TextView tableCellResolutionP, @NonNull VpnRingImageView tableCellType) {
        this.rootView = rootView;
        this.guidelineDate = guidelineDate;
        this.guidelineLoadTime = guidelineLoadTime;
        this.guidelineResolution = guidelineResolution;
        this.resolutionContainer = resolutionContainer;
        this.rootContainer = rootContainer;
        this.tableCellDate = tableCellDate;
        this.tableCellDetailIcon = tableCellDetailIcon;
        this.tableCellLoadTime = tableCellLoadTime;
        this.tableCellResolution = tableCellResolution;
        this.tableCellResolutionP = tableCellResolutionP;
        this.tableCellType = tableCellType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryTableRowBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view; with table_cell_date and table_cell_type both absent, table_cell_date is reported
        // because it is searched first.
        int id;
        missingId: {
            id = R.id.guideline_date;
            Guideline guidelineDate = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDate == null) {
                break missingId;
            }

            id = R.id.guideline_load_time;
            Guideline guidelineLoadTime = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLoadTime == null) {
                break missingId;
            }

            id = R.id.guideline_resolution;
            Guideline guidelineResolution = ViewBindings.findChildViewById(rootView, id);
            if (guidelineResolution == null) {
                break missingId;
            }

            id = R.id.resolution_container;
            ConstraintLayout resolutionContainer = ViewBindings.findChildViewById(rootView, id);
            if (resolutionContainer == null) {
                break missingId;
            }

            // findChildViewById searches the root's descendants, never the root itself, so the
            // root is obtained by cast; a root of another type throws ClassCastException here,
            // after the four earlier lookups have succeeded.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.table_cell_date;
            O2TextView tableCellDate = ViewBindings.findChildViewById(rootView, id);
            if (tableCellDate == null) {
                break missingId;
            }

            id = R.id.table_cell_detail_icon;
            ImageView tableCellDetailIcon = ViewBindings.findChildViewById(rootView, id);
            if (tableCellDetailIcon == null) {
                break missingId;
            }

            id = R.id.table_cell_load_time;
            O2TextView tableCellLoadTime = ViewBindings.findChildViewById(rootView, id);
            if (tableCellLoadTime == null) {
                break missingId;
            }

            id = R.id.table_cell_resolution;
            O2TextView tableCellResolution = ViewBindings.findChildViewById(rootView, id);
            if (tableCellResolution == null) {
                break missingId;
            }

            id = R.id.table_cell_resolution_p;
            O2TextView tableCellResolutionP = ViewBindings.findChildViewById(rootView, id);
            if (tableCellResolutionP == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor below means all ten children were
            // found.
            id = R.id.table_cell_type;
            VpnRingImageView tableCellType = ViewBindings.findChildViewById(rootView, id);
            if (tableCellType == null) {
                break missingId;
            }

            return new HistoryTableRowBinding((ConstraintLayout) rootView, guidelineDate,
                    guidelineLoadTime, guidelineResolution, resolutionContainer, rootContainer,
                    tableCellDate, tableCellDetailIcon, tableCellLoadTime, tableCellResolution,
                    tableCellResolutionP, tableCellType);
        }
        // Converts the id left by the failed lookup into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
