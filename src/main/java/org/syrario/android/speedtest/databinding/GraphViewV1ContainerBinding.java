/*
 * Binds a layout containing one GraphViewV1, using the same attach-into-parent pattern. inflate
 * adds the layout's views to the given parent and then binds that parent as the root. bind looks
 * up the graph by ID and throws NullPointerException naming the ID when it is absent, so callers
 * get either a populated binding or an exception.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.graph.GraphViewV1;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class GraphViewV1ContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GraphViewV1 graphViewV1;

  private GraphViewV1ContainerBinding(@NonNull View rootView, @NonNull GraphViewV1 graphViewV1) {
    this.rootView = rootView;
    this.graphViewV1 = graphViewV1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphViewV1ContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      GraphViewV1 graphViewV1 = ViewBindings.findChildViewById(rootView, R.id.graph_view_v1);
      if (graphViewV1 == null) {
        id = R.id.graph_view_v1;
        break missingId;
      }
      return new GraphViewV1ContainerBinding(rootView, graphViewV1);
    }
    // getResourceName turns the int ID into a readable name, here one ending in id/graph_view_v1,
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GraphViewV1ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.graph_view_v1_container, parent);
    return bind(parent);
  }
}
