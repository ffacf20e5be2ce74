/*
 * Two-tab picker for the map layer's technology type. It reports tab choices through
 * techTypeSelectionListener and title taps through techTypeInfoIconListener, and lets callers
 * select a tab from a TechType. Both listeners are nullable and read only when an event fires, so
 * they can be assigned after construction.
 */
package com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.dranenor.mobile4.coverage.TechType
import org.syrario.android.speedtest.databinding.ViewMapTechTypeSelectionBinding

class MapLayerTechTypeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding =
        ViewMapTechTypeSelectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.techTypeTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position 0 maps to Best, and any other position maps to MostCommon.
                techTypeSelectionListener?.invoke(
                    if (tab.position == 0)
                        TechType.Best
                    else
                        TechType.MostCommon
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Not needed
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Not needed
            }
        })

        binding.techTypeTitle.setOnClickListener {
            techTypeInfoIconListener?.invoke()
        }
    }

    /**
     * Selecting a different tab here goes through the TabLayout listener above, so
     * techTypeSelectionListener also fires for programmatic changes. Selecting the current tab
     * only reaches onTabReselected, and any other TechType leaves the tabs unchanged.
     */
    fun setSelected(techType: TechType) {
        when (techType) {
            TechType.Best -> binding.techTypeTabLayout.getTabAt(0)?.select()
            TechType.MostCommon -> binding.techTypeTabLayout.getTabAt(1)?.select()
            else -> {}
        }
    }

    var techTypeInfoIconListener: (() -> Unit)? = null
    var techTypeSelectionListener: ((TechType) -> Unit)? = null
}
