package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class VideoTestResultsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The three guideline fields are required like any other view; a missing guideline stops
     * binding just as a missing text would.
     */
    @NonNull
    public final Guideline guideDate;

    @NonNull
    public final Guideline guideLoadTime;

    @NonNull
    public final Guideline guideResolution;

    @NonNull
    public final ConstraintLayout listHeadVideoTestResult;

    @NonNull
    public final O2TextView noResultsView;

    @NonNull
    public final RecyclerView videoTestResultsList;

    @NonNull
    public final O2TextView tableHeaderDate;

    @NonNull
    public final O2TextView tableHeaderLoadTime;

    @NonNull
    public final O2TextView tableHeaderResolution;

    @NonNull
    public final O2TextView tableHeaderType;

    /**
     * Refers to the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Private; bind is the only caller, after every argument has passed its null check.
     */
    private VideoTestResultsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline guideDate,
        @NonNull Guideline guideLoadTime,
        @NonNull Guideline guideResolution,
        @NonNull ConstraintLayout listHeadVideoTestResult,
        @NonNull O2TextView noResultsView,
        @NonNull RecyclerView videoTestResultsList,
        @NonNull O2TextView tableHeaderDate,
        @NonNull O2TextView tableHeaderLoadTime,
        @NonNull O2TextView tableHeaderResolution,
        @NonNull O2TextView tableHeaderType,
        @NonNull ConstraintLayout rootContainer
    ) {
        this.rootView = rootView;
        this.guideDate = guideDate;
        this.guideLoadTime = guideLoadTime;
        this.guideResolution = guideResolution;
        this.listHeadVideoTestResult = listHeadVideoTestResult;
        this.noResultsView = noResultsView;
        this.videoTestResultsList = videoTestResultsList;
        this.tableHeaderDate = tableHeaderDate;
        this.tableHeaderLoadTime = tableHeaderLoadTime;
        this.tableHeaderResolution = tableHeaderResolution;
        this.tableHeaderType = tableHeaderType;
        this.rootContainer = rootContainer;
    }

    /**
     * Declared after the constructor, which Java allows; the constructor still assigns it before
     * any other use.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If the header row and the list are both absent, the break happens at
     * list_head_video_test_result because it comes first, so the message names that ID and the
     * list is never searched. A view found with the wrong class fails its cast with
     * ClassCastException instead of this exception.
     */
    @NonNull
    public static VideoTestResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline_date;
            Guideline guideDate = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideDate == null) {
                break missingId;
            }

            id = R.id.guideline_load_time;
            Guideline guideLoadTime = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideLoadTime == null) {
                break missingId;
            }

            id = R.id.guideline_resolution;
            Guideline guideResolution = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideResolution == null) {
                break missingId;
            }

            id = R.id.list_head_video_test_result;
            ConstraintLayout listHeadVideoTestResult = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listHeadVideoTestResult == null) {
                break missingId;
            }

            id = R.id.no_results_view;
            O2TextView noResultsView = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noResultsView == null) {
                break missingId;
            }

            // The ID here is rv_video_test_results, which differs from the field name; search
            // resources by the ID.
            id = R.id.rv_video_test_results;
            RecyclerView videoTestResultsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoTestResultsList == null) {
                break missingId;
            }

            id = R.id.table_header_date;
            O2TextView tableHeaderDate = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tableHeaderDate == null) {
                break missingId;
            }

            id = R.id.table_header_load_time;
            O2TextView tableHeaderLoadTime = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tableHeaderLoadTime == null) {
                break missingId;
            }

            id = R.id.table_header_resolution;
            O2TextView tableHeaderResolution = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tableHeaderResolution == null) {
                break missingId;
            }

            id = R.id.table_header_type;
            O2TextView tableHeaderType = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tableHeaderType == null) {
                break missingId;
            }

            // Cast rather than looked up; the root must be a ConstraintLayout or this throws
            // ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            return new VideoTestResultsBinding((ConstraintLayout) rootView, guideDate,
                guideLoadTime, guideResolution, listHeadVideoTestResult, noResultsView,
                videoTestResultsList, tableHeaderDate, tableHeaderLoadTime, tableHeaderResolution,
                tableHeaderType, rootContainer);
        }
        // id holds the ID of the first lookup that returned null, turned here into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
