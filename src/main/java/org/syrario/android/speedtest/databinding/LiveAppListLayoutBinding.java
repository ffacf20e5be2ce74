/*
 * Binds the live app list layout's views to typed, final fields so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a root that is already inflated. bind first takes the included active-apps
 * item and wraps it in its own LiveActiveAppsListItemBinding. It then finds the RecyclerView and
 * the two guidelines, and creates the instance only when all four children are present.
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

import org.syrario.android.speedtest.R;

public final class LiveAppListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a raw view: the child with this ID is passed through
   * LiveActiveAppsListItemBinding.bind, so callers reach that item's own views through it.
   */
  @NonNull
  public final LiveActiveAppsListItemBinding activeAppsItem;

  @NonNull
  public final RecyclerView liveAppList;

  @NonNull
  public final Guideline liveListDownloadIconGuideline;

  @NonNull
  public final Guideline liveListUploadIconGuideline;

  private LiveAppListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveActiveAppsListItemBinding activeAppsItem, @NonNull RecyclerView liveAppList,
      @NonNull Guideline liveListDownloadIconGuideline,
      @NonNull Guideline liveListUploadIconGuideline) {
    this.rootView = rootView;
    this.activeAppsItem = activeAppsItem;
    this.liveAppList = liveAppList;
    this.liveListDownloadIconGuideline = liveListDownloadIconGuideline;
    this.liveListUploadIconGuideline = liveListUploadIconGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that match it. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_app_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAppListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View activeAppsItem;
      id = R.id.active_apps_item;
      activeAppsItem = ViewBindings.findChildViewById(rootView, id);
      if (activeAppsItem == null) {
        break missingId;
      }
      // The nested bind runs before the other lookups here. If a view is missing inside the
      // included item, the nested bind reports its own ID and this method never reaches
      // live_app_list.
      LiveActiveAppsListItemBinding binding_activeAppsItem = LiveActiveAppsListItemBinding.bind(activeAppsItem);

      id = R.id.live_app_list;
      RecyclerView liveAppList = ViewBindings.findChildViewById(rootView, id);
      if (liveAppList == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new LiveAppListLayoutBinding((ConstraintLayout) rootView, binding_activeAppsItem,
          liveAppList, liveListDownloadIconGuideline, liveListUploadIconGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
