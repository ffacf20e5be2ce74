/*
 * Binds the top bar of a result screen, exposing its notes, share and trash buttons, the logo and
 * test ID texts, and a guideline. bind takes a root that is already inflated, looks up six
 * children in order, and stops at the first missing one, throwing with that ID. The root
 * ConstraintLayout is exposed both through getRoot and as topBarLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ResultTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TopBarButton notesIcon;

  @NonNull
  public final O2TextView logoText;

  @NonNull
  public final O2TextView testIdText;

  @NonNull
  public final TopBarButton shareIcon;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final TopBarButton trashIcon;

  private ResultTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TopBarButton notesIcon, @NonNull O2TextView logoText,
      @NonNull O2TextView testIdText, @NonNull TopBarButton shareIcon,
      @NonNull ConstraintLayout topBarLayout, @NonNull TopBarButton trashIcon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.notesIcon = notesIcon;
    this.logoText = logoText;
    this.testIdText = testIdText;
    this.shareIcon = shareIcon;
    this.topBarLayout = topBarLayout;
    this.trashIcon = trashIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break the error path reports the exact missing
    // ID. For example, if shareIcon is missing, the four earlier lookups have succeeded and id
    // holds R.id.shareIcon.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.notes_icon;
      TopBarButton notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.dranenor_result_top_bar_logo_text;
      O2TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.dranenor_result_top_bar_test_id_text;
      O2TextView testIdText = ViewBindings.findChildViewById(rootView, id);
      if (testIdText == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      TopBarButton shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // This cast happens between lookups. So a root that is not a ConstraintLayout throws a
      // ClassCastException before trashIcon is even checked.
      ConstraintLayout topBarLayout = (ConstraintLayout) rootView;

      id = R.id.trashIcon;
      TopBarButton trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      return new ResultTopBarBinding((ConstraintLayout) rootView, guideline, notesIcon, logoText,
          testIdText, shareIcon, topBarLayout, trashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
