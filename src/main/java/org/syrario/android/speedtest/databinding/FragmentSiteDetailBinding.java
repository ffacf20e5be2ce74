/*
 * Collects the site detail screen's views under a ConstraintLayout root, including three sections
 * that each get their own binding. bind walks the ids in a fixed order inside a labeled block. Any
 * null lookup breaks out to a single throw that names the id that failed. Each nested section
 * binding is built as soon as its section view is found, so errors from the sections' own checks
 * surface in the order the sections appear in bind. Construction is private to bind, and callers
 * reach the root through getRoot.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Three of its fields are themselves bindings of included sections, built from the views found
 * under this root.
 */
public final class FragmentSiteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any kind with dd_animation_bg_view is accepted.
   */
  @NonNull
  public final View ddAnimationBgView;

  @NonNull
  public final LottieAnimationView lottieAnimationDd;

  @NonNull
  public final PieChartBinding reportTypeSection;

  @NonNull
  public final DowndetectorChartBinding reportsChartSection;

  @NonNull
  public final O2TextView siteName;

  @NonNull
  public final O2TextView statusBanner;

  @NonNull
  public final DdErrorBinding tabletErrorSection;

  private FragmentSiteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View ddAnimationBgView,
      @NonNull LottieAnimationView lottieAnimationDd, @NonNull PieChartBinding reportTypeSection,
      @NonNull DowndetectorChartBinding reportsChartSection, @NonNull O2TextView siteName,
      @NonNull O2TextView statusBanner, @NonNull DdErrorBinding tabletErrorSection) {
    this.rootView = rootView;
    this.ddAnimationBgView = ddAnimationBgView;
    this.lottieAnimationDd = lottieAnimationDd;
    this.reportTypeSection = reportTypeSection;
    this.reportsChartSection = reportsChartSection;
    this.siteName = siteName;
    this.statusBanner = statusBanner;
    this.tabletErrorSection = tabletErrorSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every successful path returns inside this block. Falling out of it through break means id
    // holds the id of the lookup that just failed.
    missingId: {
      id = R.id.dd_animation_bg_view;
      View ddAnimationBgView = ViewBindings.findChildViewById(rootView, id);
      if (ddAnimationBgView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_dd;
      // findChildViewById is generic, so the result is converted to LottieAnimationView at this
      // assignment. A view of another type with this id throws ClassCastException here.
      LottieAnimationView lottieAnimationDd = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationDd == null) {
        break missingId;
      }

      // The section is first found as a plain View so that its own binding can check that
      // section's children.
      id = R.id.report_type_section;
      View reportTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeSection == null) {
        break missingId;
      }
      // A failure inside PieChartBinding.bind propagates from here before the later lookups run,
      // so this method's own message is not reached.
      PieChartBinding binding_reportTypeSection = PieChartBinding.bind(reportTypeSection);

      id = R.id.reports_chart_section;
      // The sections are checked in order: report_type_section, then reports_chart_section, then
      // tablet_error_section. A missing later section is reported only after the earlier sections'
      // bindings have succeeded.
      View reportsChartSection = ViewBindings.findChildViewById(rootView, id);
      if (reportsChartSection == null) {
        break missingId;
      }
      DowndetectorChartBinding binding_reportsChartSection = DowndetectorChartBinding.bind(reportsChartSection);

      id = R.id.site_name;
      O2TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.status_banner;
      O2TextView statusBanner = ViewBindings.findChildViewById(rootView, id);
      if (statusBanner == null) {
        break missingId;
      }

      id = R.id.tablet_error_section;
      View tabletErrorSection = ViewBindings.findChildViewById(rootView, id);
      if (tabletErrorSection == null) {
        break missingId;
      }
      // DdErrorBinding.bind casts its root to ConstraintLayout, so the view with this ID must be
      // of that type.
      DdErrorBinding binding_tabletErrorSection = DdErrorBinding.bind(tabletErrorSection);

      // Only the nested bindings are kept, not the plain section views they wrap. Their roots are
      // reachable through getRoot.
      return new FragmentSiteDetailBinding((ConstraintLayout) rootView, ddAnimationBgView,
          lottieAnimationDd, binding_reportTypeSection, binding_reportsChartSection, siteName,
          statusBanner, binding_tabletErrorSection);
    }
    // Worked case: if site_name is absent, the break leaves id equal to R.id.site_name, and the
    // message ends with that resource's full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
