/*
 * Binds the fragment_live_onboarding layout, whose root is cast to ConstraintLayout. Of its five
 * bound members only the included top bar is required. The four card views are looked up and kept
 * even when absent, as null. inflate creates the tree and delegates to bind, so both entry points
 * share the same checks and the same error for a missing top bar.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class FragmentLiveOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the root has no child with live_onbarding_card_image; the id is used as spelled, so
   * the layout must carry that exact id for this field to be set.
   */
  @Nullable
  public final View liveOnbardingCardImage;

  @Nullable
  public final O2TextView liveOnboardingCardDescription;

  @Nullable
  public final PillButton liveOnboardingCardProgressButton;

  @Nullable
  public final O2TextView liveOnboardingCardTitle;

  /**
   * Typed as the intro top bar binding, which differs from InclLiveTopBarBinding even though
   * FragmentLiveBinding uses the same live_top_bar id.
   */
  @NonNull
  public final InclLiveIntroTopBarBinding liveTopBar;

  private FragmentLiveOnboardingBinding(@NonNull ConstraintLayout rootView,
      @Nullable View liveOnbardingCardImage, @Nullable O2TextView liveOnboardingCardDescription,
      @Nullable PillButton liveOnboardingCardProgressButton,
      @Nullable O2TextView liveOnboardingCardTitle, @NonNull InclLiveIntroTopBarBinding liveTopBar) {
    this.rootView = rootView;
    this.liveOnbardingCardImage = liveOnbardingCardImage;
    this.liveOnboardingCardDescription = liveOnboardingCardDescription;
    this.liveOnboardingCardProgressButton = liveOnboardingCardProgressButton;
    this.liveOnboardingCardTitle = liveOnboardingCardTitle;
    this.liveTopBar = liveTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_onbarding_card_image;
      // None of the four card lookups breaks out of the block, so a layout without the card still
      // binds successfully.
      View liveOnbardingCardImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.live_onboarding_card_description;
      O2TextView liveOnboardingCardDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.live_onboarding_card_progress_button;
      PillButton liveOnboardingCardProgressButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.live_onboarding_card_title;
      O2TextView liveOnboardingCardTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.live_top_bar;
      View liveTopBar = ViewBindings.findChildViewById(rootView, id);
      // This is the only check in this method. Since id is set to R.id.live_top_bar just before
      // it, the error always names that id.
      if (liveTopBar == null) {
        break missingId;
      }
      InclLiveIntroTopBarBinding binding_liveTopBar = InclLiveIntroTopBarBinding.bind(liveTopBar);

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentLiveOnboardingBinding((ConstraintLayout) rootView, liveOnbardingCardImage,
          liveOnboardingCardDescription, liveOnboardingCardProgressButton, liveOnboardingCardTitle,
          binding_liveTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
