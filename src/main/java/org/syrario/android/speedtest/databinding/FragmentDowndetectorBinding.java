/*
 * Binds an already-inflated view tree with a FrameLayout root to typed fields: a bottom sheet
 * coordinator, a Lottie animation, a nested top-bar binding, and several optional containers and
 * guidelines. bind checks the three required views in a fixed order: bottom sheet, then top bar,
 * then animation. Before each check it stores the id being sought, so the exception thrown after
 * the labeled block names the one that failed. Optional views are fetched without checks and stay
 * null when the tree lacks them. There are no inflate methods, so callers inflate the layout
 * themselves and pass its root.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class FragmentDowndetectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout;

  // Set only if the bound view tree contains this id, like every @Nullable field here, so check
  // before use.
  @Nullable
  public final Guideline coverageLottieGuideline;

  // This is the same FrameLayout that getRoot() returns.
  @NonNull
  public final FrameLayout rootContainer;

  @Nullable
  public final FragmentContainerView downdetectorNavHostFragment;

  // Holds a nested binding rather than a view; its own root is the view found under
  // downdetector_top_bar.
  @NonNull
  public final BackIconBinding downdetectorTopBar;

  @NonNull
  public final LottieAnimationView lottieAnimationDd;

  @Nullable
  public final FrameLayout siteDetailsFragmentContainer;

  @Nullable
  public final FragmentContainerView siteListFragment;

  @Nullable
  public final Guideline siteListSeparator;

  private FragmentDowndetectorBinding(@NonNull FrameLayout rootView,
      @NonNull BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout,
      @Nullable Guideline coverageLottieGuideline, @NonNull FrameLayout rootContainer,
      @Nullable FragmentContainerView downdetectorNavHostFragment,
      @NonNull BackIconBinding downdetectorTopBar, @NonNull LottieAnimationView lottieAnimationDd,
      @Nullable FrameLayout siteDetailsFragmentContainer, @Nullable FragmentContainerView siteListFragment,
      @Nullable Guideline siteListSeparator) {
    this.rootView = rootView;
    this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
    this.coverageLottieGuideline = coverageLottieGuideline;
    this.rootContainer = rootContainer;
    this.downdetectorNavHostFragment = downdetectorNavHostFragment;
    this.downdetectorTopBar = downdetectorTopBar;
    this.lottieAnimationDd = lottieAnimationDd;
    this.siteDetailsFragmentContainer = siteDetailsFragmentContainer;
    this.siteListFragment = siteListFragment;
    this.siteListSeparator = siteListSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDowndetectorBinding bind(@NonNull View rootView) {
    int id;
    // A failed required lookup breaks out of this block and falls through to the throw, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.bottom_sheet_coordinator_layout;
      BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCoordinatorLayout == null) {
        break missingId;
      }

      // Optional view, may be null
      Guideline coverageLottieGuideline = ViewBindings.findChildViewById(rootView, R.id.coverage_lottie_guideline);

      // The root is cast rather than looked up, so it is never reported missing. A root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Optional view, may be null
      FragmentContainerView downdetectorNavHostFragment = ViewBindings.findChildViewById(rootView,
          R.id.downdetectorNavHostFragment);

      // The optional lookups never assign id, so a failure message always names a required view.
      id = R.id.downdetector_top_bar;
      View downdetectorTopBar = ViewBindings.findChildViewById(rootView, id);
      if (downdetectorTopBar == null) {
        break missingId;
      }
      // A missing child inside the top bar makes BackIconBinding.bind throw its own error before
      // the Lottie view is checked.
      BackIconBinding downdetectorTopBarBinding = BackIconBinding.bind(downdetectorTopBar);

      id = R.id.lottie_animation_dd;
      LottieAnimationView lottieAnimationDd = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationDd == null) {
        break missingId;
      }

      // Optional views, may be null
      FrameLayout siteDetailsFragmentContainer = ViewBindings.findChildViewById(rootView,
          R.id.siteDetailsFragmentContainer);
      // A view absent from the layout leaves its field null instead of failing the bind.
      FragmentContainerView siteListFragment = ViewBindings.findChildViewById(rootView,
          R.id.siteListFragment);
      Guideline siteListSeparator = ViewBindings.findChildViewById(rootView, R.id.siteListSeparator);

      // rootView is cast again here and also arrives as rootContainer, so both fields reference
      // one object.
      return new FragmentDowndetectorBinding((FrameLayout) rootView, bottomSheetCoordinatorLayout,
          coverageLottieGuideline, rootContainer, downdetectorNavHostFragment,
          downdetectorTopBarBinding, lottieAnimationDd, siteDetailsFragmentContainer,
          siteListFragment, siteListSeparator);
    }
    // Example: if only the top bar is absent, the bottom sheet check passes, id was last set to
    // R.id.downdetector_top_bar, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
