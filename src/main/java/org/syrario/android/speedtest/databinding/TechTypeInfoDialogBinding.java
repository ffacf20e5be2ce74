/*
 * Binds the tech-type info dialog: two icons, three body texts, a title, a background view, an OK
 * button and the content layout, all children of a ConstraintLayout root. inflate creates the
 * dialog layout, optionally adds it to a parent and binds the new view. bind looks up the nine ids
 * in a fixed order, throws naming the first one missing, and casts the root only once all are
 * found.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class TechTypeInfoDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from tech_type_best_icon; unlike the other fields, its name keeps the tech type prefix
   * that the ids all share.
   */
  public final ImageView techTypeBestIcon;

  public final AppCompatTextView bodyBestText;

  public final AppCompatTextView bodyCommonText;

  public final AppCompatTextView bodyText;

  public final ImageView commonIcon;

  public final ConstraintLayout dialogContent;

  public final AppCompatTextView dialogTitle;

  public final View infoBackground;

  public final PillButtonV2 techTypeOk;

  private TechTypeInfoDialogBinding(ConstraintLayout rootView, ImageView techTypeBestIcon,
      AppCompatTextView bodyBestText, AppCompatTextView bodyCommonText,
      AppCompatTextView bodyText, ImageView commonIcon, ConstraintLayout dialogContent,
      AppCompatTextView dialogTitle, View infoBackground, PillButtonV2 techTypeOk) {
    this.rootView = rootView;
    this.techTypeBestIcon = techTypeBestIcon;
    this.bodyBestText = bodyBestText;
    this.bodyCommonText = bodyCommonText;
    this.bodyText = bodyText;
    this.commonIcon = commonIcon;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.infoBackground = infoBackground;
    this.techTypeOk = techTypeOk;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TechTypeInfoDialogBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so at any break it still holds the id that came back
    // null.
    missingId: {
      id = R.id.tech_type_best_icon;
      ImageView techTypeBestIcon = ViewBindings.findChildViewById(rootView, id);
      if (techTypeBestIcon == null) {
        break missingId;
      }

      id = R.id.tech_type_body_best_text;
      AppCompatTextView bodyBestText = ViewBindings.findChildViewById(rootView, id);
      if (bodyBestText == null) {
        break missingId;
      }

      id = R.id.tech_type_body_common_text;
      AppCompatTextView bodyCommonText = ViewBindings.findChildViewById(rootView, id);
      if (bodyCommonText == null) {
        break missingId;
      }

      id = R.id.tech_type_body_text;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tech_type_common_icon;
      ImageView commonIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonIcon == null) {
        break missingId;
      }

      id = R.id.tech_type_dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.tech_type_dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id satisfies the check.
      id = R.id.tech_type_info_background;
      View infoBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.tech_type_ok;
      PillButtonV2 techTypeOk = ViewBindings.findChildViewById(rootView, id);
      if (techTypeOk == null) {
        break missingId;
      }

      // The root cast is checked here, after all nine lookups; a root of another ViewGroup type
      // passes them and then throws ClassCastException.
      return new TechTypeInfoDialogBinding((ConstraintLayout) rootView, techTypeBestIcon, bodyBestText, bodyCommonText, bodyText, commonIcon, dialogContent, dialogTitle, infoBackground, techTypeOk);
    }
    // Worked case: if the content layout and OK button are both missing, the content layout is
    // looked up first, so id holds R.id.tech_type_dialog_content and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TechTypeInfoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false so the decision to add is
    // made just below.
    View root = inflater.inflate(R.layout.view_coverage_tech_type_info_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; a false flag leaves
    // the new view detached from any parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
