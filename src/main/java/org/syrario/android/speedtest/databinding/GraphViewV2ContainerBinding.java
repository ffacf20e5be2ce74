/*
 * Binds a FrameLayout-rooted container holding two GraphViewV2 views, one for download and one for
 * upload. Callers either inflate the layout, optionally attaching it to a parent, or bind a root
 * that is already inflated. Both routes end in bind, which resolves each graph by ID and returns a
 * binding only when both are present.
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

import com.dranenor.mobile4.views.graph.GraphViewV2;

import org.syrario.android.speedtest.R;

public final class GraphViewV2ContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GraphViewV2 graphViewV2Download;

  @NonNull
  public final GraphViewV2 graphViewV2Upload;

  private GraphViewV2ContainerBinding(@NonNull FrameLayout rootView,
      @NonNull GraphViewV2 graphViewV2Download, @NonNull GraphViewV2 graphViewV2Upload) {
    this.rootView = rootView;
    this.graphViewV2Download = graphViewV2Download;
    this.graphViewV2Upload = graphViewV2Upload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphViewV2ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphViewV2ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, but the
    // returned view is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.graph_view_v2_container, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphViewV2ContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run download first, then upload, so if both are missing only the download ID appears
    // in the exception.
    missingId: {
      GraphViewV2 graphViewV2Download = ViewBindings.findChildViewById(rootView, R.id.graph_view_v2_download);
      if (graphViewV2Download == null) {
        id = R.id.graph_view_v2_download;
        break missingId;
      }
      GraphViewV2 graphViewV2Upload = ViewBindings.findChildViewById(rootView, R.id.graph_view_v2_upload);
      if (graphViewV2Upload == null) {
        id = R.id.graph_view_v2_upload;
        break missingId;
      }
      // The cast assumes the root is a FrameLayout; binding a view of any other type throws
      // ClassCastException here.
      return new GraphViewV2ContainerBinding((FrameLayout) rootView, graphViewV2Download,
          graphViewV2Upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
