/*
 * Shows one of three child previews in the coverage drawer header (loading, provider name or no
 * data) and cross-fades between them when the state changes. currentState records which child
 * should be showing. It starts as LOADING, and only the two public setters move it to PROVIDER or
 * NODATA; nothing here returns it to LOADING. Each setter reads the outgoing view from
 * currentState, updates the state and visibilities, then starts fade animations on the old and new
 * views.
 */
package com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import org.syrario.android.speedtest.R
import org.syrario.android.speedtest.databinding.ViewCoverageDrawerPreviewBinding

@MainThread
class CoverageDrawerPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class DrawerState {
        LOADING,
        PROVIDER,
        NODATA
    }

    /**
     * Inflated without a parent and added in init with MATCH_PARENT params, so the inflated layout
     * fills this ConstraintLayout.
     */
    private val binding: ViewCoverageDrawerPreviewBinding =
        ViewCoverageDrawerPreviewBinding.inflate(LayoutInflater.from(context))

    private var currentState = DrawerState.LOADING

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun displayNoDataView() {
        currentState = DrawerState.NODATA

        binding.coverageLoadingPreview.root.visibility = View.GONE
        binding.coverageProviderPreview.root.visibility = View.GONE
        binding.coverageNoDataPreview.root.visibility = View.VISIBLE
    }

    private fun displayProviderView() {
        currentState = DrawerState.PROVIDER

        binding.coverageLoadingPreview.root.visibility = View.GONE
        binding.coverageNoDataPreview.root.visibility = View.GONE
        binding.coverageProviderPreview.root.visibility = View.VISIBLE
    }

    /**
     * This must be called before displayNoDataView or displayProviderView, because those overwrite
     * currentState and would make it return the incoming view instead of the outgoing one.
     */
    private fun getCurrentVisibleView(): View {
        return when (currentState) {
            DrawerState.LOADING -> binding.coverageLoadingPreview.root
            DrawerState.PROVIDER -> binding.coverageProviderPreview.root
            DrawerState.NODATA -> binding.coverageNoDataPreview.root
        }
    }

    private fun handleCrossFadeTransition(
        fadeOutView: View,
        fadeInView: View,
        onAnimationEnd: Unit
    ) {
        fadeInView.visibility = View.VISIBLE

        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
        fadeIn.startOffset = 1400 // Start after 1.4 seconds
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd
            }
        })
        fadeInView.startAnimation(fadeIn)

        // The fade-out uses the same 1400 ms offset as the fade-in so both views animate together,
        // and its listener hides the old view once the animation ends.
        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
        fadeOut.startOffset = 1400
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                fadeOutView.visibility = View.GONE
            }
        })
        fadeOutView.startAnimation(fadeOut)
    }

    fun setNoDataPreview() {
        // The early return makes repeated calls no-ops, so a second no-data update does not
        // restart the cross-fade.
        if (currentState == DrawerState.NODATA) {
            return
        }

        val previousView = getCurrentVisibleView()
        val targetView = binding.coverageNoDataPreview.root

        displayNoDataView()

        handleCrossFadeTransition(previousView, targetView, Unit)
    }

    fun setProviderPreview(providerName: String) {
        // The name is written before the state check. So when a different carrier arrives while
        // already in PROVIDER, only txtProviderName changes and no cross-fade runs.
        binding.coverageProviderPreview.txtProviderName.text = providerName

        if (currentState == DrawerState.PROVIDER) {
            return
        }

        val previousView = getCurrentVisibleView()
        val targetView = binding.coverageProviderPreview.root

        displayProviderView()

        handleCrossFadeTransition(previousView, targetView, Unit)
    }
}
