/*
 * Binds the provider item layout's six child views to fields for direct use. inflate merges the
 * layout's children into the supplied parent and binds that parent as the root, while bind can
 * also be called on any view that already contains these ids. Lookups run in declaration order and
 * stop at the first missing view, which is reported by its resource name. An instance only exists
 * once every child has been found, so none of its public fields is ever null.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class BottomSheetProviderItemBinding implements ViewBinding {
  /**
   * The view the children were found under; for inflate this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView providerItemLoadingTextView;

  @NonNull
  public final ProgressBar providerItemProgressView;

  @NonNull
  public final VpnRingImageView providerItemRingImageView;

  @NonNull
  public final AppCompatTextView providerItemSubtitleTextView;

  @NonNull
  public final AppCompatTextView providerItemTitleTextView;

  private BottomSheetProviderItemBinding(@NonNull View rootView, @NonNull Guideline guideline2,
      @NonNull AppCompatTextView providerItemLoadingTextView,
      @NonNull ProgressBar providerItemProgressView,
      @NonNull VpnRingImageView providerItemRingImageView,
      @NonNull AppCompatTextView providerItemSubtitleTextView,
      @NonNull AppCompatTextView providerItemTitleTextView) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.providerItemLoadingTextView = providerItemLoadingTextView;
    this.providerItemProgressView = providerItemProgressView;
    this.providerItemRingImageView = providerItemRingImageView;
    this.providerItemSubtitleTextView = providerItemSubtitleTextView;
    this.providerItemTitleTextView = providerItemTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is checked first so a null parent fails with the message "parent" rather than inside
   * the inflater. The children are attached to parent by the inflate call, and bind then searches
   * parent for them.
   */
  @NonNull
  public static BottomSheetProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bottom_sheet_provider_item, parent);
    return bind(parent);
  }

  /**
   * Fails fast: for example, if the progress view is absent, the guideline and loading text
   * lookups succeed, id is left at provider_item_progress_view, and the remaining lookups never
   * run.
   */
  @NonNull
  public static BottomSheetProviderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id just before each lookup is what lets the failure path report the right view
      // after a break.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.provider_item_loading_text_view;
      AppCompatTextView providerItemLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerItemLoadingTextView == null) {
        break missingId;
      }

      id = R.id.provider_item_progress_view;
      ProgressBar providerItemProgressView = ViewBindings.findChildViewById(rootView, id);
      if (providerItemProgressView == null) {
        break missingId;
      }

      id = R.id.provider_item_ring_image_view;
      VpnRingImageView providerItemRingImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerItemRingImageView == null) {
        break missingId;
      }

      id = R.id.provider_item_subtitle_text_view;
      AppCompatTextView providerItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.provider_item_title_text_view;
      AppCompatTextView providerItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerItemTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which makes the @NonNull fields hold.
      return new BottomSheetProviderItemBinding(rootView, guideline2, providerItemLoadingTextView,
          providerItemProgressView, providerItemRingImageView, providerItemSubtitleTextView,
          providerItemTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
