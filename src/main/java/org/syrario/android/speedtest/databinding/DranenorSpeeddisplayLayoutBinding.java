/*
 * Inflates the speed display layout and binds an image view and two text views inside a
 * ConstraintLayout root, plus the root itself under its own field name. bind checks the children
 * in a fixed order (mode image, reading, unit label), and the first one missing decides the id
 * named in the thrown NullPointerException. The cast of the root sits between the second and third
 * lookups. A root of the wrong type therefore fails with ClassCastException before the unit label
 * is checked.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class DranenorSpeeddisplayLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as dranenorSpeedtestSpeedDisplayRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dranenorSpeedtestSpeedDisplayMode;

  @NonNull
  public final O2TextView dranenorSpeedtestSpeedDisplayReading;

  @NonNull
  public final ConstraintLayout dranenorSpeedtestSpeedDisplayRoot;

  @NonNull
  public final O2TextView dranenorSpeedtestSpeedUnitLabel;

  private DranenorSpeeddisplayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dranenorSpeedtestSpeedDisplayMode,
      @NonNull O2TextView dranenorSpeedtestSpeedDisplayReading,
      @NonNull ConstraintLayout dranenorSpeedtestSpeedDisplayRoot,
      @NonNull O2TextView dranenorSpeedtestSpeedUnitLabel) {
    this.rootView = rootView;
    this.dranenorSpeedtestSpeedDisplayMode = dranenorSpeedtestSpeedDisplayMode;
    this.dranenorSpeedtestSpeedDisplayReading = dranenorSpeedtestSpeedDisplayReading;
    this.dranenorSpeedtestSpeedDisplayRoot = dranenorSpeedtestSpeedDisplayRoot;
    this.dranenorSpeedtestSpeedUnitLabel = dranenorSpeedtestSpeedUnitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DranenorSpeeddisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DranenorSpeeddisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that step, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dranenor_speeddisplay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DranenorSpeeddisplayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's descendants and is assigned to its declared type. A view
      // with the right id but another class throws ClassCastException.
      ImageView dranenorSpeedtestSpeedDisplayMode = ViewBindings.findChildViewById(rootView, R.id.dranenor_speedtest_speed_display_mode);
      if (dranenorSpeedtestSpeedDisplayMode == null) {
        id = R.id.dranenor_speedtest_speed_display_mode;
        break missingId;
      }

      O2TextView dranenorSpeedtestSpeedDisplayReading = ViewBindings.findChildViewById(rootView, R.id.dranenor_speedtest_speed_display_reading);
      if (dranenorSpeedtestSpeedDisplayReading == null) {
        id = R.id.dranenor_speedtest_speed_display_reading;
        break missingId;
      }

      // The root is cast rather than searched for, since descendant lookups do not match the root
      // itself.
      ConstraintLayout dranenorSpeedtestSpeedDisplayRoot = (ConstraintLayout) rootView;

      O2TextView dranenorSpeedtestSpeedUnitLabel = ViewBindings.findChildViewById(rootView, R.id.dranenor_speedtest_speed_unit_label);
      if (dranenorSpeedtestSpeedUnitLabel == null) {
        id = R.id.dranenor_speedtest_speed_unit_label;
        break missingId;
      }

      return new DranenorSpeeddisplayLayoutBinding((ConstraintLayout) rootView,
          dranenorSpeedtestSpeedDisplayMode, dranenorSpeedtestSpeedDisplayReading,
          dranenorSpeedtestSpeedDisplayRoot, dranenorSpeedtestSpeedUnitLabel);
    }
    // Example: if the reading is missing but the mode image exists, id holds the reading's id and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
