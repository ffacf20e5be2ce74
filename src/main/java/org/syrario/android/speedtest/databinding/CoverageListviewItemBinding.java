/*
 * Binds a coverage list row whose root is a LinearLayout holding two text views. Callers either
 * inflate a new row, optionally adding it to a parent, or bind an existing row view; both paths
 * end in bind, which checks the two children and casts the root.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class CoverageListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final O2TextView coverageItemDefaultText;

  @NonNull
  public final O2TextView coverageItemText;

  private CoverageListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull O2TextView coverageItemDefaultText, @NonNull O2TextView coverageItemText) {
    this.rootView = rootView;
    this.coverageItemDefaultText = coverageItemDefaultText;
    this.coverageItemText = coverageItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached row with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static CoverageListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so parent only supplies layout params, then
   * added by hand when requested. With attachToParent true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static CoverageListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coverage_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverageListviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverageItemDefaultText;
      O2TextView coverageItemDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (coverageItemDefaultText == null) {
        break missingId;
      }

      id = R.id.coverageItemText;
      O2TextView coverageItemText = ViewBindings.findChildViewById(rootView, id);
      if (coverageItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CoverageListviewItemBinding((LinearLayout) rootView, coverageItemDefaultText,
          coverageItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
