/*
 * Fills the four cell fields of a result row holder from its row view by resource id, passing each
 * field's class and a description to Utils.a. unbind later sets all four back to null, and it can
 * run only once per binding.
 */
package com.dranenor.mobile4.screens.main.results.main.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.RingImageView;

import org.syrario.android.speedtest.gworld.R;

public class ResultsLayout$ResultViewHolder_ViewBinding implements Unbinder {
  private ResultsLayout.ResultViewHolder target;

  public ResultsLayout$ResultViewHolder_ViewBinding(ResultsLayout.ResultViewHolder target,
      View source) {
    this.target = target;

    target.mDateText = Utils.a(source, R.id.table_cell_date, "field 'mDateText'", TextView.class);
    target.mDownloadText = Utils.a(source, R.id.table_cell_download, "field 'mDownloadText'", TextView.class);
    target.mUploadText = Utils.a(source, R.id.table_cell_upload, "field 'mUploadText'", TextView.class);
    target.mConnectionImageRing = Utils.a(source, R.id.table_cell_type, "field 'mConnectionImageRing'", RingImageView.class);
  }

  @Override
  public void unbind() {
    ResultsLayout.ResultViewHolder target = this.target;
    // A second unbind call throws because the first call already cleared target; the null check
    // comes before anything is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateText = null;
    target.mDownloadText = null;
    target.mUploadText = null;
    target.mConnectionImageRing = null;
  }
}
