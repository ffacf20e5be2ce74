/*
 * Binds the ten legend items of a layout whose root is a LinearLayout and returns typed references
 * to each. bind is the only way to create an instance. It looks the items up by id one at a time
 * and either builds the binding with all ten or throws a NullPointerException naming the first id
 * it could not find. getRoot returns the root with the LinearLayout type.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.DDPieChartLegendItem;

import org.syrario.android.speedtest.gworld.R;

public final class ProblemLegendBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the view it is given, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DDPieChartLegendItem problem1;

  /**
   * problem10 sits between problem1 and problem2 here, in the constructor and in bind, so the
   * order follows the id names as text rather than by number.
   */
  @NonNull
  public final DDPieChartLegendItem problem10;

  @NonNull
  public final DDPieChartLegendItem problem2;

  @NonNull
  public final DDPieChartLegendItem problem3;

  @NonNull
  public final DDPieChartLegendItem problem4;

  @NonNull
  public final DDPieChartLegendItem problem5;

  @NonNull
  public final DDPieChartLegendItem problem6;

  @NonNull
  public final DDPieChartLegendItem problem7;

  @NonNull
  public final DDPieChartLegendItem problem8;

  @NonNull
  public final DDPieChartLegendItem problem9;

  private ProblemLegendBinding(@NonNull LinearLayout rootView,
      @NonNull DDPieChartLegendItem problem1, @NonNull DDPieChartLegendItem problem10,
      @NonNull DDPieChartLegendItem problem2, @NonNull DDPieChartLegendItem problem3,
      @NonNull DDPieChartLegendItem problem4, @NonNull DDPieChartLegendItem problem5,
      @NonNull DDPieChartLegendItem problem6, @NonNull DDPieChartLegendItem problem7,
      @NonNull DDPieChartLegendItem problem8, @NonNull DDPieChartLegendItem problem9) {
    this.rootView = rootView;
    this.problem1 = problem1;
    this.problem10 = problem10;
    this.problem2 = problem2;
    this.problem3 = problem3;
    this.problem4 = problem4;
    this.problem5 = problem5;
    this.problem6 = problem6;
    this.problem7 = problem7;
    this.problem8 = problem8;
    this.problem9 = problem9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the root of the legend layout itself, because the lookups search under
   * rootView and the final cast fails with ClassCastException if it is not a LinearLayout.
   */
  @NonNull
  public static ProblemLegendBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break skips the return below and falls through to the exception, with id then holding the
    // id of the view that was missing.
    missingId: {
      id = R.id.problem1;
      DDPieChartLegendItem problem1 = ViewBindings.findChildViewById(rootView, id);
      if (problem1 == null) {
        break missingId;
      }

      // Looked up second, so if problem10 and problem2 are both absent, the message names
      // problem10.
      id = R.id.problem10;
      DDPieChartLegendItem problem10 = ViewBindings.findChildViewById(rootView, id);
      if (problem10 == null) {
        break missingId;
      }

      id = R.id.problem2;
      DDPieChartLegendItem problem2 = ViewBindings.findChildViewById(rootView, id);
      if (problem2 == null) {
        break missingId;
      }

      id = R.id.problem3;
      DDPieChartLegendItem problem3 = ViewBindings.findChildViewById(rootView, id);
      if (problem3 == null) {
        break missingId;
      }

      id = R.id.problem4;
      DDPieChartLegendItem problem4 = ViewBindings.findChildViewById(rootView, id);
      if (problem4 == null) {
        break missingId;
      }

      id = R.id.problem5;
      DDPieChartLegendItem problem5 = ViewBindings.findChildViewById(rootView, id);
      if (problem5 == null) {
        break missingId;
      }

      id = R.id.problem6;
      DDPieChartLegendItem problem6 = ViewBindings.findChildViewById(rootView, id);
      if (problem6 == null) {
        break missingId;
      }

      id = R.id.problem7;
      DDPieChartLegendItem problem7 = ViewBindings.findChildViewById(rootView, id);
      if (problem7 == null) {
        break missingId;
      }

      id = R.id.problem8;
      DDPieChartLegendItem problem8 = ViewBindings.findChildViewById(rootView, id);
      if (problem8 == null) {
        break missingId;
      }

      id = R.id.problem9;
      DDPieChartLegendItem problem9 = ViewBindings.findChildViewById(rootView, id);
      if (problem9 == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a missing item is reported before
      // a wrong root type.
      return new ProblemLegendBinding((LinearLayout) rootView, problem1, problem10, problem2,
          problem3, problem4, problem5, problem6, problem7, problem8, problem9);
    }
    // getResourceName expands id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
