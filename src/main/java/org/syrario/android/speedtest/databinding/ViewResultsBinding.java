/*
 * Binds the results screen: a nested filter-and-charts section, four guidelines, unit labels and
 * icons for the download and upload headers, the RecyclerView, the collapsing app bar, and the
 * table header cells. bind checks each view in a flat sequence, throws as soon as one is missing,
 * and builds the binding only when all of them are found. Each check names its own ID in the
 * message, so no shared id variable is needed. inflate merges the layout into a required parent
 * and binds that parent, so the root is the caller's ViewGroup.
 */
package org.syrario.android.speedtest.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

final public class ViewResultsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Plain View, because inflate passes the caller's parent, whose concrete type is not known
     * here.
     */
    private final View rootView;

    /**
     * Binding of the included filter and charts section, created in bind from the child view found
     * by ID.
     */
    public final MainResultsBinding filterAndCharts;

    /**
     * The four guidelines are looked up as views like any other and are required. The row binding
     * looks up three of the same IDs, date, download and upload, in its own layout.
     */
    public final Guideline guidelineDate;

    public final Guideline guidelineDownload;

    public final Guideline guidelineType;

    public final Guideline guidelineUpload;

    public final O2TextView headerDownloadUnitsLabel;

    public final O2TextView headerUploadUnitsLabel;

    public final ImageView headerDownloadUnitsIcon;

    public final ImageView headerUploadUnitsIcon;

    public final RecyclerView recyclerView;

    public final AppBarLayout resultsAppBar;

    public final CollapsingToolbarLayout resultsCollapsingLayout;

    public final ConstraintLayout tableHeaderContainer;

    public final O2TextView tableHeaderDate;

    public final LinearLayout tableHeaderDownload;

    public final O2TextView tableHeaderType;

    public final LinearLayout tableHeaderUpload;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ViewResultsBinding(
        View rootView,
        MainResultsBinding filterAndCharts,

        Guideline guidelineDate,
        Guideline guidelineDownload,
        Guideline guidelineType,
        Guideline guidelineUpload,

        O2TextView headerDownloadUnitsLabel,
        O2TextView headerUploadUnitsLabel,
        ImageView headerDownloadUnitsIcon,
        ImageView headerUploadUnitsIcon,

        RecyclerView recyclerView,
        AppBarLayout resultsAppBar,
        CollapsingToolbarLayout resultsCollapsingLayout,

        ConstraintLayout tableHeaderContainer,
        O2TextView tableHeaderDate,
        LinearLayout tableHeaderDownload,
        O2TextView tableHeaderType,
        LinearLayout tableHeaderUpload
    ) {

        this.rootView = rootView;

        this.filterAndCharts = filterAndCharts;

        this.guidelineDate = guidelineDate;
        this.guidelineDownload = guidelineDownload;
        this.guidelineType = guidelineType;
        this.guidelineUpload = guidelineUpload;

        this.headerDownloadUnitsLabel = headerDownloadUnitsLabel;
        this.headerUploadUnitsLabel = headerUploadUnitsLabel;
        this.headerDownloadUnitsIcon = headerDownloadUnitsIcon;
        this.headerUploadUnitsIcon = headerUploadUnitsIcon;

        this.recyclerView = recyclerView;
        this.resultsAppBar = resultsAppBar;
        this.resultsCollapsingLayout = resultsCollapsingLayout;

        this.tableHeaderContainer = tableHeaderContainer;
        this.tableHeaderDate = tableHeaderDate;
        this.tableHeaderDownload = tableHeaderDownload;
        this.tableHeaderType = tableHeaderType;
        this.tableHeaderUpload = tableHeaderUpload;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException at the first missing view, so later views are not searched. When
     * it returns, every field is non-null.
     */
    public static ViewResultsBinding bind(View rootView) {

        // Fetched as a plain View because it is passed on to MainResultsBinding.bind rather than
        // stored.
        View filterView = ViewBindings.findChildViewById(rootView, R.id.filter_and_charts_section);
        if (filterView == null) {
            // getResourceName turns the int ID into its full package:id/name text so the message
            // is readable. It is called only on failure.
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.filter_and_charts_section)));
        }
        // A failure inside the nested bind propagates out of this method before the guidelines are
        // checked.
        MainResultsBinding filterAndChartsBinding = MainResultsBinding.bind(filterView);

        // findChildViewById is generic, so the result takes the type of the assignment target with
        // no cast. A view of another class at this ID fails with ClassCastException at the
        // assignment.
        Guideline guidelineDate = ViewBindings.findChildViewById(rootView, R.id.guideline_date);
        if (guidelineDate == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.guideline_date)));
        }

        Guideline guidelineDownload = ViewBindings.findChildViewById(rootView, R.id.guideline_download);
        if (guidelineDownload == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.guideline_download)));
        }

        Guideline guidelineType = ViewBindings.findChildViewById(rootView, R.id.guideline_type);
        if (guidelineType == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.guideline_type)));
        }

        Guideline guidelineUpload = ViewBindings.findChildViewById(rootView, R.id.guideline_upload);
        if (guidelineUpload == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.guideline_upload)));
        }

        // The two header label IDs are checked before the two icon IDs. The order only decides
        // which missing view is reported first.
        O2TextView headerDownloadUnitsLabel =
            ViewBindings.findChildViewById(rootView,
                R.id.dranenor_speedtes_results_history_header_download_units_label);
        if (headerDownloadUnitsLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.dranenor_speedtes_results_history_header_download_units_label)));
        }

        O2TextView headerUploadUnitsLabel =
            ViewBindings.findChildViewById(rootView,
                R.id.dranenor_speedtes_results_history_header_upload_units_label);
        if (headerUploadUnitsLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.dranenor_speedtes_results_history_header_upload_units_label)));
        }

        ImageView headerDownloadUnitsIcon =
            ViewBindings.findChildViewById(rootView,
                R.id.dranenor_sppedtest_results_history_header_download_units_icon);
        if (headerDownloadUnitsIcon == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.dranenor_sppedtest_results_history_header_download_units_icon)));
        }

        ImageView headerUploadUnitsIcon =
            ViewBindings.findChildViewById(rootView,
                R.id.dranenor_sppedtest_results_history_header_upload_units_icon);
        if (headerUploadUnitsIcon == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.dranenor_sppedtest_results_history_header_upload_units_icon)));
        }

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.recyclerView)));
        }

        // The app bar and its collapsing layout are separate required lookups. Nothing here checks
        // that one contains the other.
        AppBarLayout resultsAppBar = ViewBindings.findChildViewById(rootView, R.id.results_app_bar);
        if (resultsAppBar == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.results_app_bar)));
        }

        CollapsingToolbarLayout resultsCollapsingLayout =
            ViewBindings.findChildViewById(rootView, R.id.results_collapsing_layout);
        if (resultsCollapsingLayout == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.results_collapsing_layout)));
        }

        // The container and the four header cells are each looked up from the root, not from the
        // container, so their nesting in the layout does not matter here.
        ConstraintLayout tableHeaderContainer = ViewBindings.findChildViewById(rootView,
            R.id.table_header_container);
        if (tableHeaderContainer == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.table_header_container)));
        }

        O2TextView tableHeaderDate = ViewBindings.findChildViewById(rootView, R.id.table_header_date);
        if (tableHeaderDate == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.table_header_date)));
        }

        // The download and upload headers are LinearLayouts, while the date and type headers are
        // text views. If the layout changes a view's class, the field type must change too.
        LinearLayout tableHeaderDownload = ViewBindings.findChildViewById(rootView, R.id.table_header_download);
        if (tableHeaderDownload == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.table_header_download)));
        }

        O2TextView tableHeaderType = ViewBindings.findChildViewById(rootView, R.id.table_header_type);
        if (tableHeaderType == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.table_header_type)));
        }

        LinearLayout tableHeaderUpload = ViewBindings.findChildViewById(rootView, R.id.table_header_upload);
        if (tableHeaderUpload == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s",
                rootView.getResources().getResourceName(R.id.table_header_upload)));
        }

        // Argument order must match the constructor's parameter order. Several neighbouring
        // parameters share a type, so a swap would still compile and bind the wrong views.
        return new ViewResultsBinding(rootView,
            filterAndChartsBinding,

            guidelineDate,
            guidelineDownload,
            guidelineType,
            guidelineUpload,

            headerDownloadUnitsLabel,
            headerUploadUnitsLabel,
            headerDownloadUnitsIcon,
            headerUploadUnitsIcon,

            recyclerView,
            resultsAppBar,
            resultsCollapsingLayout,

            tableHeaderContainer,
            tableHeaderDate,
            tableHeaderDownload,
            tableHeaderType,
            tableHeaderUpload);
    }

    /**
     * There is no attach flag: the layout always ends up inside parent.
     */
    public static ViewResultsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated straight into the parent, which becomes the root
        inflater.inflate(R.layout.view_results, parent);
        // bind searches parent's children in order and takes the first match, so views already in
        // parent with the same IDs would be found before the newly inflated ones.
        return bind(parent);
    }
}
