/*
 * Wraps the incl_results_top_bar layout, exposing its logo text, result icon, share and trash
 * buttons, plus the root ConstraintLayout as topBar. Inflation always ends in bind, which looks up
 * the four children in a fixed order and throws on the first one missing. Only a complete set
 * reaches the private constructor, so every public field of a returned binding is non-null. topBar
 * and getRoot return the same object.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class InclResultsTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView dranenorResultTopBarLogoText;

  @NonNull
  public final ImageView resultTopBarIcon;

  @NonNull
  public final TopBarButton shareIcon;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TopBarButton trashIcon;

  private InclResultsTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView dranenorResultTopBarLogoText, @NonNull ImageView resultTopBarIcon,
      @NonNull TopBarButton shareIcon, @NonNull ConstraintLayout topBar,
      @NonNull TopBarButton trashIcon) {
    this.rootView = rootView;
    this.dranenorResultTopBarLogoText = dranenorResultTopBarLogoText;
    this.resultTopBarIcon = resultTopBarIcon;
    this.shareIcon = shareIcon;
    this.topBar = topBar;
    this.trashIcon = trashIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclResultsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclResultsTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; attaching happens
    // through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.incl_results_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclResultsTopBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in the order logo text, icon, share, trash, and id is reassigned before each
    // one. So if the first three exist and trashIcon does not, id still holds R.id.trashIcon when
    // the block exits, and the message names that resource.
    missingId: {
      id = R.id.dranenor_result_top_bar_logo_text;
      O2TextView dranenorResultTopBarLogoText = ViewBindings.findChildViewById(rootView, id);
      if (dranenorResultTopBarLogoText == null) {
        break missingId;
      }

      id = R.id.result_top_bar_icon;
      ImageView resultTopBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultTopBarIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      TopBarButton shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The root doubles as topBar; the cast throws ClassCastException if the layout root is some
      // other type.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      id = R.id.trashIcon;
      TopBarButton trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      return new InclResultsTopBarBinding((ConstraintLayout) rootView, dranenorResultTopBarLogoText,
          resultTopBarIcon, shareIcon, topBar, trashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
