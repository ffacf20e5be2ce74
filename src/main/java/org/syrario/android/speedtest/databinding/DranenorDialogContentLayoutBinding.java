/*
 * Inflates the dialog content layout and binds its required message text view, so callers get
 * typed view references instead of repeated lookups. Both inflate overloads end in bind, which
 * checks that the message view exists and otherwise throws a NullPointerException naming the
 * missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class DranenorDialogContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final O2TextView dranenorDialogMessage;

  @NonNull
  public final LinearLayout dranenorDialogRoot;

  private DranenorDialogContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull O2TextView dranenorDialogMessage, @NonNull LinearLayout dranenorDialogRoot) {
    this.rootView = rootView;
    this.dranenorDialogMessage = dranenorDialogMessage;
    this.dranenorDialogRoot = dranenorDialogRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DranenorDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DranenorDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null. With attachToParent false the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dranenor_dialog_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DranenorDialogContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup records its id and breaks out to the throw below, while
    // success returns from inside the block.
    missingId: {
      O2TextView dranenorDialogMessage = ViewBindings.findChildViewById(rootView, R.id.dranenor_dialog_message);
      if (dranenorDialogMessage == null) {
        id = R.id.dranenor_dialog_message;
        break missingId;
      }

      // This is the root itself, cast rather than looked up, because descendant lookups skip the
      // root. A root that is not a LinearLayout throws ClassCastException here, only after the
      // message view was found.
      LinearLayout dranenorDialogRoot = (LinearLayout) rootView;

      return new DranenorDialogContentLayoutBinding((LinearLayout) rootView, dranenorDialogMessage,
          dranenorDialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
