/*
 * Binds the test_result_icon_value_item layout: a ConstraintLayout root with two ImageViews and an
 * O2TextView. inflate creates the tree and passes it to bind. bind resolves each child by ID,
 * reports the first absent one through a NullPointerException and otherwise fills the private
 * constructor. The root is stored twice, as rootView and as testResultRoot.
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

/**
 * @noinspection all
 */
public final class TestResultIconValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with ID iv_test_result_leading; the field name differs from that ID and from
   * the constructor parameter.
   */
  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView ivTestResultPlaceholder;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout testResultRoot;

  @NonNull
  public final O2TextView txtTestResultValue;

  private TestResultIconValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTestResultLeading, @NonNull ImageView ivTestResultPlaceholder,
      @NonNull ConstraintLayout testResultRoot, @NonNull O2TextView txtTestResultValue) {
    this.rootView = rootView;
    this.leadingIcon = ivTestResultLeading;
    this.ivTestResultPlaceholder = ivTestResultPlaceholder;
    this.testResultRoot = testResultRoot;
    this.txtTestResultValue = txtTestResultValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestResultIconValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it by
    // hand after inflating with attachment off.
    View root = inflater.inflate(R.layout.test_result_icon_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestResultIconValueBinding bind(@NonNull View rootView) {
    int id;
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

      // Taken from the root, so it needs no lookup or null check; the block reaches this point
      // only after both image views were found.
      ConstraintLayout testResultRoot = (ConstraintLayout) rootView;

      id = R.id.txt_test_result_value;
      O2TextView txtTestResultValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTestResultValue == null) {
        break missingId;
      }

      return new TestResultIconValueBinding((ConstraintLayout) rootView, ivTestResultLeading,
          ivTestResultPlaceholder, testResultRoot, txtTestResultValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
