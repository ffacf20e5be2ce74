/*
 * Binds one row of the results table: three guidelines, the date, download and upload text cells,
 * the detail, device-type and note icons, and the type cell. bind walks these lookups in a fixed
 * nested order, entering each level only if the previous view was found. It builds the binding
 * only when all ten are present, and otherwise throws naming the first missing one. The root
 * doubles as rowLayout. inflate builds the row detached, optionally adds it to the parent, and
 * binds the new root.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ResultItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    public final Guideline guidelineDate;

    public final Guideline guidelineDownload;

    public final Guideline guidelineUpload;

    public final ConstraintLayout rowLayout;

    public final O2TextView tableCellDate;

    public final ImageView tableCellDetailIcon;

    public final ImageView tableCellDeviceType;

    public final O2TextView tableCellDownload;

    public final AppCompatImageView tableCellNote;

    public final VpnRingImageView tableCellType;

    public final O2TextView tableCellUpload;

    private ResultItemBinding(
        ConstraintLayout rootView,
        Guideline guidelineDate,
        Guideline guidelineDownload,
        Guideline guidelineUpload,
        ConstraintLayout rowLayout,
        O2TextView tableCellDate,
        ImageView tableCellDetailIcon,
        ImageView tableCellDeviceType,
        O2TextView tableCellDownload,
        AppCompatImageView tableCellNote,
        VpnRingImageView tableCellType,
        O2TextView tableCellUpload
    ) {
        this.rootView = rootView;
        this.guidelineDate = guidelineDate;
        this.guidelineDownload = guidelineDownload;
        this.guidelineUpload = guidelineUpload;
        this.rowLayout = rowLayout;
        this.tableCellDate = tableCellDate;
        this.tableCellDetailIcon = tableCellDetailIcon;
        this.tableCellDeviceType = tableCellDeviceType;
        this.tableCellDownload = tableCellDownload;
        this.tableCellNote = tableCellNote;
        this.tableCellType = tableCellType;
        this.tableCellUpload = tableCellUpload;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResultItemBinding bind(View rootView) {
        // id holds the view being looked up, for the error message
        int id;
        // A missing view stops the chain, so later views are never searched and only the first
        // absent ID is reported.
        id = R.id.guideline_date;
        Guideline guidelineDate = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineDate != null) {
            id = R.id.guideline_download;
            Guideline guidelineDownload = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineDownload != null) {
                id = R.id.guideline_upload;
                Guideline guidelineUpload = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guidelineUpload != null) {
                    // The row container is the root itself rather than a child, because
                    // findChildViewById only searches below the root. The cast throws
                    // ClassCastException if the root is another layout type.
                    ConstraintLayout rowLayout = (ConstraintLayout) rootView;
                    id = R.id.table_cell_date;
                    O2TextView tableCellDate = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tableCellDate != null) {
                        id = R.id.table_cell_detail_icon;
                        ImageView tableCellDetailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (tableCellDetailIcon != null) {
                            id = R.id.table_cell_device_type;
                            ImageView tableCellDeviceType = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (tableCellDeviceType != null) {
                                id = R.id.table_cell_download;
                                O2TextView tableCellDownload = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tableCellDownload != null) {
                                    id = R.id.table_cell_note;
                                    AppCompatImageView tableCellNote =
                                        (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (tableCellNote != null) {
                                        id = R.id.table_cell_type;
                                        // This cast assumes the layout declares this class for the
                                        // ID. A view of a different type fails with
                                        // ClassCastException instead of the missing-view error.
                                        VpnRingImageView tableCellType =
                                            (VpnRingImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (tableCellType != null) {
                                            id = R.id.table_cell_upload;
                                            O2TextView tableCellUpload =
                                                (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tableCellUpload != null) {
                                                // rootView is cast again here and is also passed as
                                                // rowLayout, so both fields hold the same instance.
                                                return new ResultItemBinding((ConstraintLayout) rootView, guidelineDate,
                                                    guidelineDownload, guidelineUpload, rowLayout, tableCellDate,
                                                    tableCellDetailIcon, tableCellDeviceType, tableCellDownload,
                                                    tableCellNote, tableCellType, tableCellUpload);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first eight checks pass and tableCellType is null, id equals
        // R.id.table_cell_type and the message ends with its resource name. The upload cell is
        // never looked up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with parent but without attaching gives the row the parent's layout params while
     * returning the row itself. With attachToParent true the row is added by hand, so parent must
     * then be non-null. bind always receives the row's own root.
     */
    public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
