/*
 * Binds the video test results screen: a row of column titles laid against three guidelines, a
 * list of results and a text view, all under a ConstraintLayout root. Both inflate methods hand
 * the inflated root to bind, which requires every one of the ten child views and fails with the
 * first missing ID. The root is held twice, once as the private field returned by getRoot and once
 * as the public videoResultsRoot field, and both refer to the same object.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class FragmentVideoTestResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineDate;

  @NonNull
  public final Guideline guidelineLoadTime;

  @NonNull
  public final Guideline guidelineResolution;

  @NonNull
  public final ConstraintLayout listHeadVideoTestResult;

  @NonNull
  public final O2TextView noResultsView;

  @NonNull
  public final RecyclerView rvVideoTestResults;

  @NonNull
  public final O2TextView tableHeaderDate;

  @NonNull
  public final O2TextView tableHeaderLoadTime;

  @NonNull
  public final O2TextView tableHeaderResolution;

  @NonNull
  public final O2TextView tableHeaderType;

  /**
   * Same instance as rootView; bind takes it from the root itself rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout videoResultsRoot;

  private FragmentVideoTestResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDate, @NonNull Guideline guidelineLoadTime,
      @NonNull Guideline guidelineResolution,
      @NonNull ConstraintLayout listHeadVideoTestResult, @NonNull O2TextView noResultsView,
      @NonNull RecyclerView rvVideoTestResults, @NonNull O2TextView tableHeaderDate,
      @NonNull O2TextView tableHeaderLoadTime, @NonNull O2TextView tableHeaderResolution,
      @NonNull O2TextView tableHeaderType, @NonNull ConstraintLayout videoResultsRoot) {
    this.rootView = rootView;
    this.guidelineDate = guidelineDate;
    this.guidelineLoadTime = guidelineLoadTime;
    this.guidelineResolution = guidelineResolution;
    this.listHeadVideoTestResult = listHeadVideoTestResult;
    this.noResultsView = noResultsView;
    this.rvVideoTestResults = rvVideoTestResults;
    this.tableHeaderDate = tableHeaderDate;
    this.tableHeaderLoadTime = tableHeaderLoadTime;
    this.tableHeaderResolution = tableHeaderResolution;
    this.tableHeaderType = tableHeaderType;
    this.videoResultsRoot = videoResultsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is created detached with the
    // parent's layout params and added afterwards, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTestResultsBinding bind(@NonNull View rootView) {
    // Holds the ID under test; after a break it still names the view that was missing.
    int id;
    missingId: {
      // Checks run in a fixed order, guidelines first, and stop at the first null. If both
      // table_header_date and table_header_type were absent, only table_header_date would be
      // reported.
      id = R.id.guideline_date;
      Guideline guidelineDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDate == null) {
        break missingId;
      }

      id = R.id.guideline_load_time;
      Guideline guidelineLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLoadTime == null) {
        break missingId;
      }

      id = R.id.guideline_resolution;
      Guideline guidelineResolution = ViewBindings.findChildViewById(rootView, id);
      if (guidelineResolution == null) {
        break missingId;
      }

      id = R.id.list_head_video_test_result;
      ConstraintLayout listHeadVideoTestResult = ViewBindings.findChildViewById(rootView, id);
      if (listHeadVideoTestResult == null) {
        break missingId;
      }

      id = R.id.no_results_view;
      O2TextView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.rv_video_test_results;
      RecyclerView rvVideoTestResults = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoTestResults == null) {
        break missingId;
      }

      id = R.id.table_header_date;
      O2TextView tableHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderDate == null) {
        break missingId;
      }

      id = R.id.table_header_load_time;
      O2TextView tableHeaderLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderLoadTime == null) {
        break missingId;
      }

      id = R.id.table_header_resolution;
      O2TextView tableHeaderResolution = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderResolution == null) {
        break missingId;
      }

      id = R.id.table_header_type;
      O2TextView tableHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderType == null) {
        break missingId;
      }

      // The root is not looked up by ID; this cast throws ClassCastException if the inflated root
      // is not a ConstraintLayout.
      ConstraintLayout videoResultsRoot = (ConstraintLayout) rootView;

      return new FragmentVideoTestResultsBinding((ConstraintLayout) rootView, guidelineDate,
          guidelineLoadTime, guidelineResolution, listHeadVideoTestResult, noResultsView,
          rvVideoTestResults, tableHeaderDate, tableHeaderLoadTime, tableHeaderResolution,
          tableHeaderType, videoResultsRoot);
    }
    // getResourceName turns the saved numeric ID back into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
