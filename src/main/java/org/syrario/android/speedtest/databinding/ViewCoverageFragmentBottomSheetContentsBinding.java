/*
 * Binds the coverage bottom sheet contents, which are inflated straight into a caller-supplied
 * parent rather than into a root of their own. inflate requires that parent, adds the layout's
 * views to it and then binds against the parent, so the parent becomes the root and getRoot
 * returns it. bind looks up the carrier list, two dividers, the selected carrier preview, the tech
 * type selector and two provider texts, throwing on the first one missing. There is no inflate
 * variant without a parent.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder.CoverageDrawerPreview;
import com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder.MapLayerTechTypeSelectionView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class ViewCoverageFragmentBottomSheetContentsBinding implements ViewBinding {
  /**
   * Declared as a plain View because it is whatever view bind was given, which for inflate is the
   * caller's parent rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView carriersList;

  @NonNull
  public final View coverageDivider;

  @NonNull
  public final CoverageDrawerPreview coverageSelectedCarrier;

  @NonNull
  public final View layerSelectionDivider;

  @NonNull
  public final AppCompatTextView noProviderTextView;

  @NonNull
  public final MapLayerTechTypeSelectionView techTypeSelection;

  @NonNull
  public final AppCompatTextView topProviderTextView;

  private ViewCoverageFragmentBottomSheetContentsBinding(@NonNull View rootView,
      @NonNull RecyclerView carriersList, @NonNull View coverageDivider,
      @NonNull CoverageDrawerPreview coverageSelectedCarrier, @NonNull View layerSelectionDivider,
      @NonNull AppCompatTextView noProviderTextView,
      @NonNull MapLayerTechTypeSelectionView techTypeSelection,
      @NonNull AppCompatTextView topProviderTextView) {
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings here, parent is mandatory and the inflated views are always attached
   * to it.
   */
  @NonNull
  public static ViewCoverageFragmentBottomSheetContentsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    inflater.inflate(R.layout.view_coverage_fragment_bottom_sheet_contents, parent);
    // bind is given the parent, not the value returned by inflate, so lookups search the parent's
    // descendants.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View whose descendants carry all seven ids can be
   * bound.
   */
  @NonNull
  public static ViewCoverageFragmentBottomSheetContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order; the first null ends the block with id naming that view.
    missingId: {
      id = R.id.carriers_list;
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

      return new ViewCoverageFragmentBottomSheetContentsBinding(rootView, carriersList,
          coverageDivider, coverageSelectedCarrier, layerSelectionDivider, noProviderTextView,
          techTypeSelection, topProviderTextView);
    }
    // For example, contents lacking the tech type selector report
    // org.syrario.android.speedtest:id/tech_type_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
