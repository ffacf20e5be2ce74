/*
 * Binds the main results screen: the root itself, a tab layout, a non-swipeable pager, and share
 * and trash top bar buttons. The inflate overloads inflate the layout and pass the root to bind.
 * bind does not look up mainResultsRoot; it reuses the cast root for it. It then checks four
 * children in order and throws for the first one missing.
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

import com.dranenor.mobile4.views.NonSwipeableViewPager;
import com.dranenor.mobile4.views.O2IconifiedTabLayout;
import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.R;

public final class MainResultsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the cast root to this field, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainResultsRoot;

  @NonNull
  public final O2IconifiedTabLayout resultsTabLayout;

  @NonNull
  public final NonSwipeableViewPager resultsViewPager;

  @NonNull
  public final TopBarButton shareIcon;

  @NonNull
  public final TopBarButton trashIcon;

  private MainResultsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainResultsRoot, @NonNull O2IconifiedTabLayout resultsTabLayout,
      @NonNull NonSwipeableViewPager resultsViewPager, @NonNull TopBarButton shareIcon,
      @NonNull TopBarButton trashIcon) {
    this.rootView = rootView;
    this.mainResultsRoot = mainResultsRoot;
    this.resultsTabLayout = resultsTabLayout;
    this.resultsViewPager = resultsViewPager;
    this.shareIcon = shareIcon;
    this.trashIcon = trashIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is left without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching happens below, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_results_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainResultsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before the first lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child is checked.
      ConstraintLayout mainResultsRoot = (ConstraintLayout) rootView;

      id = R.id.results_tab_layout;
      O2IconifiedTabLayout resultsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsTabLayout == null) {
        break missingId;
      }

      id = R.id.results_view_pager;
      NonSwipeableViewPager resultsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (resultsViewPager == null) {
        break missingId;
      }

      // The share and trash icons are checked after the tab layout and pager. A layout missing
      // both the pager and shareIcon is reported as missing results_view_pager.
      id = R.id.shareIcon;
      TopBarButton shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.trashIcon;
      TopBarButton trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      return new MainResultsFragmentBinding((ConstraintLayout) rootView, mainResultsRoot,
          resultsTabLayout, resultsViewPager, shareIcon, trashIcon);
    }
    // The message uses the full resource name of the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
