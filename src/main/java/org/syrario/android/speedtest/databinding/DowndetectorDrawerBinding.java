/*
 * Binds the views of a drawer: two divider views, a DowndetectorDrawerPreview, an indicators
 * RecyclerView and a cancel PillButtonV2. bind resolves each by id in a fixed order and returns a
 * binding only when all five are present. Unlike the other bindings here, which cast their root,
 * this one keeps the root as a plain View, so any root type is accepted.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder.DowndetectorDrawerPreview;
import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class DowndetectorDrawerBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final View cancelDivider;

  @NonNull public final DowndetectorDrawerPreview downdetectorPreview;

  @NonNull public final RecyclerView indicatorsList;

  @NonNull public final View previewDivider;

  /**
   * Found under R.id.report_a_problem_cancel_button. The constructor parameter carries that longer
   * name and is stored here.
   */
  @NonNull public final PillButtonV2 cancelButton;

  /**
   * rootView is stored uncast, so getRoot() returns a plain View.
   */
  private DowndetectorDrawerBinding(
      @NonNull View rootView,
      @NonNull View cancelDivider,
      @NonNull DowndetectorDrawerPreview downdetectorPreview,
      @NonNull RecyclerView indicatorsList,
      @NonNull View previewDivider,
      @NonNull PillButtonV2 reportAProblemCancelButton) {
    this.rootView = rootView;
    this.cancelDivider = cancelDivider;
    this.downdetectorPreview = downdetectorPreview;
    this.indicatorsList = indicatorsList;
    this.previewDivider = previewDivider;
    this.cancelButton = reportAProblemCancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DowndetectorDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_divider;
      View cancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelDivider == null) {
        break missingId;
      }

      id = R.id.downdetector_drawer_preview;
      // findChildViewById's generic result is cast to the variable's type on assignment. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      DowndetectorDrawerPreview downdetectorPreview = ViewBindings.findChildViewById(rootView, id);
      if (downdetectorPreview == null) {
        break missingId;
      }

      id = R.id.indicators_list;
      RecyclerView indicatorsList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsList == null) {
        break missingId;
      }

      id = R.id.preview_divider;
      View previewDivider = ViewBindings.findChildViewById(rootView, id);
      if (previewDivider == null) {
        break missingId;
      }

      id = R.id.report_a_problem_cancel_button;
      PillButtonV2 reportAProblemCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAProblemCancelButton == null) {
        break missingId;
      }

      return new DowndetectorDrawerBinding(rootView, cancelDivider, downdetectorPreview,
          indicatorsList, previewDivider, reportAProblemCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
