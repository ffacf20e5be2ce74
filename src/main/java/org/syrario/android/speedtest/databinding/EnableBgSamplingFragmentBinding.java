/*
 * Connects the background sampling fragment layout to typed fields for its allow and do-not-allow
 * buttons, scroll view, three text views and an image view. inflate builds the tree from
 * R.layout.enable_bg_sampling_fragment and passes its root to bind, which searches each id in
 * turn. A missing required view ends the search with NullPointerException naming it. A missing
 * image view only leaves enableBgSamplingImageView null, so code using the binding has to check
 * that field.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

/**
 * Only bind creates instances, so the required fields have all been found in the layout before the
 * object exists.
 */
public final class EnableBgSamplingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillButton enableBgSamplingAllowButton;

  @NonNull
  public final PillButton enableBgSamplingDoNotAllowButton;

  /**
   * Nullable, unlike the other views; code using this binding must check it before use.
   */
  @Nullable
  public final ImageView enableBgSamplingImageView;

  @NonNull
  public final ScrollView enableBgSamplingScrollView;

  @NonNull
  public final O2TextView enableBgSamplingText1;

  @NonNull
  public final O2TextView enableBgSamplingText2;

  @NonNull
  public final O2TextView enableBgSamplingTitleTextView;

  private EnableBgSamplingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PillButton enableBgSamplingAllowButton,
      @NonNull PillButton enableBgSamplingDoNotAllowButton,
      @Nullable ImageView enableBgSamplingImageView,
      @NonNull ScrollView enableBgSamplingScrollView, @NonNull O2TextView enableBgSamplingText1,
      @NonNull O2TextView enableBgSamplingText2,
      @NonNull O2TextView enableBgSamplingTitleTextView) {
    this.rootView = rootView;
    this.enableBgSamplingAllowButton = enableBgSamplingAllowButton;
    this.enableBgSamplingDoNotAllowButton = enableBgSamplingDoNotAllowButton;
    this.enableBgSamplingImageView = enableBgSamplingImageView;
    this.enableBgSamplingScrollView = enableBgSamplingScrollView;
    this.enableBgSamplingText1 = enableBgSamplingText1;
    this.enableBgSamplingText2 = enableBgSamplingText2;
    this.enableBgSamplingTitleTextView = enableBgSamplingTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableBgSamplingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableBgSamplingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the fragment layout's own root; the parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.enable_bg_sampling_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableBgSamplingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup breaks out of this block on null, skipping the return. The checks run
    // in field order, so when several views are missing, the first one in that order is the one
    // reported.
    missingId: {
      id = R.id.enable_bg_sampling_allow_button;
      PillButton enableBgSamplingAllowButton = ViewBindings.findChildViewById(rootView, id);
      if (enableBgSamplingAllowButton == null) {
        break missingId;
      }

      id = R.id.enable_bg_sampling_do_not_allow_button;
      PillButton enableBgSamplingDoNotAllowButton = ViewBindings.findChildViewById(rootView, id);
      if (enableBgSamplingDoNotAllowButton == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.enable_bg_sampling_image_view;
      // No null check here, and the next lookup overwrites id, so a missing image view is never
      // the one named in the error.
      ImageView enableBgSamplingImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.enable_bg_sampling_scroll_view;
      ScrollView enableBgSamplingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (enableBgSamplingScrollView == null) {
        break missingId;
      }

      id = R.id.enable_bg_sampling_text_1;
      O2TextView enableBgSamplingText1 = ViewBindings.findChildViewById(rootView, id);
      if (enableBgSamplingText1 == null) {
        break missingId;
      }

      id = R.id.enable_bg_sampling_text_2;
      O2TextView enableBgSamplingText2 = ViewBindings.findChildViewById(rootView, id);
      if (enableBgSamplingText2 == null) {
        break missingId;
      }

      id = R.id.enable_bg_sampling_title_text_view;
      O2TextView enableBgSamplingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (enableBgSamplingTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new EnableBgSamplingFragmentBinding((ConstraintLayout) rootView,
          enableBgSamplingAllowButton, enableBgSamplingDoNotAllowButton, enableBgSamplingImageView,
          enableBgSamplingScrollView, enableBgSamplingText1, enableBgSamplingText2,
          enableBgSamplingTitleTextView);
    }
    // Example: if both text views are missing, the break at enable_bg_sampling_text_1 comes first,
    // so only that id's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
