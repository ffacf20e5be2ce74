/*
 * Binds the coverage drawer's seven child views, found by resource id under a given root, into one
 * object whose public final fields callers use instead of repeated lookups. bind runs the lookups
 * in a fixed order inside a labeled block. The first lookup that returns null breaks out with id
 * still holding that view's id, and that id becomes the exception message. The constructor is
 * private, so bind is the only way to get an instance, and every field it sets is non-null.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder.CoverageDrawerPreview;
import com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder.MapLayerTechTypeSelectionView;

import org.syrario.android.speedtest.gworld.R;

public final class CoverageDrawerBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a plain View with no cast, so any root type is accepted as
   * long as its children are found; getRoot returns it.
   */
  private final View rootView;

  public final RecyclerView carriersList;

  public final View coverageDivider;

  public final CoverageDrawerPreview coverageSelectedCarrier;

  public final View layerSelectionDivider;

  public final AppCompatTextView noProviderTextView;

  public final MapLayerTechTypeSelectionView techTypeSelection;

  public final AppCompatTextView topProviderTextView;

  private CoverageDrawerBinding(View rootView, RecyclerView carriersList, View coverageDivider,
      CoverageDrawerPreview coverageSelectedCarrier, View layerSelectionDivider,
      AppCompatTextView noProviderTextView, MapLayerTechTypeSelectionView techTypeSelection,
      AppCompatTextView topProviderTextView) {
    this.rootView = rootView;
    this.carriersList = carriersList;
    this.coverageDivider = coverageDivider;
    this.coverageSelectedCarrier = coverageSelectedCarrier;
    this.layerSelectionDivider = layerSelectionDivider;
    this.noProviderTextView = noProviderTextView;
    this.techTypeSelection = techTypeSelection;
    this.topProviderTextView = topProviderTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CoverageDrawerBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break always leaves id naming the view that was
    // missing; without that assignment the message would name the previous view.
    missingId: {
      id = R.id.carriers_list;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup, so such a root fails at this first lookup.
      RecyclerView carriersList = ViewBindings.findChildViewById(rootView, id);
      if (carriersList == null) {
        break missingId;
      }

      id = R.id.coverage_divider;
      View coverageDivider = ViewBindings.findChildViewById(rootView, id);
      if (coverageDivider == null) {
        break missingId;
      }

      id = R.id.coverage_selected_carrier;
      CoverageDrawerPreview coverageSelectedCarrier = ViewBindings.findChildViewById(rootView, id);
      if (coverageSelectedCarrier == null) {
        break missingId;
      }

      id = R.id.layer_selection_divider;
      View layerSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (layerSelectionDivider == null) {
        break missingId;
      }

      id = R.id.no_provider_text_view;
      AppCompatTextView noProviderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noProviderTextView == null) {
        break missingId;
      }

      id = R.id.tech_type_selection;
      MapLayerTechTypeSelectionView techTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (techTypeSelection == null) {
        break missingId;
      }

      id = R.id.top_provider_text_view;
      AppCompatTextView topProviderTextView = ViewBindings.findChildViewById(rootView, id);
      if (topProviderTextView == null) {
        break missingId;
      }

      return new CoverageDrawerBinding(rootView, carriersList, coverageDivider,
          coverageSelectedCarrier, layerSelectionDivider, noProviderTextView, techTypeSelection,
          topProviderTextView);
    }
    // Reached only by a break. getResourceName gives the full "package:id/name" form, so a missing
    // coverage divider yields a message ending in ":id/coverage_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
