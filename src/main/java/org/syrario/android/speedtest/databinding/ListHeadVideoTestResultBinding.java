/*
 * Binds the list_head_video_test_result layout, a header row for a video test result table, to
 * typed fields. The root ConstraintLayout holds three Guidelines and four O2TextView header cells
 * for type, date, resolution and load time. Both inflate overloads delegate to bind. bind resolves
 * the guidelines first and then the header cells, and it throws an exception naming the first id
 * not found, so a returned binding has every field set. tableHeaderContainer and getRoot return
 * the same root view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class ListHeadVideoTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are exposed so callers can reach the column boundaries, while the
   * O2TextView fields give access to the header cell texts.
   */
  @NonNull
  public final Guideline guidelineDate;

  @NonNull
  public final Guideline guidelineLoadTime;

  @NonNull
  public final Guideline guidelineResolution;

  /**
   * This is the root view itself. bind assigns it by casting, not by lookup, so it is identical to
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout tableHeaderContainer;

  @NonNull
  public final O2TextView tableHeaderDate;

  @NonNull
  public final O2TextView tableHeaderLoadTime;

  @NonNull
  public final O2TextView tableHeaderResolution;

  @NonNull
  public final O2TextView tableHeaderType;

  private ListHeadVideoTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDate, @NonNull Guideline guidelineLoadTime,
      @NonNull Guideline guidelineResolution, @NonNull ConstraintLayout tableHeaderContainer,
      @NonNull O2TextView tableHeaderDate, @NonNull O2TextView tableHeaderLoadTime,
      @NonNull O2TextView tableHeaderResolution, @NonNull O2TextView tableHeaderType) {
    this.rootView = rootView;
    this.guidelineDate = guidelineDate;
    this.guidelineLoadTime = guidelineLoadTime;
    this.guidelineResolution = guidelineResolution;
    this.tableHeaderContainer = tableHeaderContainer;
    this.tableHeaderDate = tableHeaderDate;
    this.tableHeaderLoadTime = tableHeaderLoadTime;
    this.tableHeaderResolution = tableHeaderResolution;
    this.tableHeaderType = tableHeaderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeadVideoTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeadVideoTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. A non-null parent still lets the inflater create matching
    // layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.list_head_video_test_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeadVideoTestResultBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Any break inside this block jumps to the throw below, with id holding the id that was just
    // looked up. Lookup order is the date, load time and resolution guidelines, then the date,
    // load time, resolution and type headers. So if both guideline_resolution and
    // table_header_type are missing, the message names guideline_resolution.
    missingId: {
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

      // The container is the root, so it needs no lookup. If rootView is not a ConstraintLayout,
      // the cast throws ClassCastException after the three guidelines have already been found.
      ConstraintLayout tableHeaderContainer = (ConstraintLayout) rootView;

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

      // The constructor runs only after all seven lookups have succeeded.
      return new ListHeadVideoTestResultBinding((ConstraintLayout) rootView, guidelineDate,
          guidelineLoadTime, guidelineResolution, tableHeaderContainer, tableHeaderDate,
          tableHeaderLoadTime, tableHeaderResolution, tableHeaderType);
    }
    // Resolves the numeric id of the missing view into its resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
