/*
 * Binds the view_coverage_tech_type_info_dialog layout to typed fields so callers can reach its
 * views without their own lookups. Either inflate overload creates the layout and hands the
 * resulting root to bind. bind looks up the nine required child ids in a fixed order and builds
 * the binding only when all of them are found. The first id that is not found stops the lookups,
 * and its resource name goes into the thrown NullPointerException. The root view itself must be a
 * ConstraintLayout, because bind casts it.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

/**
 * Instances come only from bind, through the private constructor, so every public field holds a
 * view found under the same root.
 */
public final class ViewCoverageTechTypeInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView techTypeBestIcon;

  @NonNull
  public final AppCompatTextView techTypeBodyBestText;

  @NonNull
  public final AppCompatTextView techTypeBodyCommonText;

  @NonNull
  public final AppCompatTextView techTypeBodyText;

  @NonNull
  public final ImageView techTypeCommonIcon;

  @NonNull
  public final ConstraintLayout techTypeDialogContent;

  @NonNull
  public final AppCompatTextView techTypeDialogTitle;

  @NonNull
  public final View techTypeInfoBackground;

  @NonNull
  public final PillButton techTypeOk;

  private ViewCoverageTechTypeInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView techTypeBestIcon, @NonNull AppCompatTextView techTypeBodyBestText,
      @NonNull AppCompatTextView techTypeBodyCommonText,
      @NonNull AppCompatTextView techTypeBodyText, @NonNull ImageView techTypeCommonIcon,
      @NonNull ConstraintLayout techTypeDialogContent,
      @NonNull AppCompatTextView techTypeDialogTitle, @NonNull View techTypeInfoBackground,
      @NonNull PillButton techTypeOk) {
    this.rootView = rootView;
    this.techTypeBestIcon = techTypeBestIcon;
    this.techTypeBodyBestText = techTypeBodyBestText;
    this.techTypeBodyCommonText = techTypeBodyCommonText;
    this.techTypeBodyText = techTypeBodyText;
    this.techTypeCommonIcon = techTypeCommonIcon;
    this.techTypeDialogContent = techTypeDialogContent;
    this.techTypeDialogTitle = techTypeDialogTitle;
    this.techTypeInfoBackground = techTypeInfoBackground;
    this.techTypeOk = techTypeOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverageTechTypeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated view stays unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverageTechTypeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params, and inflation never attaches. Attaching is
    // done below with addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_coverage_tech_type_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageTechTypeInfoDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing id. Only the
    // path where all nine views exist reaches the return.
    missingId: {
      id = R.id.tech_type_best_icon;
      ImageView techTypeBestIcon = ViewBindings.findChildViewById(rootView, id);
      if (techTypeBestIcon == null) {
        break missingId;
      }

      id = R.id.tech_type_body_best_text;
      AppCompatTextView techTypeBodyBestText = ViewBindings.findChildViewById(rootView, id);
      if (techTypeBodyBestText == null) {
        break missingId;
      }

      id = R.id.tech_type_body_common_text;
      AppCompatTextView techTypeBodyCommonText = ViewBindings.findChildViewById(rootView, id);
      if (techTypeBodyCommonText == null) {
        break missingId;
      }

      id = R.id.tech_type_body_text;
      AppCompatTextView techTypeBodyText = ViewBindings.findChildViewById(rootView, id);
      if (techTypeBodyText == null) {
        break missingId;
      }

      id = R.id.tech_type_common_icon;
      ImageView techTypeCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (techTypeCommonIcon == null) {
        break missingId;
      }

      id = R.id.tech_type_dialog_content;
      ConstraintLayout techTypeDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (techTypeDialogContent == null) {
        break missingId;
      }

      id = R.id.tech_type_dialog_title;
      AppCompatTextView techTypeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (techTypeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tech_type_info_background;
      View techTypeInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (techTypeInfoBackground == null) {
        break missingId;
      }

      id = R.id.tech_type_ok;
      PillButton techTypeOk = ViewBindings.findChildViewById(rootView, id);
      if (techTypeOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new ViewCoverageTechTypeInfoDialogBinding((ConstraintLayout) rootView,
          techTypeBestIcon, techTypeBodyBestText, techTypeBodyCommonText, techTypeBodyText,
          techTypeCommonIcon, techTypeDialogContent, techTypeDialogTitle, techTypeInfoBackground,
          techTypeOk);
    }
    // Turns the numeric id into its resource name for the error message. For example, if the
    // tech_type_ok lookup failed, the name has the form package:id/tech_type_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
