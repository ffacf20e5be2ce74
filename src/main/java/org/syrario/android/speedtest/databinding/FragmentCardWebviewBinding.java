/*
 * Resolves eleven child views of the card layout by ID, checking them one after another in
 * alphabetical field order and failing on the first that is absent. It then stores them as final
 * fields along with the root. Nothing changes after construction, and the private constructor is
 * reached only through bind, so every field of a returned binding refers to a view that was found.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.screens.main.maininternet.cards.views.CardFooterView;
import com.dranenor.mobile4.screens.main.maininternet.cards.views.CardHeaderView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binding for a card layout with a header, footer actions, a loading animation and a fragment
 * container. Its root must be a ConstraintLayout.
 */
public final class FragmentCardWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is typed by its expected class, and findChildViewById returns a generic type, so a
   * view of another class fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingLottieAnimation;

  /**
   * previewImage and verifiedImage share the ImageView type, so swapping their IDs in the layout
   * would still bind without error.
   */
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView somethingWentWrong;

  /**
   * tryAgain, webviewCardClose and webviewCardExpand are all CardFooterView. Only their IDs tell
   * them apart.
   */
  @NonNull
  public final CardFooterView tryAgain;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final CardFooterView webviewCardClose;

  @NonNull
  public final CardFooterView webviewCardExpand;

  @NonNull
  public final CardHeaderView webviewCardHeader;

  /**
   * Typed FragmentContainerView, the one child that hosts a fragment rather than drawing content
   * itself.
   */
  @NonNull
  public final FragmentContainerView webviewContainer;

  /**
   * webviewPublishedDate and webviewTitle are both TextView, another pair told apart only by ID.
   */
  @NonNull
  public final TextView webviewPublishedDate;

  @NonNull
  public final TextView webviewTitle;

  /**
   * Private, so bind is the only way to build a binding, and every argument has passed a null
   * check there.
   */
  private FragmentCardWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingLottieAnimation, @NonNull ImageView previewImage,
      @NonNull TextView somethingWentWrong, @NonNull CardFooterView tryAgain,
      @NonNull ImageView verifiedImage, @NonNull CardFooterView webviewCardClose,
      @NonNull CardFooterView webviewCardExpand, @NonNull CardHeaderView webviewCardHeader,
      @NonNull FragmentContainerView webviewContainer, @NonNull TextView webviewPublishedDate,
      @NonNull TextView webviewTitle) {
    this.rootView = rootView;
    this.loadingLottieAnimation = loadingLottieAnimation;
    this.previewImage = previewImage;
    this.somethingWentWrong = somethingWentWrong;
    this.tryAgain = tryAgain;
    this.verifiedImage = verifiedImage;
    this.webviewCardClose = webviewCardClose;
    this.webviewCardExpand = webviewCardExpand;
    this.webviewCardHeader = webviewCardHeader;
    this.webviewContainer = webviewContainer;
    this.webviewPublishedDate = webviewPublishedDate;
    this.webviewTitle = webviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, cast once there.
    return rootView;
  }

  /**
   * Every view listed here is required. The first one not found under rootView ends the search,
   * and its ID name goes into the NullPointerException message. There is no inflate method, so
   * callers bind a view they have already inflated.
   */
  @NonNull
  public static FragmentCardWebviewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names exactly the view that failed;
    // for example, a layout lacking try_again but holding the three views before it reports
    // try_again.
    int id;
    missingId: {
      // The lookups follow field names alphabetically, not positions in the layout, so when
      // several views are missing the first of them in that order is reported.
      id = R.id.loading_lottie_animation;
      LottieAnimationView loadingLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimation == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.something_went_wrong;
      TextView somethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrong == null) {
        break missingId;
      }

      id = R.id.try_again;
      CardFooterView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.webview_card_close;
      CardFooterView webviewCardClose = ViewBindings.findChildViewById(rootView, id);
      if (webviewCardClose == null) {
        break missingId;
      }

      id = R.id.webview_card_expand;
      CardFooterView webviewCardExpand = ViewBindings.findChildViewById(rootView, id);
      if (webviewCardExpand == null) {
        break missingId;
      }

      id = R.id.webview_card_header;
      CardHeaderView webviewCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (webviewCardHeader == null) {
        break missingId;
      }

      // This ID is written webviewContainer, unlike the snake_case IDs around it. Renaming it in
      // the layout needs the same name here.
      id = R.id.webviewContainer;
      FragmentContainerView webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.webview_published_date;
      TextView webviewPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (webviewPublishedDate == null) {
        break missingId;
      }

      id = R.id.webview_title;
      TextView webviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root type is reported as ClassCastException
      // only when every child was found.
      return new FragmentCardWebviewBinding((ConstraintLayout) rootView, loadingLottieAnimation,
          previewImage, somethingWentWrong, tryAgain, verifiedImage, webviewCardClose,
          webviewCardExpand, webviewCardHeader, webviewContainer, webviewPublishedDate,
          webviewTitle);
    }
    // Reached only through a break, with id holding the missing view's ID; the name lookup runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
