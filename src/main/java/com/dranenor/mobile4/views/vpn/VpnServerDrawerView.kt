/*
 * Renders a VPN server drawer with three panes: disconnected, finding-server and connected. All
 * three come from one inflated layout, and each changeTo method that runs leaves one pane visible.
 * Callers pass a UiState. Country and city come from the active server when one is set, and
 * otherwise from the current selection. The transitionTo methods switch panes at once and then
 * cross-fade from the old pane. The shared isTransitioning flag makes changeToOnDisconnected do
 * nothing until both fades end.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.screens.main.vpn.UiState
import com.dranenor.mobile4.screens.main.vpn.localizedCountryName
import org.syrario.android.speedtest.databinding.VpnServerDrawerBinding2
import org.syrario.android.speedtest.gworld.R

class VpnServerDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching so that the init block can add it with MATCH_PARENT layout
     * params; the three pane roots below come from this binding.
     */
    private val binding = VpnServerDrawerBinding2.inflate(LayoutInflater.from(context), this, false)
    private val findingView = binding.vpnFindingServer.root
    private val connectedView = binding.vpnServerConnected.root
    private val unconnectedView = binding.vpnUnconnectedState.root
    /**
     * True from the start of a cross-fade until both its fade-in and its fade-out have ended; only
     * changeToOnDisconnected reads it.
     */
    private var isTransitioning: Boolean = false

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun cityNameOrEmpty(toRender: UiState): String =
        toRender.vpnState.server?.city ?: EMPTY_STRING

    /**
     * If the server is set but its localized name is null, the elvis falls back to the current
     * selection's code, which may itself be null and is still passed to localizedCountryName.
     */
    private fun countryNameOrEmpty(toRender: UiState): String? =
        toRender.vpnState.server?.let { it.countryCode.localizedCountryName() }
            ?: (toRender.serversState.currentSelection?.countryCode).localizedCountryName()

    /**
     * Same precedence as the name lookup: active server, then current selection, then
     * EMPTY_STRING, so setCountry always gets a non-null code.
     */
    private fun countryOrEmpty(toRender: UiState): String =
        toRender.vpnState.server?.countryCode
            ?: toRender.serversState.currentSelection?.countryCode
            ?: EMPTY_STRING

    private fun fillFindServerView(toRender: UiState) {
        binding.vpnFindingServer.countryView.apply {
            visibility = VISIBLE
            setCountry(countryOrEmpty(toRender))
        }
    }

    private fun fillSelectedServerWithData(toRender: UiState) {
        binding.vpnServerConnected.countryName.text = countryNameOrEmpty(toRender)
        binding.vpnServerConnected.countryView.apply {
            visibility = VISIBLE
            setCountry(countryOrEmpty(toRender))
        }
        binding.vpnServerConnected.cityName.text = cityNameOrEmpty(toRender)
    }

    /**
     * The two Unit? parameters are not read here; the callers' argument expressions have already
     * run before this body starts.
     */
    private fun handleCrossFadeTransition(
        fadeOutView: View,
        fadeInView: View,
        onAnimationEnd: Unit?,
        onAnimationStart: Unit?
    ) {
        isTransitioning = true
        // Local flags captured by both listeners, so whichever animation ends last clears
        // isTransitioning; e.g. if the fade-in ends first, the flag stays true until the fade-out
        // ends and hides its view.
        var isFadeInTransitionInProgress = true
        var isFadeOutTransitionInProgress = true

        fadeInView.visibility = VISIBLE
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                /* no op */
            }

            override fun onAnimationEnd(animation: Animation?) {
                isFadeInTransitionInProgress = false
                if (!isFadeOutTransitionInProgress) {
                    isTransitioning = false
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
                /* no op */
            }
        })
        fadeInView.startAnimation(fadeInAnimation)

        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                /* no op */
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hiding only after the fade-out keeps the old pane on screen while it fades.
                fadeOutView.visibility = GONE
                isFadeOutTransitionInProgress = false
                if (!isFadeInTransitionInProgress) {
                    isTransitioning = false
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
                /* no op */
            }
        })
        // Shown again before the fade-out starts, since the pane switch at call time hides it.
        fadeOutView.visibility = VISIBLE
        fadeOutView.startAnimation(fadeOutAnimation)
    }

    private fun initializeViews(toRender: UiState) {
        findingView.visibility = GONE
        connectedView.visibility = GONE
        unconnectedView.visibility = VISIBLE

        // With no selection, the pane shows an empty country and the auto-select label instead of
        // a localized name.
        val countryCode = toRender.serversState.currentSelection?.countryCode
        if (countryCode != null) {
            binding.vpnUnconnectedState.countryView.setCountry(countryCode)
            binding.vpnUnconnectedState.countryName.text = countryCode.localizedCountryName()
        } else {
            binding.vpnUnconnectedState.countryView.setCountry(EMPTY_STRING)
            binding.vpnUnconnectedState.countryName.setText(R.string.auto_select_server)
        }
    }

    fun changeToOnConnected(state: UiState) {
        findingView.visibility = GONE
        unconnectedView.visibility = GONE
        connectedView.visibility = VISIBLE
        // Full opacity is set so the pane appears opaque whatever alpha it held before.
        connectedView.alpha = 1f
        fillSelectedServerWithData(state)
    }

    fun changeToOnConnecting(state: UiState) {
        unconnectedView.visibility = GONE
        connectedView.visibility = GONE
        findingView.visibility = VISIBLE
        findingView.alpha = 1f
        fillFindServerView(state)
    }

    fun changeToOnDisconnected(state: UiState) {
        // Skipped while a cross-fade runs, so a disconnected update cannot reset the panes
        // mid-animation; changeToOnDisconnecting has no such guard.
        if (isTransitioning) {
            return
        }
        initializeViews(state)
    }

    fun changeToOnDisconnecting(state: UiState) {
        initializeViews(state)
    }

    fun transitionToOnConnected(state: UiState) {
        // Kotlin evaluates both arguments first, so the connected pane is shown and filled twice
        // before the fade from the finding pane begins.
        handleCrossFadeTransition(findingView, connectedView, changeToOnConnected(state), fillSelectedServerWithData(state))
    }

    fun transitionToOnConnecting(state: UiState) {
        handleCrossFadeTransition(unconnectedView, findingView, changeToOnConnecting(state), fillFindServerView(state))
    }

    fun transitionToOnDisconnecting(state: UiState) {
        // initializeViews runs while the argument is evaluated, hiding the connected pane that the
        // fade then shows again and fades out.
        handleCrossFadeTransition(connectedView, unconnectedView, changeToOnDisconnecting(state), null)
    }
}
