/*
 * Binds welcome_message_fragment to an ImageView, a title and a subtitle O2TextView, and a
 * PillButton, held with the ConstraintLayout root. inflate always ends in bind, so both entry
 * points share the same lookups and the same failure behaviour. bind checks the views in a fixed
 * order, throws on the first one absent and names its resource. It builds the binding only when
 * all four are present, so its fields are never null.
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

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class WelcomeMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gdprWelcomeImageView;

  @NonNull
  public final O2TextView gdprWelcomeSubTitleTextView;

  @NonNull
  public final O2TextView gdprWelcomeTitleTextView;

  @NonNull
  public final PillButton welcomeMessageNextButton;

  private WelcomeMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gdprWelcomeImageView,
      @NonNull O2TextView gdprWelcomeSubTitleTextView, @NonNull O2TextView gdprWelcomeTitleTextView,
      @NonNull PillButton welcomeMessageNextButton) {
    this.rootView = rootView;
    this.gdprWelcomeImageView = gdprWelcomeImageView;
    this.gdprWelcomeSubTitleTextView = gdprWelcomeSubTitleTextView;
    this.gdprWelcomeTitleTextView = gdprWelcomeTitleTextView;
    this.welcomeMessageNextButton = welcomeMessageNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root comes back and bind gets that
    // view rather than the parent.
    View root = inflater.inflate(R.layout.welcome_message_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so after a break id identifies the view that was
    // not found.
    missingId: {
      id = R.id.gdpr_welcome_image_view;
      ImageView gdprWelcomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (gdprWelcomeImageView == null) {
        break missingId;
      }

      // The subtitle is looked up before the title, so if both are missing the subtitle's id is
      // the one reported.
      id = R.id.gdpr_welcome_sub_title_text_view;
      O2TextView gdprWelcomeSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gdprWelcomeSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.gdpr_welcome_title_text_view;
      O2TextView gdprWelcomeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gdprWelcomeTitleTextView == null) {
        break missingId;
      }

      id = R.id.welcome_message_next_button;
      PillButton welcomeMessageNextButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageNextButton == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. If the layout's root is not a ConstraintLayout,
      // it throws ClassCastException instead of the missing-view exception.
      return new WelcomeMessageFragmentBinding((ConstraintLayout) rootView, gdprWelcomeImageView,
          gdprWelcomeSubTitleTextView, gdprWelcomeTitleTextView, welcomeMessageNextButton);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
