/*
 * Holds the views of a provider list item: a guideline, a loading label, a progress bar, a ring
 * image and two text lines. inflate adds the item layout's views straight into a given parent and
 * then binds against that parent, so the parent becomes the binding's root. bind on its own works
 * with any root that contains the six ids.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;

import org.syrario.android.speedtest.gworld.R;

public final class ProviderItemBinding implements ViewBinding {
  /**
   * Kept as a plain View; after inflate it is the parent that was passed in, not a view created by
   * inflation.
   */
  private final View rootView;

  public final Guideline guideline;

  public final AppCompatTextView providerItemLoadingTextView;

  public final ProgressBar progressView;

  public final VpnRingImageView providerItemRingImageView;

  public final AppCompatTextView subtitleTextView;

  public final AppCompatTextView titleTextView;

  /**
   * The ring image arrives as ringImageView and is stored in providerItemRingImageView; the other
   * parameters keep their field names.
   */
  private ProviderItemBinding(View rootView, Guideline guideline,
      AppCompatTextView providerItemLoadingTextView, ProgressBar progressView,
      VpnRingImageView ringImageView, AppCompatTextView subtitleTextView,
      AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.providerItemLoadingTextView = providerItemLoadingTextView;
    this.progressView = progressView;
    this.providerItemRingImageView = ringImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProviderItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that was not
      // found.
      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.provider_item_loading_text_view;
      AppCompatTextView providerItemLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerItemLoadingTextView == null) {
        break missingId;
      }

      id = R.id.provider_item_progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.provider_item_ring_image_view;
      VpnRingImageView ringImageView = ViewBindings.findChildViewById(rootView, id);
      if (ringImageView == null) {
        break missingId;
      }

      id = R.id.provider_item_subtitle_text_view;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.provider_item_title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ProviderItemBinding(rootView, guideline, providerItemLoadingTextView, progressView,
          ringImageView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProviderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the layout is inflated into parent and then bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null, so the new views
    // are already children of parent when bind runs.
    inflater.inflate(R.layout.bottom_sheet_provider_item, parent);
    // Lookups search parent's children in order, so if parent already holds views with these ids,
    // the first match in child order is the one bound.
    return bind(parent);
  }
}
