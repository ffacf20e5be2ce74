/*
 * Binds the result-row layout to typed fields: three guidelines, the row cell itself and five
 * content views. Callers either inflate the layout, which always ends in bind, or hand an existing
 * root to bind. bind checks each child in a fixed order and throws on the first one absent, so
 * every field of a returned binding is non-null. The tableCell field and the private root refer to
 * the same view object.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class ViewResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines only position the columns, but bind still requires them. A layout lacking any
   * of the three makes bind throw before the text views are checked.
   */
  @NonNull
  public final Guideline guidelineDate;

  @NonNull
  public final Guideline guidelineDownload;

  @NonNull
  public final Guideline guidelineUpload;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout tableCell;

  @NonNull
  public final O2TextView tableCellDate;

  @NonNull
  public final ImageView tableCellDetailIcon;

  @NonNull
  public final O2TextView tableCellDownload;

  @NonNull
  public final VpnRingImageView tableCellType;

  @NonNull
  public final O2TextView tableCellUpload;

  /**
   * Private, so instances are created only by bind once all lookups have succeeded.
   */
  private ViewResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDate, @NonNull Guideline guidelineDownload,
      @NonNull Guideline guidelineUpload, @NonNull ConstraintLayout tableCell,
      @NonNull O2TextView tableCellDate, @NonNull ImageView tableCellDetailIcon,
      @NonNull O2TextView tableCellDownload, @NonNull VpnRingImageView tableCellType,
      @NonNull O2TextView tableCellUpload) {
    this.rootView = rootView;
    this.guidelineDate = guidelineDate;
    this.guidelineDownload = guidelineDownload;
    this.guidelineUpload = guidelineUpload;
    this.tableCell = tableCell;
    this.tableCellDate = tableCellDate;
    this.tableCellDetailIcon = tableCellDetailIcon;
    this.tableCellDownload = tableCellDownload;
    this.tableCellType = tableCellType;
    this.tableCellUpload = tableCellUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row root rather than the parent, which keeps bind
    // searching the row's own children.
    View root = inflater.inflate(R.layout.view_result_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The order of lookups decides which id is reported. For example, if both guideline_date and
    // table_cell_upload are missing, only guideline_date appears in the message.
    missingId: {
      id = R.id.guideline_date;
      Guideline guidelineDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDate == null) {
        break missingId;
      }

      id = R.id.guideline_download;
      Guideline guidelineDownload = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDownload == null) {
        break missingId;
      }

      id = R.id.guideline_upload;
      Guideline guidelineUpload = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUpload == null) {
        break missingId;
      }

      // No lookup or null check happens here, and id keeps its previous value. If the root is not
      // a ConstraintLayout, the cast throws ClassCastException, not the missing-view message.
      ConstraintLayout tableCell = (ConstraintLayout) rootView;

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

      id = R.id.table_cell_download;
      O2TextView tableCellDownload = ViewBindings.findChildViewById(rootView, id);
      if (tableCellDownload == null) {
        break missingId;
      }

      id = R.id.table_cell_type;
      VpnRingImageView tableCellType = ViewBindings.findChildViewById(rootView, id);
      if (tableCellType == null) {
        break missingId;
      }

      id = R.id.table_cell_upload;
      O2TextView tableCellUpload = ViewBindings.findChildViewById(rootView, id);
      if (tableCellUpload == null) {
        break missingId;
      }

      return new ViewResultItemBinding((ConstraintLayout) rootView, guidelineDate, guidelineDownload,
          guidelineUpload, tableCell, tableCellDate, tableCellDetailIcon, tableCellDownload,
          tableCellType, tableCellUpload);
    }
    // id is whatever lookup failed last, and getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
