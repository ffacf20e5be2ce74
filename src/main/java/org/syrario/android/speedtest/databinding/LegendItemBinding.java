/*
 * Binds a legend row with two text views. inflate creates the row layout and optionally adds it to
 * the parent, and bind looks up the percentage text and then the problem text. bind fails on the
 * first one missing with a NullPointerException that names its ID.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class LegendItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final O2TextView percentage;

  public final O2TextView problemText;

  private LegendItemBinding(LinearLayout rootView, O2TextView percentage, O2TextView problemText) {
    this.root = rootView;
    this.percentage = percentage;
    this.problemText = problemText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout; the cast happens only after both lookups succeed, so a
   * missing child is reported before a wrong root type.
   */
  public static LegendItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.percentage;
      O2TextView percentage = ViewBindings.findChildViewById(rootView, R.id.percentage);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.problem_text;
      O2TextView problemText = ViewBindings.findChildViewById(rootView, R.id.problem_text);
      if (problemText == null) {
        break missingId;
      }

      return new LegendItemBinding((LinearLayout) rootView, percentage, problemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LegendItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
