/*
 * Holds typed references to the views of the tools_selection_card_content layout so callers need
 * not look them up by ID. Either inflate method creates the layout and hands its root to bind;
 * bind can also be called on a view inflated elsewhere. bind finds each child once and passes them
 * all to the private constructor, so the final fields reflect the views found at bind time. A
 * layout lacking any required child makes bind throw rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class ToolsSelectionCardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolSelectionCardChevron;

  @NonNull
  public final ConstraintLayout toolSelectionCardContent;

  @NonNull
  public final TextView toolSelectionCardDescriptionText;

  @NonNull
  public final ImageView toolSelectionCardIcon;

  @NonNull
  public final TextView toolSelectionCardTitleText;

  @NonNull
  public final ImageView toolSelectionSplashImage;

  private ToolsSelectionCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolSelectionCardChevron,
      @NonNull ConstraintLayout toolSelectionCardContent,
      @NonNull TextView toolSelectionCardDescriptionText, @NonNull ImageView toolSelectionCardIcon,
      @NonNull TextView toolSelectionCardTitleText, @NonNull ImageView toolSelectionSplashImage) {
    this.rootView = rootView;
    this.toolSelectionCardChevron = toolSelectionCardChevron;
    this.toolSelectionCardContent = toolSelectionCardContent;
    this.toolSelectionCardDescriptionText = toolSelectionCardDescriptionText;
    this.toolSelectionCardIcon = toolSelectionCardIcon;
    this.toolSelectionCardTitleText = toolSelectionCardTitleText;
    this.toolSelectionSplashImage = toolSelectionSplashImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsSelectionCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsSelectionCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view itself afterwards, so parent still
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.tools_selection_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsSelectionCardContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tool_selection_card_chevron;
      ImageView toolSelectionCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectionCardChevron == null) {
        break missingId;
      }

      // The card content is the root itself, so no lookup is made; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout toolSelectionCardContent = (ConstraintLayout) rootView;

      id = R.id.tool_selection_card_description_text;
      TextView toolSelectionCardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectionCardDescriptionText == null) {
        break missingId;
      }

      id = R.id.tool_selection_card_icon;
      ImageView toolSelectionCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectionCardIcon == null) {
        break missingId;
      }

      id = R.id.tool_selection_card_title_text;
      TextView toolSelectionCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectionCardTitleText == null) {
        break missingId;
      }

      id = R.id.tool_selection_splash_image;
      ImageView toolSelectionSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectionSplashImage == null) {
        break missingId;
      }

      return new ToolsSelectionCardContentBinding((ConstraintLayout) rootView,
          toolSelectionCardChevron, toolSelectionCardContent, toolSelectionCardDescriptionText,
          toolSelectionCardIcon, toolSelectionCardTitleText, toolSelectionSplashImage);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
