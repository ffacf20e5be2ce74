/*
 * Binds the provider preview layout, exposing its guideline, ring arrow image, provider name text
 * and four legend texts for 2G/3G, LTE, 5G and none. inflate creates the layout detached,
 * optionally adds it to a parent, then calls bind; bind may also be called directly on an existing
 * view. bind checks the seven children one by one and either builds the object with all of them or
 * throws, so code holding an instance can use every field without null checks. The root must be a
 * ConstraintLayout, as getRoot returns it with that type.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.RingImageView;

import org.syrario.android.speedtest.R;

public final class ViewCoverageDrawerProviderPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RingImageView imgCoverageDrawerArrow;

  /**
   * One of four legend labels; the other three follow with 5G, LTE and None suffixes, each bound
   * to the matching id.
   */
  @NonNull
  public final AppCompatTextView txtProviderLegend2G3G;

  @NonNull
  public final AppCompatTextView txtProviderLegend5G;

  @NonNull
  public final AppCompatTextView txtProviderLegendLTE;

  @NonNull
  public final AppCompatTextView txtProviderLegendNone;

  @NonNull
  public final AppCompatTextView txtProviderName;

  /**
   * Private so that instances come only from bind, which supplies only views it has checked for
   * null.
   */
  private ViewCoverageDrawerProviderPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull RingImageView imgCoverageDrawerArrow,
      @NonNull AppCompatTextView txtProviderLegend2G3G,
      @NonNull AppCompatTextView txtProviderLegend5G,
      @NonNull AppCompatTextView txtProviderLegendLTE,
      @NonNull AppCompatTextView txtProviderLegendNone,
      @NonNull AppCompatTextView txtProviderName) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imgCoverageDrawerArrow = imgCoverageDrawerArrow;
    this.txtProviderLegend2G3G = txtProviderLegend2G3G;
    this.txtProviderLegend5G = txtProviderLegend5G;
    this.txtProviderLegendLTE = txtProviderLegendLTE;
    this.txtProviderLegendNone = txtProviderLegendNone;
    this.txtProviderName = txtProviderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ViewCoverageDrawerProviderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverageDrawerProviderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below so that bind receives the
    // preview's own root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.view_coverage_drawer_provider_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageDrawerProviderPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order: guideline, arrow, the four legends, then the name. With a
    // layout missing both txtProviderLegendLTE and txtProviderName, the LTE check breaks first, so
    // only that id appears in the message.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgCoverageDrawerArrow;
      RingImageView imgCoverageDrawerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverageDrawerArrow == null) {
        break missingId;
      }

      id = R.id.txtProviderLegend2G3G;
      AppCompatTextView txtProviderLegend2G3G = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderLegend2G3G == null) {
        break missingId;
      }

      id = R.id.txtProviderLegend5G;
      AppCompatTextView txtProviderLegend5G = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderLegend5G == null) {
        break missingId;
      }

      id = R.id.txtProviderLegendLTE;
      AppCompatTextView txtProviderLegendLTE = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderLegendLTE == null) {
        break missingId;
      }

      id = R.id.txtProviderLegendNone;
      AppCompatTextView txtProviderLegendNone = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderLegendNone == null) {
        break missingId;
      }

      id = R.id.txtProviderName;
      AppCompatTextView txtProviderName = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderName == null) {
        break missingId;
      }

      return new ViewCoverageDrawerProviderPreviewBinding((ConstraintLayout) rootView, guideline2,
          imgCoverageDrawerArrow, txtProviderLegend2G3G, txtProviderLegend5G, txtProviderLegendLTE,
          txtProviderLegendNone, txtProviderName);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a name like org.syrario.android.speedtest:id/txtProviderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
