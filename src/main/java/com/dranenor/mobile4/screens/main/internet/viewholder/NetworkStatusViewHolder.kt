/*
 * Shows or hides one status line about network quality, either at once or with a 300 ms fade and
 * slide. Text enters from 100 px below its resting place and leaves to 100 px above it. For
 * animated changes, visible text is first hidden and only then replaced and shown. The caller's
 * AnimatorListener gets a single onAnimationEnd at the end of the whole sequence.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.dranenor.networkstatus.main.NetworkState
import com.dranenor.networkstatus.main.NetworkStatusUiState
import com.dranenor.speedtest.view.O2TextView

import org.syrario.android.speedtest.databinding.FragmentInternetBinding
import org.syrario.android.speedtest.gworld.R

class NetworkStatusViewHolder(context: Context,
                              rootView: ViewGroup,
                              resources: Resources)
    : InternetFragmentViewHolderBase(context, rootView, resources) {
    var binding = FragmentInternetBinding.bind(rootView)
    var statusText: O2TextView = binding.networkStatusText
    private val ANIM_DURATION_MILLIS: Long = 300
    private val TEXT_Y_POSITION_START: Float = 100f
    private val TEXT_Y_POSITION_END: Float = -100f

    private fun hideTextAsImmediate() {
        statusText.alpha = 0f
        statusText.translationY = TEXT_Y_POSITION_END
        statusText.visibility = View.INVISIBLE
    }

    /**
     * uiState is only used when shouldShowTextAfter is true. withEndAction runs only when the
     * animation ends without being cancelled, so a cancelled hide neither shows the new text nor
     * notifies the listener.
     */
    private fun hideTextAsTransition(animatorListener: Animator.AnimatorListener, shouldShowTextAfter: Boolean, uiState: NetworkStatusUiState) {

        statusText.animate()
            .alpha(0f)
            .translationY(TEXT_Y_POSITION_END)
            .setNetworkStatusTextInterpolatorAndDuration()
            .withEndAction {
                statusText.visibility = View.INVISIBLE
                if (shouldShowTextAfter) {
                    showTextAsTransition(animatorListener, uiState)
                } else {
                    animatorListener.onAnimationEnd(ObjectAnimator())
                }
            }.start()
    }

    /**
     * Example: the status moves from GOOD to ERROR while text is visible. The old text fades up
     * and out over 300 ms and becomes INVISIBLE, then the ERROR text fades in from below over
     * another 300 ms. The listener fires once, about 600 ms after the call.
     */
    private fun maybeHideThenShowText(animatorListener: Animator.AnimatorListener, uiState: NetworkStatusUiState) {
        if (statusText.visibility == View.VISIBLE) {
            hideTextAsTransition(animatorListener, true, uiState)
        } else {
            showTextAsTransition(animatorListener, uiState)
        }
    }

    /**
     * setDuration returns this same animator, so the interpolator lands on it before it is
     * returned for chaining.
     */
    private fun ViewPropertyAnimator.setNetworkStatusTextInterpolatorAndDuration(): ViewPropertyAnimator {
        setDuration(ANIM_DURATION_MILLIS)
            .interpolator = FastOutSlowInInterpolator()
        return this
    }

    /**
     * Only the NetworkStatus variant with GOOD, ERROR or UNSTABLE changes anything; any other
     * state keeps the previous text and color.
     */
    private fun setTextAndColor(uiState: NetworkStatusUiState){
        if (uiState is NetworkStatusUiState.NetworkStatus){
            when (uiState.status) {
                NetworkState.GOOD -> {
                    statusText.text = resources.getString(R.string.network_status_you_are_connected)
                    statusText.setTextColor(getColor(R.color.network_status_success))
                }
                NetworkState.ERROR -> {
                    statusText.text = resources.getString(R.string.network_status_test_may_fail)
                    statusText.setTextColor(getColor(R.color.network_status_error))
                }
                NetworkState.UNSTABLE -> {
                    statusText.text = resources.getString(R.string.network_status_may_be_unstable)
                    statusText.setTextColor(getColor(R.color.network_status_unstable))
                }
                else -> {
                    //Nothing
                }
            }
        }
    }

    private fun showTextAsImmediate(uiState: NetworkStatusUiState) {
        setTextAndColor(uiState)
        statusText.alpha = 1f
        statusText.translationY = 0f
        statusText.visibility = View.VISIBLE
    }

    /**
     * Text and color are set before the view becomes visible, so the entrance never starts with
     * the old message.
     */
    private fun showTextAsTransition(animatorListener: Animator.AnimatorListener, uiState: NetworkStatusUiState) {
        setTextAndColor(uiState)
        statusText.alpha = 0f
        statusText.translationY = TEXT_Y_POSITION_START
        statusText.visibility = View.VISIBLE

        statusText.animate()
            .alpha(1f)
            .translationY(0f)
            .setNetworkStatusTextInterpolatorAndDuration()
            .withEndAction { animatorListener.onAnimationEnd(ObjectAnimator())}
            .start()

    }

    fun toggleNetworkStatusTextVisibilityImmediate(isVisible: Boolean, uiState: NetworkStatusUiState) {
        if (isVisible) {
            showTextAsImmediate(uiState)
        } else {
            hideTextAsImmediate()
        }
    }

    fun toggleNetworkStatusTextVisibilityTransition(isVisible: Boolean, uiState: NetworkStatusUiState, animatorListener: Animator.AnimatorListener) {
        if (isVisible) {
            maybeHideThenShowText(animatorListener, uiState)
        } else {
            hideTextAsTransition(animatorListener,false,uiState)
        }
    }
}
