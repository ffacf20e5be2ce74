/*
 * Drives the coverage bottom sheet's contents. It binds the sheet's root view and wires a vertical
 * carrier RecyclerView to a CarrierListAdapter that reports item clicks to the given callback. It
 * also forwards tech-type listeners and selection to the embedded MapLayerTechTypeSelectionView.
 * Each updateCarrierList call first refreshes the drawer preview header from the selected
 * provider, then either fills the list or switches to the no-provider message.
 */
package com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranenor.mobile4.coverage.TechType
import com.dranenor.mobile4.coverage.UiCoverageCarrierItem
import com.dranenor.mobile4.screens.main.coverage.CarrierListAdapter
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.view.updateGone
import com.dranenor.view.updateVisible
import org.syrario.android.speedtest.databinding.ViewCoverageFragmentBottomSheetContentsBinding

class CoverageCarriersListViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    carrierItemClickListener: (UiCoverageCarrierItem) -> Unit
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {

    private var adapterCarriers = CarrierListAdapter(carrierItemClickListener)
    /**
     * The adapter property is declared first so it is already initialized when this also block
     * attaches it to the RecyclerView.
     */
    private val binding = ViewCoverageFragmentBottomSheetContentsBinding.bind(rootView).also {
        it.carriersList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterCarriers
        }
    }

    /**
     * The list and its heading share the flag, while the no-provider text gets its negation, so
     * the message takes the opposite state.
     */
    private fun updateCarrierListViewVisibility(visible: Boolean) {
        binding.carriersList.updateVisible(visible)
        binding.topProviderTextView.updateVisible(visible)
        binding.noProviderTextView.updateGone(!visible)
    }

    private fun updateProviderPreview(selectedProvider: UiCoverageCarrierItem?) {
        if (selectedProvider != null) {
            binding.coverageSelectedCarrier.setProviderPreview(selectedProvider.carrierName)
        } else {
            binding.coverageSelectedCarrier.setNoDataPreview()
        }
    }

    fun handleEmptyCarriers() {
        updateCarrierListViewVisibility(false)
    }

    fun setTechTypeInfoIconListener(listener: () -> Unit) {
        binding.techTypeSelection.techTypeInfoIconListener = listener
    }

    fun setTechTypeSelectionListener(listener: (TechType) -> Unit) {
        binding.techTypeSelection.techTypeSelectionListener = listener
    }

    fun updateCarrierList(
        carrierList: Collection<UiCoverageCarrierItem>,
        selectedProvider: UiCoverageCarrierItem?
    ) {
        updateProviderPreview(selectedProvider)

        // On an empty collection setData is skipped, so the adapter keeps its old rows while
        // hidden. The header depends only on selectedProvider, so an empty list with a non-null
        // provider still shows that provider's name.
        if (carrierList.isNotEmpty()) {
            updateCarrierListViewVisibility(true)
            adapterCarriers.setData(carrierList)
        } else {
            updateCarrierListViewVisibility(false)
        }
    }

    fun updateSelectedTechType(techType: TechType) {
        binding.techTypeSelection.setSelected(techType)
    }
}
