/*
 * Binds the views of one live app row to final fields: two guidelines, the app icon and name, a
 * chevron, and text views for download and upload speed, their labels and the total downloaded.
 * Both inflate overloads inflate the row layout and pass its root to bind, and bind also accepts a
 * root that is already inflated. bind looks up all ten children in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws for the first ID that is missing and
 * checks nothing after it.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class LiveAppRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These guideline IDs are the same ones LiveAppListLayoutBinding uses. Each binding searches
   * only under its own root, so a row binding holds the guidelines of its own tree.
   */
  @NonNull
  public final Guideline liveListDownloadIconGuideline;

  @NonNull
  public final Guideline liveListUploadIconGuideline;

  @NonNull
  public final ImageView rowAppIcon;

  @NonNull
  public final TextView rowAppName;

  @NonNull
  public final ImageView rowChevron;

  @NonNull
  public final TextView rowDownloadSpeed;

  @NonNull
  public final TextView rowDownloadSpeedLabel;

  @NonNull
  public final TextView rowTotalDownloaded;

  @NonNull
  public final TextView rowUploadSpeed;

  @NonNull
  public final TextView rowUploadSpeedLabel;

  private LiveAppRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline liveListDownloadIconGuideline,
      @NonNull Guideline liveListUploadIconGuideline, @NonNull ImageView rowAppIcon,
      @NonNull TextView rowAppName, @NonNull ImageView rowChevron,
      @NonNull TextView rowDownloadSpeed, @NonNull TextView rowDownloadSpeedLabel,
      @NonNull TextView rowTotalDownloaded, @NonNull TextView rowUploadSpeed,
      @NonNull TextView rowUploadSpeedLabel) {
    this.rootView = rootView;
    this.liveListDownloadIconGuideline = liveListDownloadIconGuideline;
    this.liveListUploadIconGuideline = liveListUploadIconGuideline;
    this.rowAppIcon = rowAppIcon;
    this.rowAppName = rowAppName;
    this.rowChevron = rowChevron;
    this.rowDownloadSpeed = rowDownloadSpeed;
    this.rowDownloadSpeedLabel = rowDownloadSpeedLabel;
    this.rowTotalDownloaded = rowTotalDownloaded;
    this.rowUploadSpeed = rowUploadSpeed;
    this.rowUploadSpeedLabel = rowUploadSpeedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAppRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row root is created without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAppRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.live_app_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAppRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID the error names. If both row_chevron and
      // row_upload_speed are missing, the first four lookups succeed, the fifth fails, and the
      // exception names row_chevron; row_upload_speed is never checked.
      id = R.id.live_list_download_icon_guideline;
      Guideline liveListDownloadIconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (liveListDownloadIconGuideline == null) {
        break missingId;
      }

      id = R.id.live_list_upload_icon_guideline;
      Guideline liveListUploadIconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (liveListUploadIconGuideline == null) {
        break missingId;
      }

      id = R.id.row_app_icon;
      ImageView rowAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowAppIcon == null) {
        break missingId;
      }

      id = R.id.row_app_name;
      TextView rowAppName = ViewBindings.findChildViewById(rootView, id);
      if (rowAppName == null) {
        break missingId;
      }

      id = R.id.row_chevron;
      ImageView rowChevron = ViewBindings.findChildViewById(rootView, id);
      if (rowChevron == null) {
        break missingId;
      }

      id = R.id.row_download_speed;
      TextView rowDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rowDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.row_download_speed_label;
      TextView rowDownloadSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowDownloadSpeedLabel == null) {
        break missingId;
      }

      id = R.id.row_total_downloaded;
      TextView rowTotalDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (rowTotalDownloaded == null) {
        break missingId;
      }

      id = R.id.row_upload_speed;
      TextView rowUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rowUploadSpeed == null) {
        break missingId;
      }

      id = R.id.row_upload_speed_label;
      TextView rowUploadSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowUploadSpeedLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed, so a root of
      // another type throws ClassCastException, not the missing-view error.
      return new LiveAppRowBinding((ConstraintLayout) rootView, liveListDownloadIconGuideline,
          liveListUploadIconGuideline, rowAppIcon, rowAppName, rowChevron, rowDownloadSpeed,
          rowDownloadSpeedLabel, rowTotalDownloaded, rowUploadSpeed, rowUploadSpeedLabel);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into the full resource name, so the message ends with something like id/row_chevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
