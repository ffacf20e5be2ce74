/*
 * Wraps an inflated carrier list row so callers reach its checkmark image and name text through
 * typed fields instead of repeated lookups. A row comes either from inflate, which builds it from
 * its layout and hands it to bind, or from bind alone on a view that already exists. bind resolves
 * every child or throws, so a returned object always has all fields set. The root and the row
 * container are the same ConstraintLayout object.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class ViewCoverageCarrierListItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCarrierSelected;

  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final AppCompatTextView txvCarrierName;

  private ViewCoverageCarrierListItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCarrierSelected, @NonNull ConstraintLayout rowContainer,
      @NonNull AppCompatTextView txvCarrierName) {
    this.rootView = rootView;
    this.imvCarrierSelected = imvCarrierSelected;
    this.rowContainer = rowContainer;
    this.txvCarrierName = txvCarrierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverageCarrierListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while forcing attachToRoot to false lets the inflater size the row with the
   * parent's layout params without adding it; the row is added only when attachToParent is true.
   */
  @NonNull
  public static ViewCoverageCarrierListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coverage_carrier_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageCarrierListItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set to the identifier being looked up just before each search, so breaking out of this
    // block leaves it naming the first absent view for the error below.
    missingId: {
      id = R.id.imv_carrier_selected;
      ImageView imvCarrierSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvCarrierSelected == null) {
        break missingId;
      }

      // The row container is not looked up: it is the root view itself, cast, so a root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      id = R.id.txv_carrier_name;
      AppCompatTextView txvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (txvCarrierName == null) {
        break missingId;
      }

      return new ViewCoverageCarrierListItemRowBinding((ConstraintLayout) rootView,
          imvCarrierSelected, rowContainer, txvCarrierName);
    }
    // Only reached through a break; getResourceName gives a readable name such as
    // org.syrario.android.speedtest:id/txv_carrier_name, so the message points at the layout entry
    // that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
