/*
 * Binds the test results layout: download and upload transfer views, a Flow helper, a ping
 * LinearLayout, three ping result views, a jitter view, two text views, and a nested
 * contextual-indicators layout. bind is the only factory. It looks each child up by id, wraps the
 * nested layout in its own ContextualIndicatorsBinding, and returns a binding only when every
 * lookup succeeds. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * resultsLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.IconTitleValueResultView;
import com.dranenor.mobile4.views.IconValueResultView;
import com.dranenor.mobile4.views.TransferResultView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class TestResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object, not a view, built from the view found at
   * contextual_indicators_holder.
   */
  @NonNull
  public final ContextualIndicatorsBinding contextualIndicators;

  @NonNull
  public final TransferResultView downloadResult;

  @NonNull
  public final Flow pingResultsFlow;

  /**
   * The same object as rootView, assigned by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout resultsLayout;

  @NonNull
  public final IconTitleValueResultView jitterResult;

  @NonNull
  public final LinearLayout pingLayout;

  @NonNull
  public final IconValueResultView pingDownloadResult;

  @NonNull
  public final IconValueResultView pingIdleResult;

  @NonNull
  public final IconValueResultView pingUploadResult;

  @NonNull
  public final O2TextView placeholderUnitText;

  @NonNull
  public final O2TextView titleText;

  @NonNull
  public final TransferResultView uploadResult;

  private TestResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContextualIndicatorsBinding contextualIndicators,
      @NonNull TransferResultView downloadResult, @NonNull Flow pingResultsFlow,
      @NonNull ConstraintLayout resultsLayout, @NonNull IconTitleValueResultView jitterResult,
      @NonNull LinearLayout pingLayout, @NonNull IconValueResultView pingDownloadResult,
      @NonNull IconValueResultView pingIdleResult, @NonNull IconValueResultView pingUploadResult,
      @NonNull O2TextView placeholderUnitText, @NonNull O2TextView titleText,
      @NonNull TransferResultView uploadResult) {
    this.rootView = rootView;
    this.contextualIndicators = contextualIndicators;
    this.downloadResult = downloadResult;
    this.pingResultsFlow = pingResultsFlow;
    this.resultsLayout = resultsLayout;
    this.jitterResult = jitterResult;
    this.pingLayout = pingLayout;
    this.pingDownloadResult = pingDownloadResult;
    this.pingIdleResult = pingIdleResult;
    this.pingUploadResult = pingUploadResult;
    this.placeholderUnitText = placeholderUnitText;
    this.titleText = titleText;
    this.uploadResult = uploadResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the results layout root itself, a ConstraintLayout, since it is cast twice
   * and stored as both rootView and resultsLayout.
   */
  @NonNull
  public static TestResultsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The holder is first found as a plain View so that the null check can report a missing
      // holder before the view is handed to the nested bind.
      id = R.id.contextual_indicators_holder;
      View contextualIndicators = ViewBindings.findChildViewById(rootView, id);
      if (contextualIndicators == null) {
        break missingId;
      }
      // The nested binding is built from the holder found above, before the remaining lookups
      // here, and is passed to the constructor as a binding rather than a view.
      ContextualIndicatorsBinding binding_contextualIndicators = ContextualIndicatorsBinding.bind(contextualIndicators);

      id = R.id.download_result_view;
      TransferResultView downloadResult = ViewBindings.findChildViewById(rootView, id);
      if (downloadResult == null) {
        break missingId;
      }

      id = R.id.ping_results_flow;
      Flow pingResultsFlow = ViewBindings.findChildViewById(rootView, id);
      if (pingResultsFlow == null) {
        break missingId;
      }

      // The cast sits between lookups and does not touch id; a root of another type throws
      // ClassCastException here, after the holder, the download view and the Flow were found.
      ConstraintLayout resultsLayout = (ConstraintLayout) rootView;

      id = R.id.test_result_item_jitter;
      IconTitleValueResultView jitterResult = ViewBindings.findChildViewById(rootView, id);
      if (jitterResult == null) {
        break missingId;
      }

      // test_result_item_ping is a LinearLayout, separate from the three IconValueResultView ping
      // items looked up next.
      id = R.id.test_result_item_ping;
      LinearLayout pingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLayout == null) {
        break missingId;
      }

      id = R.id.test_result_item_ping_download;
      IconValueResultView pingDownloadResult = ViewBindings.findChildViewById(rootView, id);
      if (pingDownloadResult == null) {
        break missingId;
      }

      id = R.id.test_result_item_ping_idle;
      IconValueResultView pingIdleResult = ViewBindings.findChildViewById(rootView, id);
      if (pingIdleResult == null) {
        break missingId;
      }

      id = R.id.test_result_item_ping_upload;
      IconValueResultView pingUploadResult = ViewBindings.findChildViewById(rootView, id);
      if (pingUploadResult == null) {
        break missingId;
      }

      id = R.id.txt_test_result_placeholder_unit;
      O2TextView placeholderUnitText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderUnitText == null) {
        break missingId;
      }

      id = R.id.txt_test_result_title;
      O2TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upload_result_view;
      TransferResultView uploadResult = ViewBindings.findChildViewById(rootView, id);
      if (uploadResult == null) {
        break missingId;
      }

      return new TestResultsBinding((ConstraintLayout) rootView, binding_contextualIndicators,
          downloadResult, pingResultsFlow, resultsLayout, jitterResult, pingLayout,
          pingDownloadResult, pingIdleResult, pingUploadResult, placeholderUnitText, titleText,
          uploadResult);
    }
    // Eleven ids are checked in total: if only upload_result_view is missing, every earlier lookup
    // passes, id ends on that value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
