/*
 * Shows a VPN connection state as an animated toggle over a fading status label. Callers push each
 * state through setVpnStatus. With isTransition true, it routes the change from currentState to
 * one transitionToOn… method that animates the change. With false, it jumps straight to the
 * state's final look. currentState and checkedState are shared by both paths and by the click
 * listener, so state changes must arrive through setVpnStatus for taps to report the right value.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.dranenor.mobile4.screens.main.vpn.UiVpnConnectionState
import com.dranenor.mobile4.screens.main.vpn.UiVpnConnectionState.CONNECTED
import com.dranenor.mobile4.screens.main.vpn.UiVpnConnectionState.CONNECTING
import com.dranenor.mobile4.screens.main.vpn.UiVpnConnectionState.DISCONNECTED
import com.dranenor.mobile4.screens.main.vpn.UiVpnConnectionState.DISCONNECTING
import com.dranenor.tools.logging.O2DevMetrics
import org.syrario.android.speedtest.databinding.VpnSwitchLayoutBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Named frame markers in the toggle animation. The connect segment runs from connectStart to
 * connectEnd, and the disconnect segment from disconnectStart to disconnectEnd.
 */
private const val FRAME_START_CONNECT = "connectStart"
private const val FRAME_START_DISCONNECT = "disconnectStart"
private const val FRAME_END_CONNECT = "connectEnd"
private const val FRAME_END_DISCONNECT = "disconnectEnd"

class VpnSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Resolved once at construction with no theme, so later theme changes do not affect these
     * colors.
     */
    private val colorInactive = ResourcesCompat.getColor(context.resources, R.color.vpn_switch_inactive, null)
    private val colorActive = ResourcesCompat.getColor(context.resources, R.color.vpn_switch_active, null)
    private val binding: VpnSwitchLayoutBinding

    /**
     * The on/off value the toggle reports. A tap passes its negation, and only CONNECTED and
     * DISCONNECTED update it.
     */
    private var checkedState = false
    /**
     * Stays null until the first setVpnStatus call. Every transition method treats null as an
     * acceptable previous state.
     */
    private var currentState: UiVpnConnectionState? = null

    init {
        // Attaches the inflated layout to this view. It must run before the factory setup below,
        // which uses the binding.
        binding = VpnSwitchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.vpnSwitchStatus.run {
            // The switcher builds its child TextViews through this factory, so each gets the same
            // caps, font and centering. It must be set before any setText or setCurrentText call.
            setFactory {
                TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    isAllCaps = true
                    typeface = ResourcesCompat.getFont(this@run.context, R.font.montserrat_semibold)
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }
            }

            // setText fades between children with these animations, while setCurrentText changes
            // the text without animating.
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
        }
    }

    /**
     * Taps are ignored while connecting or disconnecting, and before the first status arrives
     * (null).
     */
    private fun isSwitchActionable(): Boolean {
        return currentState == DISCONNECTED || currentState == CONNECTED
    }

    /**
     * Snaps to a state's resting look with no fades or playback. The color is applied only to the
     * currently shown child.
     */
    private fun setCurrentStateWithoutTransitions(state: UiVpnConnectionState?) {
        when (state) {
            DISCONNECTED -> {
                checkedState = false
                binding.vpnSwitchStatus.apply {
                    setCurrentText("")
                    (currentView as TextView).setTextColor(colorInactive)
                }
                binding.vpnSwitchToggle.apply {
                    setMaxFrame(FRAME_END_DISCONNECT)
                    setMinFrame(FRAME_START_DISCONNECT)
                    // Progress 1 holds the toggle at the end of the disconnect segment, which is
                    // the resting off pose.
                    progress = 1f
                }
            }
            // Connecting keeps the off pose and leaves checkedState at its previous value.
            CONNECTING -> {
                binding.vpnSwitchStatus.apply {
                    setCurrentText(context.getText(R.string.vpn_switch_connecting))
                    (currentView as TextView).setTextColor(colorInactive)
                }
                binding.vpnSwitchToggle.apply {
                    setMaxFrame(FRAME_END_DISCONNECT)
                    setMinFrame(FRAME_START_DISCONNECT)
                    progress = 1f
                }
            }
            CONNECTED -> {
                checkedState = true
                binding.vpnSwitchStatus.apply {
                    setCurrentText(context.getText(R.string.vpn_switch_connected))
                    (currentView as TextView).setTextColor(colorActive)
                }
                binding.vpnSwitchToggle.apply {
                    // Setting min and max to the same marker pins the toggle on that single frame.
                    setMinFrame(FRAME_END_CONNECT)
                    setMaxFrame(FRAME_END_CONNECT)
                }
            }
            // Disconnecting keeps the on pose and clears the label.
            DISCONNECTING -> {
                binding.vpnSwitchStatus.apply {
                    setCurrentText("")
                    (currentView as TextView).setTextColor(colorInactive)
                }
                binding.vpnSwitchToggle.apply {
                    setMinFrame(FRAME_END_CONNECT)
                    setMaxFrame(FRAME_END_CONNECT)
                }
            }
            else -> {
                // Reached for null or any state not matched above. Nothing on screen changes, but
                // setVpnStatus still records the state.
                O2DevMetrics.alarm(IllegalStateException("Invalid previous state. Expected disconnected only"))
            }
        }
    }

    /**
     * Only a change from DISCONNECTING plays the disconnect segment. From CONNECTING the toggle is
     * already in the off pose, so only the label changes.
     */
    private fun transitionToOnDisconnected(previousState: UiVpnConnectionState?) {
        when (previousState) {
            CONNECTING -> {
                binding.vpnSwitchStatus.apply {
                    setText("")
                    (currentView as TextView).setTextColor(colorInactive)
                }
            }
            DISCONNECTING -> {
                binding.vpnSwitchStatus.apply {
                    setText("")
                    (currentView as TextView).setTextColor(colorInactive)
                }
                binding.vpnSwitchToggle.apply {
                    setMaxFrame(FRAME_END_DISCONNECT)
                    setMinFrame(FRAME_START_DISCONNECT)
                    playAnimation()
                }
            }
            // With no animation to play, progress 1 jumps the toggle straight to the off pose.
            null, CONNECTED -> {
                binding.vpnSwitchStatus.apply {
                    setText("")
                    (currentView as TextView).setTextColor(colorInactive)
                }
                binding.vpnSwitchToggle.apply {
                    setMaxFrame(FRAME_END_DISCONNECT)
                    setMinFrame(FRAME_START_DISCONNECT)
                    progress = 1f
                }
            }
            else -> {
                O2DevMetrics.alarm(IllegalStateException("Invalid previous state. Expected connecting, connected, or disconnecting only"))
            }

        }
    }

    /**
     * Only the label changes here. The toggle stays in the on pose until DISCONNECTED arrives.
     */
    private fun transitionToOnDisconnecting(previousState: UiVpnConnectionState?) {
        when (previousState) {
            null, CONNECTED -> {
                binding.vpnSwitchStatus.apply {
                    setText(context.getText(R.string.vpn_switch_disconnecting))
                    (currentView as TextView).setTextColor(colorInactive)
                }
            }
            else -> {
                O2DevMetrics.alarm(IllegalStateException("Invalid previous state. Expected connected only"))
            }

        }
    }

    /**
     * Only the label changes here. The toggle keeps the off pose until CONNECTED arrives.
     */
    private fun transitionToOnConnecting(previousState: UiVpnConnectionState?) {
        when (previousState) {
            null, DISCONNECTED -> {
                binding.vpnSwitchStatus.apply {
                    setText(context.getText(R.string.vpn_switch_connecting))
                    (currentView as TextView).setTextColor(colorInactive)
                }
            }
            else -> {
                O2DevMetrics.alarm(IllegalStateException("Invalid previous state. Expected disconnected only"))
            }
        }
    }

    /**
     * Plays the full connect segment, from connectStart to connectEnd. Null is accepted, so the
     * very first status can animate.
     */
    private fun transitionToOnConnected(previousState: UiVpnConnectionState?) {
        when (previousState) {
            null, CONNECTING -> {
                binding.vpnSwitchStatus.apply {
                    setText(context.getText(R.string.vpn_switch_connected))
                    (currentView as TextView).setTextColor(colorActive)
                }
                binding.vpnSwitchToggle.apply {
                    setMinFrame(FRAME_START_CONNECT)
                    setMaxFrame(FRAME_END_CONNECT)
                    playAnimation()
                }
            }
            else -> {
                O2DevMetrics.alarm(IllegalStateException("Invalid previous state. Expected connecting or null only"))
            }
        }
    }

    /**
     * Replaces any earlier click listener on the toggle. The CompoundButton argument is always
     * null. For example, when CONNECTED with checkedState true, a tap calls onCheckedChanged(null,
     * false). The view itself does not change until setVpnStatus is called.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.vpnSwitchToggle.setOnClickListener {
            if (isSwitchActionable()) {
                listener.onCheckedChanged(null, !checkedState)
            }
        }
    }

    fun setVpnStatus(status: UiVpnConnectionState, isTransition: Boolean) {
        if (isTransition) {
            // A repeated status is dropped without touching the view or currentState.
            if (status != currentState) {
                when (status) {
                    CONNECTING -> transitionToOnConnecting(currentState)
                    CONNECTED -> {
                        transitionToOnConnected(currentState)
                        // Set even if transitionToOnConnected rejected the previous state.
                        checkedState = true
                    }
                    DISCONNECTING -> transitionToOnDisconnecting(currentState)
                    DISCONNECTED -> {
                        transitionToOnDisconnected(currentState)
                        checkedState = false
                    }
                }
            } else {
                // State is already correct, no transition needed.
                return
            }
        } else {
            // Handles any status, so it is the path for restoring the view, such as on first
            // display.
            setCurrentStateWithoutTransitions(status)
        }

        // Recorded even after a rejected transition, so the next call compares against this
        // status.
        currentState = status
    }
}
