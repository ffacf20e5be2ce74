/*
 * Copies references to the results screen's header cells, unit labels, empty-state text and list
 * view from an inflated view tree into fields of a ResultsLayout, and clears them again. The
 * constructor fills all nine fields at once; unbind nulls the same nine and may run only once per
 * binding.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class ResultsLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound layout until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ResultsLayout target;

  @UiThread
  public ResultsLayout_ViewBinding(ResultsLayout target) {
    // Searches the layout's own children, so the layout must already contain the header and list
    // views when this runs.
    this(target, target);
  }

  @UiThread
  public ResultsLayout_ViewBinding(ResultsLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the AsType variant also throws if the view is
    // not of the given class; the quoted string names the field in that error.
    target.mTypeHeaderView = Utils.findRequiredViewAsType(source, R.id.table_header_type, "field 'mTypeHeaderView'", O2TextView.class);
    target.mDateHeaderView = Utils.findRequiredViewAsType(source, R.id.table_header_date, "field 'mDateHeaderView'", O2TextView.class);
    // The download and upload headers stay plain View, so no type check happens for them.
    target.mDownloadHeaderView = Utils.findRequiredView(source, R.id.table_header_download, "field 'mDownloadHeaderView'");
    target.mUploadHeaderView = Utils.findRequiredView(source, R.id.table_header_upload, "field 'mUploadHeaderView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mUploadUnitsText = Utils.findRequiredViewAsType(source, R.id.dranenor_speedtes_results_history_header_upload_units_label, "field 'mUploadUnitsText'", O2TextView.class);
    target.mDownloadUnitsText = Utils.findRequiredViewAsType(source, R.id.dranenor_speedtes_results_history_header_download_units_label, "field 'mDownloadUnitsText'", O2TextView.class);
    target.mResultsHeaderContainer = Utils.findRequiredView(source, R.id.table_header_container, "field 'mResultsHeaderContainer'");
    target.mNoResultsText = Utils.findRequiredViewAsType(source, R.id.main_results_no_results_text_view, "field 'mNoResultsText'", O2TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call fails at the guard above.
    this.target = null;

    target.mTypeHeaderView = null;
    target.mDateHeaderView = null;
    target.mDownloadHeaderView = null;
    target.mUploadHeaderView = null;
    target.mRecyclerView = null;
    target.mUploadUnitsText = null;
    target.mDownloadUnitsText = null;
    target.mResultsHeaderContainer = null;
    target.mNoResultsText = null;
  }
}
