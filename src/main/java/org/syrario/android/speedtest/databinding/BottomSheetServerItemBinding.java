/*
 * Holds typed references to the seven views of the bottom_sheet_server_item layout, found by
 * resource id. inflate adds the layout's views into a caller-supplied parent and then binds that
 * parent, so the parent becomes the root. bind can also be called directly on an existing view
 * tree. bind looks the views up in a fixed order and either returns a binding with every field set
 * or throws on the first id it cannot find.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.RingImageView;

import org.syrario.android.speedtest.gworld.R;

public final class BottomSheetServerItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the parent ViewGroup, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView touchTarget;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RingImageView serverItemRingImageView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  private BottomSheetServerItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView touchTarget, @NonNull AppCompatTextView loadingText,
      @NonNull ProgressBar progressView, @NonNull RingImageView ringImageView,
      @NonNull ImageView starImageView, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.touchTarget = touchTarget;
    this.loadingText = loadingText;
    this.progressView = progressView;
    this.serverItemRingImageView = ringImageView;
    this.starImageView = starImageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even though the parameter is annotated @NonNull, so a null parent fails here
    // with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the new views to
    // parent and returns parent, so the result is not kept and bind searches from parent.
    inflater.inflate(R.layout.bottom_sheet_server_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetServerItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, while reaching its end returns, so the
    // code after the block runs only on failure.
    missingId: {
      // The lookups run in constructor order and only the first missing view is reported: if both
      // the progress bar and the title are absent, id still holds server_item_progress_view when
      // the break happens.
      id = R.id.host_assembly_server_item_touch_target;
      AppCompatTextView touchTarget = ViewBindings.findChildViewById(rootView, id);
      if (touchTarget == null) {
        break missingId;
      }

      id = R.id.server_item_loading_text_view;
      AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.server_item_progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.server_item_ring_image_view;
      RingImageView ringImageView = ViewBindings.findChildViewById(rootView, id);
      if (ringImageView == null) {
        break missingId;
      }

      id = R.id.server_item_star_image_view;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.server_item_subtitle_text_view;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.server_item_title_text_view;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BottomSheetServerItemBinding(rootView, touchTarget, loadingText, progressView,
          ringImageView, starImageView, subtitleText, titleText);
    }
    // getResourceName turns the id last assigned into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
