/*
 * Binds the fragment layout from rootView and forwards every result-id call to its
 * suiteCompletedResultsItem view. Each public method passes that stored item to a private overload
 * of the same name, which calls the matching method on the item. All display and animation state
 * therefore lives in the item, not in this holder. The transition length can be read from the
 * small_animation_duration integer resource through getResultIdReceivedTransitionInDuration().
 */
package com.dranenor.mobile4.screens.main.internet.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import com.dranenor.mobile4.views.SuiteCompletedResultsItem
import com.dranenor.view.viewscope.ViewScope
import org.syrario.android.speedtest.databinding.FragmentInternetBinding
import org.syrario.android.speedtest.gworld.R

/**
 * View Holder for the result id shown when a speedtest was finished.
 */
class TestIDViewHolder(
        context: Context,
        rootView: ViewGroup,
        resources: Resources
) : InternetFragmentViewHolderBase(context, rootView, resources)
{
    /**
     * Binds the already inflated rootView rather than inflating a new layout, so rootView must
     * contain the views FragmentInternetBinding expects.
     */
    var binding = FragmentInternetBinding.bind(rootView)

    /**
     * Read once at construction, so reassigning binding later does not change which item the
     * methods below use.
     */
    var suiteCompletedResults = binding.suiteCompletedResultsItem

    // Notified once the transition showing a received result id is done
    interface ResultIdReceivedTransitionListener {
        fun onResultIdReceivedTransitionDone()
    }

    /**
     * The scope, duration, result id and listener are passed to the item unchanged.
     */
    fun showResultIdTransition(viewScope: ViewScope, transitionDuration: Long,
                               resultID: Long, resultIdReceivedTransitionListener: ResultIdReceivedTransitionListener) {
        showResultIdTransition(viewScope, suiteCompletedResults, transitionDuration, resultID, resultIdReceivedTransitionListener)
    }

    fun showResultIdImmeditate(resultID: Long) {
        showResultIdImmediate(suiteCompletedResults, resultID)
    }

    fun hideResultIdTransition(viewScope: ViewScope, transitionDuration: Long) {
        hideResultIdTransition(viewScope,suiteCompletedResults, transitionDuration)
    }

    fun resetViews() {
        resetViews(suiteCompletedResults)
    }

    /**
     * Resolved through the base class from an integer resource, not a constant in code.
     */
    fun getResultIdReceivedTransitionInDuration(): Long {
        return getAnimationDuration(R.integer.small_animation_duration)
    }

    /**
     * The private overloads take the item as a parameter; the public methods always pass
     * suiteCompletedResults.
     */
    private fun showResultIdTransition(
            animScope: ViewScope,
            suiteCompletedResultsItem: SuiteCompletedResultsItem,
            duration: Long,
            resultId: Long,
            listener: ResultIdReceivedTransitionListener
    ) {
        suiteCompletedResultsItem.showResultIdTransition(animScope, duration, resultId, listener)
    }

    private fun showResultIdImmediate(
            suiteCompletedResultsItem: SuiteCompletedResultsItem,
            resultID: Long
    ) {
        suiteCompletedResultsItem.showResultIdImmediate(resultID)
    }

    private fun hideResultIdTransition(
            animScope: ViewScope,
            suiteCompletedResultsItem: SuiteCompletedResultsItem,
            duration: Long
    ) {
        suiteCompletedResultsItem.hideResultIdTransition(animScope, duration)
    }

    private fun resetViews(
            suiteCompletedResultsItem: SuiteCompletedResultsItem
    ) {
        suiteCompletedResultsItem.resetViews()
    }



}
