/*
 * Drives the coverage bottom drawer: a carrier list, a preview of the selected carrier and a
 * tech-type selector. Callers push state through updateCarrierList, handleEmptyCarriers and
 * updateSelectedTechType. TechType values cross between the SDK enum and the selection view's enum
 * by constant name.
 */
package com.dranenor.mobile4.screens.main.maps.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dranenor.mobile4.screens.main.maps.CarrierListAdapter
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.mvp.UICoverageCarrierItem
import com.dranenor.view.updateGone
import com.dranenor.view.updateVisible

import org.syrario.android.speedtest.databinding.CoverageDrawerBinding

/**
 * Represents Coverage bottom drawer view
 */
class CoverageCarriersListViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    carrierItemClickListener: (UICoverageCarrierItem, List<UICoverageCarrierItem>) -> Unit
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {

    private var adapterCarriers: CarrierListAdapter = CarrierListAdapter(carrierItemClickListener)
    private val binding: CoverageDrawerBinding = CoverageDrawerBinding.bind(rootView)

    init {
        binding.carriersList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterCarriers
        }
    }

    /**
     * The list and its header get visible, and the no-provider label gets its negation, so the two
     * states are always shown opposite each other.
     */
    private fun updateCarrierListViewVisibility(visible: Boolean) {
        binding.carriersList.updateVisible(visible)
        binding.topProviderTextView.updateVisible(visible)
        binding.noProviderTextView.updateGone(!visible)
    }

    private fun updateProviderPreview(selectedProvider: UICoverageCarrierItem?) {
        selectedProvider?.let {
            binding.coverageSelectedCarrier.setProviderPreview(it.carrierName)
        } ?: binding.coverageSelectedCarrier.setNoDataPreview()
    }

    /**
     * Hides the list and shows the no-data preview, but leaves the adapter's previous rows in
     * place.
     */
    fun handleEmptyCarriers() {
        updateCarrierListViewVisibility(false)
        updateProviderPreview(null)
    }

    fun setTechTypeInfoIconListener(listener: () -> Unit){
        binding.techTypeSelection.techTypeInfoIconListener = listener
    }

    /**
     * valueOf throws IllegalArgumentException if the view reports a name that the SDK TechType
     * lacks.
     */
    fun setTechTypeSelectionListener(listener: (TechType) -> Unit){
        // The selection view reports the coverage screen's TechType, which has the same constants.
        binding.techTypeSelection.techTypeSelectionListener = { listener(TechType.valueOf(it.name)) }
    }

    fun updateCarrierList(
        carrierList: Collection<UICoverageCarrierItem>,
        selectedProvider: UICoverageCarrierItem?
    ) {
        // The preview updates even for an empty list. An empty list skips setData: after 3
        // carriers and then an empty list, the 3 rows stay in the adapter but are hidden.
        updateProviderPreview(selectedProvider)
        val shouldShowCarriers = carrierList.isNotEmpty()
        if (shouldShowCarriers) {
            adapterCarriers.setData(carrierList)
        }
        updateCarrierListViewVisibility(shouldShowCarriers)
    }

    fun updateSelectedTechType(techType: TechType) {
        // Mapped by name into the view's own TechType, so valueOf throws if that enum lacks the
        // constant.
        binding.techTypeSelection.setSelected(com.dranenor.mobile4.coverage.TechType.valueOf(techType.name))
    }
}
