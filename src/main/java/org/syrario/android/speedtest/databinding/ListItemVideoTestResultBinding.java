/*
 * Binds the list_item_video_test_result layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, and a view that is already inflated can
 * also be passed to bind directly. bind looks up each required child by id in a fixed order. It
 * then either builds the holder with every field set or throws an error naming the first id it
 * could not find. The holder cannot be changed after construction and keeps the layout's root as a
 * ConstraintLayout.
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

public final class ListItemVideoTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineDate;

  @NonNull
  public final Guideline guidelineLoadTime;

  @NonNull
  public final Guideline guidelineResolution;

  @NonNull
  public final ConstraintLayout resolutionContainer;

  /**
   * Not looked up by id: bind passes the root view itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tableCell;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ListItemVideoTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDate, @NonNull Guideline guidelineLoadTime,
      @NonNull Guideline guidelineResolution, @NonNull ConstraintLayout resolutionContainer,
      @NonNull ConstraintLayout tableCell, @NonNull O2TextView tableCellDate,
      @NonNull ImageView tableCellDetailIcon, @NonNull O2TextView tableCellLoadTime,
      @NonNull O2TextView tableCellResolution, @NonNull O2TextView tableCellResolutionP,
      @NonNull VpnRingImageView tableCellType) {
    this.rootView = rootView;
    this.guidelineDate = guidelineDate;
    this.guidelineLoadTime = guidelineLoadTime;
    this.guidelineResolution = guidelineResolution;
    this.resolutionContainer = resolutionContainer;
    this.tableCell = tableCell;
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
  public static ListItemVideoTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a standalone view that the caller places.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater because inflate would then return the parent
    // instead of the inflated root, and bind would search the wrong view. The parent is still
    // passed so that its layout params can be applied to the root.
    View root = inflater.inflate(R.layout.list_item_video_test_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoTestResultBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding exactly the
    // missing view's id. For example, if guideline_date is found but guideline_load_time is not,
    // id is R.id.guideline_load_time at the break.
    missingId: {
      id = R.id.guideline_date;
      // findChildViewById returns null rather than throwing when no view below rootView carries
      // the id.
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

      // The root is cast here, after four lookups have passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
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

      id = R.id.table_cell_type;
      VpnRingImageView tableCellType = ViewBindings.findChildViewById(rootView, id);
      if (tableCellType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast again for rootView, so
      // rootView and tableCell end up holding one object.
      return new ListItemVideoTestResultBinding((ConstraintLayout) rootView, guidelineDate,
          guidelineLoadTime, guidelineResolution, resolutionContainer, tableCell, tableCellDate,
          tableCellDetailIcon, tableCellLoadTime, tableCellResolution, tableCellResolutionP,
          tableCellType);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a raw
    // integer. Only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
