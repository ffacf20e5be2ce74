/*
 * Gives typed access to the two icons and three O2TextView fields of the test_result_item layout.
 * inflate builds the tree and hands its root to bind. bind resolves each child by id in a fixed
 * order, reuses the root itself as testResultLayout, and throws on the first id it cannot find.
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

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class TestResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTestResultLeading;

  @NonNull
  public final ImageView ivTestResultPlaceholder;

  // Refers to the same object as rootView; bind casts the root rather than looking it up, so both
  // fields always match.
  @NonNull
  public final ConstraintLayout testResultLayout;

  @NonNull
  public final O2TextView txtTestResultPlaceholderUnit;

  @NonNull
  public final O2TextView txtTestResultTitle;

  @NonNull
  public final O2TextView txtTestResultValue;

  private TestResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTestResultLeading, @NonNull ImageView ivTestResultPlaceholder,
      @NonNull ConstraintLayout testResultLayout,
      @NonNull O2TextView txtTestResultPlaceholderUnit, @NonNull O2TextView txtTestResultTitle,
      @NonNull O2TextView txtTestResultValue) {
    this.rootView = rootView;
    this.ivTestResultLeading = ivTestResultLeading;
    this.ivTestResultPlaceholder = ivTestResultPlaceholder;
    this.testResultLayout = testResultLayout;
    this.txtTestResultPlaceholderUnit = txtTestResultPlaceholderUnit;
    this.txtTestResultTitle = txtTestResultTitle;
    this.txtTestResultValue = txtTestResultValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; adding to it is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id left at the id just searched, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.iv_test_result_leading;
      ImageView ivTestResultLeading = ViewBindings.findChildViewById(rootView, id);
      if (ivTestResultLeading == null) {
        break missingId;
      }

      id = R.id.iv_test_result_placeholder;
      ImageView ivTestResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivTestResultPlaceholder == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never take the missing-id path; a root that is
      // not a ConstraintLayout fails with ClassCastException instead of the NullPointerException
      // below.
      ConstraintLayout testResultLayout = (ConstraintLayout) rootView;

      id = R.id.txt_test_result_placeholder_unit;
      O2TextView txtTestResultPlaceholderUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtTestResultPlaceholderUnit == null) {
        break missingId;
      }

      id = R.id.txt_test_result_title;
      O2TextView txtTestResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestResultTitle == null) {
        break missingId;
      }

      id = R.id.txt_test_result_value;
      O2TextView txtTestResultValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTestResultValue == null) {
        break missingId;
      }

      return new TestResultItemBinding((ConstraintLayout) rootView, ivTestResultLeading,
          ivTestResultPlaceholder, testResultLayout, txtTestResultPlaceholderUnit,
          txtTestResultTitle, txtTestResultValue);
    }
    // Example: if the title view is absent, lookups stop there, id is R.id.txt_test_result_title
    // and the message ends with its full resource name in package:id/txt_test_result_title form;
    // the value view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
