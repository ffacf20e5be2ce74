/*
 * Fills the eleven view fields of ResultsLayout from a source view by resource id, and unbind sets
 * them all back to null. Fields typed as O2TextView or RecyclerView go through Utils.a with their
 * class; fields declared as plain View use findRequiredView.
 */
package com.dranenor.mobile4.screens.main.results.main.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class ResultsLayout_ViewBinding implements Unbinder {
  private ResultsLayout target;

  public ResultsLayout_ViewBinding(ResultsLayout target) {
    // The layout serves as both target and source, because its views are inflated into itself.
    this(target, target);
  }

  public ResultsLayout_ViewBinding(ResultsLayout target, View source) {
    this.target = target;

    target.mTypeHeaderView = Utils.a(source, R.id.table_header_type, "field 'mTypeHeaderView'", O2TextView.class);
    target.mDateHeaderView = Utils.a(source, R.id.table_header_date, "field 'mDateHeaderView'", O2TextView.class);
    // The header field is declared as a plain View, so findRequiredView is used and no class
    // argument is passed.
    target.mDownloadHeaderView = Utils.findRequiredView(source, R.id.table_header_download, "field 'mDownloadHeaderView'");
    target.mUploadHeaderView = Utils.findRequiredView(source, R.id.table_header_upload, "field 'mUploadHeaderView'");
    target.mRecyclerView = Utils.a(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mShareView = Utils.findRequiredView(source, R.id.shareIcon, "field 'mShareView'");
    target.mTrashView = Utils.findRequiredView(source, R.id.trashIcon, "field 'mTrashView'");
    target.mUploadUnitsText = Utils.a(source, R.id.dranenor_speedtes_results_history_header_upload_units_label, "field 'mUploadUnitsText'", O2TextView.class);
    target.mDownloadUnitsText = Utils.a(source, R.id.dranenor_speedtes_results_history_header_download_units_label, "field 'mDownloadUnitsText'", O2TextView.class);
    target.mTopBarText = Utils.a(source, R.id.dranenor_top_bar_logo_text, "field 'mTopBarText'", O2TextView.class);
    target.mResultsTopBar = Utils.findRequiredView(source, R.id.results_top_bar, "field 'mResultsTopBar'");
  }

  @Override
  public void unbind() {
    ResultsLayout target = this.target;
    // A second unbind call throws, since the first call cleared target before resetting the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeHeaderView = null;
    target.mDateHeaderView = null;
    target.mDownloadHeaderView = null;
    target.mUploadHeaderView = null;
    target.mRecyclerView = null;
    target.mShareView = null;
    target.mTrashView = null;
    target.mUploadUnitsText = null;
    target.mDownloadUnitsText = null;
    target.mTopBarText = null;
    target.mResultsTopBar = null;
  }
}
