/*
 * Binds the live_active_apps_list_item layout so that its download icon, two guidelines and
 * recent-activity text can be reached as typed fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then hand the root to bind. bind finds each of the
 * four children by id and fails on the first one that is absent.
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

public final class LiveActiveAppsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerDownloadIcon;

  @NonNull
  public final Guideline liveListDownloadIconGuideline;

  @NonNull
  public final Guideline liveListUploadIconGuideline;

  @NonNull
  public final TextView recentActivityText;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only once all four views
   * are found.
   */
  private LiveActiveAppsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerDownloadIcon, @NonNull Guideline liveListDownloadIconGuideline,
      @NonNull Guideline liveListUploadIconGuideline, @NonNull TextView recentActivityText) {
    this.rootView = rootView;
    this.headerDownloadIcon = headerDownloadIcon;
    this.liveListDownloadIconGuideline = liveListDownloadIconGuideline;
    this.liveListUploadIconGuideline = liveListUploadIconGuideline;
    this.recentActivityText = recentActivityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActiveAppsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActiveAppsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, because an attaching inflate returns the parent and bind would
    // then search from the parent instead of this item's root.
    View root = inflater.inflate(R.layout.live_active_apps_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActiveAppsListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run in field order and set id first, so after a break id names the first absent
    // view. A layout missing both header_download_icon and a guideline reports
    // header_download_icon.
    missingId: {
      id = R.id.header_download_icon;
      ImageView headerDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerDownloadIcon == null) {
        break missingId;
      }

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

      id = R.id.recent_activity_text;
      TextView recentActivityText = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityText == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root of another type passes every lookup and
      // then fails with ClassCastException.
      return new LiveActiveAppsListItemBinding((ConstraintLayout) rootView, headerDownloadIcon,
          liveListDownloadIconGuideline, liveListUploadIconGuideline, recentActivityText);
    }
    // Resolves the id to its resource name for a readable message; the exception type stays
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
