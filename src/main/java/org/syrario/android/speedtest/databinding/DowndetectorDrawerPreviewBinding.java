/*
 * Binds the seven views of the view_downdetector_drawer_preview layout under a FrameLayout root:
 * six O2TextView fields and a PillButtonV2. The one-argument inflate calls the three-argument form
 * with no parent. That form inflates the layout detached and passes its root to bind. bind
 * resolves each child by id in a fixed order and returns the binding only when all seven are
 * found; otherwise it throws with the first missing resource name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class DowndetectorDrawerPreviewBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final O2TextView errorText;

  @NonNull public final O2TextView iHaveAProblemText;

  @NonNull public final O2TextView loadingText;

  /**
   * Found under R.id.report_a_problem_button and passed in as reportButton.
   */
  @NonNull public final PillButtonV2 reportAProblemButton;

  @NonNull public final O2TextView submittingReportErrorText;

  @NonNull public final O2TextView submittingText;

  @NonNull public final O2TextView successText;

  private DowndetectorDrawerPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull O2TextView errorText, @NonNull O2TextView iHaveAProblemText,
      @NonNull O2TextView loadingText, @NonNull PillButtonV2 reportButton,
      @NonNull O2TextView submittingReportErrorText, @NonNull O2TextView submittingText,
      @NonNull O2TextView successText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.iHaveAProblemText = iHaveAProblemText;
    this.loadingText = loadingText;
    this.reportAProblemButton = reportButton;
    this.submittingReportErrorText = submittingReportErrorText;
    this.submittingText = submittingText;
    this.successText = successText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the inflated root gets no layout params from a
   * parent and is not added to any view group.
   */
  @NonNull
  public static DowndetectorDrawerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowndetectorDrawerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView after inflation, so the same
    // bind path serves both cases. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_downdetector_drawer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowndetectorDrawerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order, and it decides which id the exception names when
    // several are missing. For example, with loading_text and success_text both absent, the
    // message names loading_text.
    missingId: {
      id = R.id.error_text;
      O2TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.i_have_a_problem_text;
      O2TextView iHaveAProblemText = ViewBindings.findChildViewById(rootView, id);
      if (iHaveAProblemText == null) {
        break missingId;
      }

      id = R.id.loading_text;
      O2TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.report_a_problem_button;
      PillButtonV2 reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.submitting_report_error_text;
      O2TextView submittingReportErrorText = ViewBindings.findChildViewById(rootView, id);
      if (submittingReportErrorText == null) {
        break missingId;
      }

      id = R.id.submitting_text;
      O2TextView submittingText = ViewBindings.findChildViewById(rootView, id);
      if (submittingText == null) {
        break missingId;
      }

      id = R.id.success_text;
      O2TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new DowndetectorDrawerPreviewBinding((FrameLayout) rootView, errorText,
          iHaveAProblemText, loadingText, reportButton, submittingReportErrorText, submittingText,
          successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
