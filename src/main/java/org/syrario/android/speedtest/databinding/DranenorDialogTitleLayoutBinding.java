/*
 * Inflates the dialog title layout and binds its title text view, with the root exposed both
 * through getRoot() and as a named field. inflate delegates to bind, which looks up the title by
 * id among the root's descendants. If the title is absent, bind throws a NullPointerException
 * carrying the resource name, so a binding never holds a null view.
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

public final class DranenorDialogTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final O2TextView dranenorDialogTitle;

  @NonNull
  public final LinearLayout dranenorDialogTitleRoot;

  private DranenorDialogTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull O2TextView dranenorDialogTitle, @NonNull LinearLayout dranenorDialogTitleRoot) {
    this.rootView = rootView;
    this.dranenorDialogTitle = dranenorDialogTitle;
    this.dranenorDialogTitleRoot = dranenorDialogTitleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DranenorDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DranenorDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, not by the inflater. With attachToParent
    // true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.dranenor_dialog_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DranenorDialogTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup result is assigned to O2TextView, so a view with this id but of another
      // class throws ClassCastException rather than returning null.
      O2TextView dranenorDialogTitle = ViewBindings.findChildViewById(rootView, R.id.dranenor_dialog_title);
      if (dranenorDialogTitle == null) {
        id = R.id.dranenor_dialog_title;
        break missingId;
      }

      // dranenorDialogTitleRoot and getRoot() are the same view, taken by casting because descendant
      // lookups never match the root.
      LinearLayout dranenorDialogTitleRoot = (LinearLayout) rootView;

      return new DranenorDialogTitleLayoutBinding((LinearLayout) rootView, dranenorDialogTitle,
          dranenorDialogTitleRoot);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
