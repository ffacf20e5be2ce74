/*
 * Binds a list item for completed results: a ConstraintLayout root holding a detailed-result text,
 * a test-again text and a result ID text. An item can be created with inflate, which inflates the
 * item layout against an optional parent and optionally adds it, or bound from an existing view
 * with bind. Both paths end in bind, which either returns a binding with every view present or
 * throws a NullPointerException naming the first absent ID.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class SuiteCompletedResultsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView suiteCompletedFeedbackAssemblyDetailedResult;

  @NonNull
  public final TextView suiteCompletedFeedbackAssemblyTestAgain;

  @NonNull
  public final TextView testResultIdText;

  private SuiteCompletedResultsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull TextView suiteCompletedFeedbackAssemblyDetailedResult,
      @NonNull TextView suiteCompletedFeedbackAssemblyTestAgain,
      @NonNull TextView testResultIdText) {
    this.rootView = rootView;
    this.root = root;
    this.suiteCompletedFeedbackAssemblyDetailedResult = suiteCompletedFeedbackAssemblyDetailedResult;
    this.suiteCompletedFeedbackAssemblyTestAgain = suiteCompletedFeedbackAssemblyTestAgain;
    this.testResultIdText = testResultIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuiteCompletedResultsItemBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of another type fails with ClassCastException
    // whatever its children are.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.suite_completed_feedback_assembly_detailed_result;
      TextView suiteCompletedFeedbackAssemblyDetailedResult = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedFeedbackAssemblyDetailedResult == null) {
        break missingId;
      }

      id = R.id.suite_completed_feedback_assembly_test_again;
      TextView suiteCompletedFeedbackAssemblyTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedFeedbackAssemblyTestAgain == null) {
        break missingId;
      }

      id = R.id.test_result_id_text;
      TextView testResultIdText = ViewBindings.findChildViewById(rootView, id);
      if (testResultIdText == null) {
        break missingId;
      }

      // The same root object fills both rootView and root.
      return new SuiteCompletedResultsItemBinding(root, root,
          suiteCompletedFeedbackAssemblyDetailedResult, suiteCompletedFeedbackAssemblyTestAgain,
          testResultIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SuiteCompletedResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent, when given, only supplies layout parameters. Attaching
    // is done separately below, which lets bind receive the item view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.suite_completed_results_item, parent, false);
    // When attachToParent is true, the item is appended to parent with addView, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
