/*
 * Wraps one row of the downdetector indicator list, keeping its ConstraintLayout root and the
 * single text view it needs. inflate builds the row detached, adds it to the parent only on
 * request, and then bind looks up the text view and returns the holder.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class DowndetectorIndicatorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView indicatorText;

  private DowndetectorIndicatorRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowndetectorIndicatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_downdetector_indicator_list_item_row, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowndetectorIndicatorRowBinding bind(@NonNull View rootView) {
    int id;
    // indicator_text is the only required view, and if it is absent the exception message reports
    // that ID. The root must be a ConstraintLayout, or the cast on the return line throws.
    missingId: {
      id = R.id.indicator_text;
      O2TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new DowndetectorIndicatorRowBinding((ConstraintLayout) rootView, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
