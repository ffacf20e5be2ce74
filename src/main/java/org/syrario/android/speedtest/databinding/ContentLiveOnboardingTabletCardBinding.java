/*
 * Gives typed access to the title, description and progress button of the tablet onboarding card
 * layout. inflate places the layout's children into the given parent and binds that parent; bind
 * checks the three children in order and throws on the first one missing, so a returned instance
 * always has all three.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class ContentLiveOnboardingTabletCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView liveOnboardingCardDescription;

  @NonNull
  public final PillButton liveOnboardingCardProgressButton;

  @NonNull
  public final TextView liveOnboardingCardTitle;

  private ContentLiveOnboardingTabletCardBinding(@NonNull View rootView,
      @NonNull TextView liveOnboardingCardDescription,
      @NonNull PillButton liveOnboardingCardProgressButton,
      @NonNull TextView liveOnboardingCardTitle) {
    this.rootView = rootView;
    this.liveOnboardingCardDescription = liveOnboardingCardDescription;
    this.liveOnboardingCardProgressButton = liveOnboardingCardProgressButton;
    this.liveOnboardingCardTitle = liveOnboardingCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front with the message "parent"; the inflated children are
   * attached to parent, which becomes the root.
   */
  @NonNull
  public static ContentLiveOnboardingTabletCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.content_live_onboarding_tablet_card, parent);
    return bind(parent);
  }

  /**
   * The labeled block collects all three lookups so that any null jumps to the single error path
   * below, with id naming the view that was missing.
   */
  @NonNull
  public static ContentLiveOnboardingTabletCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_onboarding_card_description;
      TextView liveOnboardingCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (liveOnboardingCardDescription == null) {
        break missingId;
      }

      id = R.id.live_onboarding_card_progress_button;
      PillButton liveOnboardingCardProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (liveOnboardingCardProgressButton == null) {
        break missingId;
      }

      id = R.id.live_onboarding_card_title;
      TextView liveOnboardingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveOnboardingCardTitle == null) {
        break missingId;
      }

      return new ContentLiveOnboardingTabletCardBinding(rootView, liveOnboardingCardDescription,
          liveOnboardingCardProgressButton, liveOnboardingCardTitle);
    }
    // If, say, only the title is absent, the description and button lookups pass and the message
    // names live_onboarding_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
