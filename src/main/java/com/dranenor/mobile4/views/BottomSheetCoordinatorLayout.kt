/*
 * Hosts a bottom sheet inside a CoordinatorLayout: each constructor inflates the sheet contents
 * and installs a BottomSheetBehavior callback that shades and moves cover views as the sheet
 * slides, then maps behavior states onto the simpler State reported to stateListener. Code that
 * sets the sheet's state goes through debouncedSetBottomSheetState, a small state machine that
 * applies one request at a time and keeps only the latest later request until the behavior reports
 * a state change, which updateDebouncedState uses to release it. XML attributes can supply the
 * content layout, peek height, sheet height, initial state and handle prompts. The nested
 * ViewHolder binds to an already inflated instance and drives it through the same debounced path,
 * adding lock and secondary peek modes that share the outer shouldLockBottomDrawer flag.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dranenor.framework.VisibleForTesting
import com.dranenor.mobile4.screens.ViewHolder.Base
import com.dranenor.mobile4.screens.main.navigation.BackButtonDelegate

import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.BottomSheetContentsBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Every constructor must assign the view fields before touching bottomSheetBehavior, because that
 * getter looks the behavior up from bottomSheetConstraintLayout on each access.
 */
class BottomSheetCoordinatorLayout : CoordinatorLayout, BackButtonDelegate {

    /**
     * Simplified states for listeners: only settled collapsed, expanded and hidden positions are
     * reported, so dragging, settling and half-expanded changes never reach stateListener.
     */
    enum class State {
        HIDDEN,
        COLLAPSED,
        EXPANDED;

        fun interface Listener {
            fun onStateChanged(state: State)
        }
    }

    fun interface CloseBottomSheetDelegate {
        fun closeBottomSheet()
    }

    /**
     * Debounce states: Initial means no request yet and the sheet is not deferred; Deferred means
     * the sheet is GONE until its first request; Clean means nothing is in flight; Dirty holds a
     * state already applied and awaiting a report; Debouncing holds the in-flight state plus one
     * queued request.
     */
    private sealed class BottomSheetStateSetterState {
        object Initial : BottomSheetStateSetterState()
        object Deferred : BottomSheetStateSetterState()
        object Clean : BottomSheetStateSetterState()
        data class Dirty(val newState: Int) : BottomSheetStateSetterState()
        data class Debouncing(val newState: Int, val nextState: Int) : BottomSheetStateSetterState()
    }

    /**
     * Raw behavior constant, which can also be an intermediate value such as dragging or settling.
     */
    val bottomSheetBehaviorState: Int
        get() = bottomSheetBehavior.state

    private var isInitiallyHidden = false

    // Various elements of UI that can manipulated.
    private val coverView: View
    /**
     * The three covers collapse the sheet when tapped and share coverView's visibility;
     * middleCover's bottom margin is recomputed in onSlide so its edge tracks the sheet's slide.
     */
    private val startCover: View
    private val middleCover: View
    private val endCover: View
    private val bottomSheetConstraintLayout: ConstraintLayout
    private val bottomSheetHandle: View

    /**
     * A single listener that is replaced on assignment; while null, state reports still update the
     * covers, prompts and debounce machine.
     */
    var stateListener: State.Listener? = null

    /**
     * Starts Initial; applyAttributeSet may move it to Deferred, or to Clean through an immediate
     * request.
     */
    private var bottomSheetStateSetterState: BottomSheetStateSetterState =
        BottomSheetStateSetterState.Initial

    // Flag that the bottom sheet should not interact with the user at the particular state.
    private var shouldLockBottomDrawer = false

    /**
     * Handle descriptions read from XML: the open prompt is used while collapsed and the close
     * prompt while expanded, swapped in onStateChanged; both stay empty with the one-argument
     * constructor.
     */
    private var bottomSheetHandleOpenPrompt = ""
    private var bottomSheetHandleClosePrompt = ""

    /**
     * Builds the sheet without XML attributes, so the setter stays Initial and the first debounced
     * request is applied at once; the other two constructors repeat this wiring and then call
     * applyAttributeSet.
     */
    constructor(context: Context) : super(context) {
        // Passing this as the parent attaches the inflated contents directly to this layout.
        val bindingContents =
            BottomSheetContentsBinding.inflate(
                LayoutInflater.from(this.context),
                this
            )
        coverView = bindingContents.coverView
        startCover = bindingContents.startCover
        middleCover = bindingContents.middleCover
        endCover = bindingContents.endCover
        bottomSheetConstraintLayout = bindingContents.bottomSheetConstraintLayout
        bottomSheetHandle = bindingContents.bottomSheetHandle
        // This callback drives the shade, covers, handle prompts, listener and debounce machine,
        // so replacing it elsewhere would stop all of them.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset is above 0 only between collapsed and expanded, so the shade darkens
                // only there; offset 0.5 gives alpha 64 of the 128 maximum, and offsets at or
                // below 0 on the way to hidden keep it transparent.
                val coverAlpha = if (slideOffset > 0) {
                    (SHADE_MAX_ALPHA * slideOffset).toInt()
                } else {
                    0
                }
                coverView.setBackgroundColor(Color.argb(coverAlpha, 0, 0, 0))

                (middleCover.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The margin grows from peekHeight at offset 0 to the full sheet height at
                    // offset 1; with peekHeight 100 and height 600, offset 0.5 gives 100 + 250 =
                    // 350.
                    bottomMargin = bottomSheetBehavior.peekHeight +
                        (
                            (bottomSheetConstraintLayout.height - bottomSheetBehavior.peekHeight)
                                * slideOffset
                            ).toInt()
                    // Reassigning the same params object is what makes the view request a new
                    // layout with the new margin.
                    middleCover.layoutParams = this
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Runs before the listener is told, so a queued request is already released when
                // listeners see this state.
                updateDebouncedState()
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        stateListener?.onStateChanged(State.COLLAPSED)
                        // The description names the action a tap would take, so a collapsed sheet
                        // offers the open prompt.
                        bottomSheetHandle.contentDescription = bottomSheetHandleOpenPrompt
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        stateListener?.onStateChanged(State.EXPANDED)
                        bottomSheetHandle.contentDescription = bottomSheetHandleClosePrompt
                        // Sends an accessibility-focused event from the sheet each time it settles
                        // expanded.
                        bottomSheet.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> stateListener?.onStateChanged(State.HIDDEN)
                }

                // Covers are shown while the sheet moves or is open and removed once it rests
                // collapsed or hidden, so they cannot catch taps meant for the views behind a
                // resting sheet.
                val coverVisibility = when (newState) {
                    BottomSheetBehavior.STATE_SETTLING,
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_DRAGGING,
                    -> VISIBLE
                    else -> View.GONE
                }
                coverView.visibility = coverVisibility
                startCover.visibility = coverVisibility
                middleCover.visibility = coverVisibility
                endCover.visibility = coverVisibility
            }
        })

        // Tapping any cover collapses the sheet directly, without going through the debounce
        // machine.
        startCover.setOnClickListener { collapseBottomSheet() }
        middleCover.setOnClickListener { collapseBottomSheet() }
        endCover.setOnClickListener { collapseBottomSheet() }

        // Toggles only between expanded and collapsed; taps while dragging, settling or hidden do
        // nothing, and a locked drawer ignores every tap.
        bottomSheetHandle.setOnClickListener {
            if (shouldLockBottomDrawer) return@setOnClickListener
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Same wiring as the one-argument constructor, then XML attributes; the callback is installed
     * first so any state change the attributes cause also passes through updateDebouncedState.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val bindingContents =
            BottomSheetContentsBinding.inflate(
                LayoutInflater.from(this.context),
                this
            )
        coverView = bindingContents.coverView
        startCover = bindingContents.startCover
        middleCover = bindingContents.middleCover
        endCover = bindingContents.endCover
        bottomSheetConstraintLayout = bindingContents.bottomSheetConstraintLayout
        bottomSheetHandle = bindingContents.bottomSheetHandle
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val coverAlpha = if (slideOffset > 0) {
                    (SHADE_MAX_ALPHA * slideOffset).toInt()
                } else {
                    0
                }
                coverView.setBackgroundColor(Color.argb(coverAlpha, 0, 0, 0))

                (middleCover.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = bottomSheetBehavior.peekHeight +
                        (
                            (bottomSheetConstraintLayout.height - bottomSheetBehavior.peekHeight)
                                * slideOffset
                            ).toInt()
                    middleCover.layoutParams = this
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateDebouncedState()
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        stateListener?.onStateChanged(State.COLLAPSED)
                        bottomSheetHandle.contentDescription = bottomSheetHandleOpenPrompt
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        stateListener?.onStateChanged(State.EXPANDED)
                        bottomSheetHandle.contentDescription = bottomSheetHandleClosePrompt
                        bottomSheet.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> stateListener?.onStateChanged(State.HIDDEN)
                }

                val coverVisibility = when (newState) {
                    BottomSheetBehavior.STATE_SETTLING,
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_DRAGGING,
                    -> VISIBLE
                    else -> View.GONE
                }
                coverView.visibility = coverVisibility
                startCover.visibility = coverVisibility
                middleCover.visibility = coverVisibility
                endCover.visibility = coverVisibility
            }
        })

        startCover.setOnClickListener { collapseBottomSheet() }
        middleCover.setOnClickListener { collapseBottomSheet() }
        endCover.setOnClickListener { collapseBottomSheet() }

        bottomSheetHandle.setOnClickListener {
            if (shouldLockBottomDrawer) return@setOnClickListener
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // Runs last because it needs the sheet container and handle already assigned.
        applyAttributeSet(context, attributeSet)
    }

    /**
     * Same as the two-argument constructor; defStyleAttr reaches only the superclass, since
     * applyAttributeSet reads attributes with no default style.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val bindingContents =
            BottomSheetContentsBinding.inflate(
                LayoutInflater.from(this.context),
                this
            )
        coverView = bindingContents.coverView
        startCover = bindingContents.startCover
        middleCover = bindingContents.middleCover
        endCover = bindingContents.endCover
        bottomSheetConstraintLayout = bindingContents.bottomSheetConstraintLayout
        bottomSheetHandle = bindingContents.bottomSheetHandle
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val coverAlpha = if (slideOffset > 0) {
                    (SHADE_MAX_ALPHA * slideOffset).toInt()
                } else {
                    0
                }
                coverView.setBackgroundColor(Color.argb(coverAlpha, 0, 0, 0))

                (middleCover.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = bottomSheetBehavior.peekHeight +
                        (
                            (bottomSheetConstraintLayout.height - bottomSheetBehavior.peekHeight)
                                * slideOffset
                            ).toInt()
                    middleCover.layoutParams = this
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateDebouncedState()
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        stateListener?.onStateChanged(State.COLLAPSED)
                        bottomSheetHandle.contentDescription = bottomSheetHandleOpenPrompt
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        stateListener?.onStateChanged(State.EXPANDED)
                        bottomSheetHandle.contentDescription = bottomSheetHandleClosePrompt
                        bottomSheet.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> stateListener?.onStateChanged(State.HIDDEN)
                }

                val coverVisibility = when (newState) {
                    BottomSheetBehavior.STATE_SETTLING,
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_DRAGGING,
                    -> VISIBLE
                    else -> View.GONE
                }
                coverView.visibility = coverVisibility
                startCover.visibility = coverVisibility
                middleCover.visibility = coverVisibility
                endCover.visibility = coverVisibility
            }
        })

        startCover.setOnClickListener { collapseBottomSheet() }
        middleCover.setOnClickListener { collapseBottomSheet() }
        endCover.setOnClickListener { collapseBottomSheet() }

        bottomSheetHandle.setOnClickListener {
            if (shouldLockBottomDrawer) return@setOnClickListener
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        applyAttributeSet(context, attributeSet)
    }

    /**
     * Each read uses -42 as a not-set marker, which cannot clash with the layout constants
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) that getLayoutDimension may return.
     */
    private fun applyAttributeSet(context: Context, attributeSet: AttributeSet) {
        context.obtainStyledAttributes(attributeSet, StyleableAttrs.BottomSheetCoordinatorLayout, 0, 0)
            .apply {
                val contentLayoutResId =
                    getResourceId(R.styleable.BottomSheetCoordinatorLayout_bottomSheetContentLayout, -42)
                if (contentLayoutResId != -42) {
                    // The inflated layout becomes a child of the sheet container.
                    View.inflate(context, contentLayoutResId, bottomSheetConstraintLayout)
                }
                // getDimensionPixelSize already converts the dimension to pixels, the unit
                // peekHeight expects.
                val peekHeightDp =
                    getDimensionPixelSize(R.styleable.BottomSheetCoordinatorLayout_bottomSheetPeekHeight, -42)
                if (peekHeightDp != -42) {
                    bottomSheetBehavior.peekHeight = peekHeightDp
                }
                // Collapsed or hidden is applied at once through the Initial branch of the
                // debounce machine. Any other value, including a missing attribute or expanded,
                // defers the sheet: it is made GONE and hideable until the first debounced request
                // makes it visible.
                when (getInteger(R.styleable.BottomSheetCoordinatorLayout_bottomSheetInitialState, -42)) {
                    BottomSheetBehavior.STATE_COLLAPSED -> debouncedSetBottomSheetState(
                        BottomSheetBehavior.STATE_COLLAPSED
                    )
                    BottomSheetBehavior.STATE_HIDDEN -> debouncedSetBottomSheetState(
                        BottomSheetBehavior.STATE_HIDDEN
                    )
                    else -> {
                        bottomSheetStateSetterState = BottomSheetStateSetterState.Deferred
                        bottomSheetConstraintLayout.visibility = GONE
                        bottomSheetBehavior.isHideable = true
                    }
                }
                val layoutDimension =
                    getLayoutDimension(R.styleable.BottomSheetCoordinatorLayout_bottomSheetHeight, -42)
                // Exact sizes and layout constants are both stored straight into the container's
                // height.
                if (layoutDimension != -42) {
                    setBottomSheetHeight(layoutDimension)
                }
                // A non-empty open prompt also becomes the handle's description at once, matching
                // a collapsed start; the close prompt is only stored until an expanded state is
                // reported.
                ViewUtil.safeStringStyle(this, R.styleable.BottomSheetCoordinatorLayout_bottomSheetHandleOpenPrompt, "").also {
                    if (it == "") {
                        bottomSheetHandleOpenPrompt = ""
                    } else {
                        bottomSheetHandleOpenPrompt = it
                        bottomSheetHandle.contentDescription = it
                    }
                }
                ViewUtil.safeStringStyle(this, R.styleable.BottomSheetCoordinatorLayout_bottomSheetHandleClosePrompt, "").also {
                    if (it == "") {
                        bottomSheetHandleClosePrompt = ""
                    } else {
                        bottomSheetHandleClosePrompt = it
                    }
                }
            }
            .recycle()
    }

    /**
     * Sets the behavior directly without touching the debounce state; the next reported state
     * still moves a Dirty setter to Clean.
     */
    fun collapseBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Applies only expanded, collapsed or hidden and ignores other constants. Hideability is
     * enabled before hiding because the behavior accepts STATE_HIDDEN only when hideable, and
     * disabled only after an expanded or collapsed state has been set.
     */
    private fun safeSetBottomSheetState(bottomSheetState: Int) = when (bottomSheetState) {
        BottomSheetBehavior.STATE_EXPANDED,
        BottomSheetBehavior.STATE_COLLAPSED,
        -> {
            bottomSheetBehavior.state = bottomSheetState
            bottomSheetBehavior.isHideable = false
        }
        BottomSheetBehavior.STATE_HIDDEN -> {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = bottomSheetState
        }
        else -> {}
    }

    // Called on every reported state change: applies a pending debounced state request,
    // otherwise marks the setter as clean once it has left its initial or deferred state.
    private fun updateDebouncedState() {
        // Leaving Initial and Deferred alone keeps the first request on its immediate-apply path
        // even if a report arrives before it. Because intermediate reports such as dragging or
        // settling count too, a Dirty setter can turn Clean before the sheet settles on the
        // requested state.
        when (val state = bottomSheetStateSetterState) {
            is BottomSheetStateSetterState.Initial,
            is BottomSheetStateSetterState.Deferred,
            -> {
            }
            is BottomSheetStateSetterState.Debouncing -> {
                // The queued state is marked in flight before it is applied, so a request made
                // while it moves is queued again rather than applied over it.
                bottomSheetStateSetterState =
                    BottomSheetStateSetterState.Dirty(state.nextState)
                safeSetBottomSheetState(state.nextState)
            }
            else -> bottomSheetStateSetterState = BottomSheetStateSetterState.Clean
        }
    }

    /**
     * Entry point for programmatic state changes. Trace: Clean with the sheet collapsed; EXPANDED
     * gives Dirty(EXPANDED) and is applied; COLLAPSED before any report gives Debouncing(EXPANDED,
     * COLLAPSED); HIDDEN then gives Debouncing(EXPANDED, HIDDEN); the next report applies HIDDEN
     * as Dirty(HIDDEN), and the one after leaves Clean.
     */
    @VisibleForTesting
    internal fun debouncedSetBottomSheetState(bottomSheetState: Int) {
        when (val state = bottomSheetStateSetterState) {
            is BottomSheetStateSetterState.Initial -> {
                bottomSheetStateSetterState = BottomSheetStateSetterState.Clean
                safeSetBottomSheetState(bottomSheetState)
            }
            is BottomSheetStateSetterState.Deferred -> {
                // Reveals the sheet that a deferred initial state left GONE, before the first
                // request is applied.
                bottomSheetConstraintLayout.visibility = VISIBLE
                bottomSheetStateSetterState = BottomSheetStateSetterState.Clean
                safeSetBottomSheetState(bottomSheetState)
            }
            is BottomSheetStateSetterState.Clean -> {
                // A request for the current state is dropped, so it never enters Dirty or waits
                // for a report.
                if (bottomSheetState != bottomSheetBehavior.state) {
                    bottomSheetStateSetterState =
                        BottomSheetStateSetterState.Dirty(bottomSheetState)
                    safeSetBottomSheetState(bottomSheetState)
                }
            }
            is BottomSheetStateSetterState.Dirty -> {
                // Repeating the in-flight state is ignored; a different state is queued without
                // being applied.
                if (bottomSheetState != state.newState) {
                    bottomSheetStateSetterState = BottomSheetStateSetterState.Debouncing(
                        state.newState,
                        bottomSheetState
                    )
                }
            }
            is BottomSheetStateSetterState.Debouncing -> {
                // Asking again for the in-flight state drops the queued one, since that state is
                // already being applied.
                if (bottomSheetState == state.newState) {
                    bottomSheetStateSetterState =
                        BottomSheetStateSetterState.Dirty(bottomSheetState)
                } else {
                    bottomSheetStateSetterState = BottomSheetStateSetterState.Debouncing(
                        state.newState,
                        bottomSheetState
                    )
                }
            }
        }
    }

    /**
     * Looked up on each access; BottomSheetBehavior.from throws if the container's layout params
     * carry no BottomSheetBehavior, so the inflated layout must attach one.
     */
    val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(bottomSheetConstraintLayout)

    /**
     * Returns the layout param, which can be a negative layout constant rather than a measured
     * pixel size.
     */
    val bottomSheetHeight: Int
        get() = bottomSheetConstraintLayout.layoutParams.height

    /**
     * The container must be a direct child of a CoordinatorLayout for the cast; reassigning the
     * params triggers a new layout.
     */
    fun setBottomSheetHeight(value: Int) {
        bottomSheetConstraintLayout.layoutParams =
            (bottomSheetConstraintLayout.layoutParams as CoordinatorLayout.LayoutParams).apply { height = value }
    }

    /**
     * Consumes back only while fully expanded, collapsing directly; in any other state, dragging
     * included, back is left to the caller.
     */
    override fun onBackPressed(): Boolean {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                collapseBottomSheet()
                return true
            }
        }
        return false
    }

    /**
     * While locked, both touch methods return false, so CoordinatorLayout never passes drags to
     * the sheet's behavior; child views still get touches through normal dispatch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (shouldLockBottomDrawer) return false
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (shouldLockBottomDrawer) return false
        return super.onTouchEvent(ev)
    }

    /**
     * Binds to a layout that already contains the sheet contents and controls the enclosing
     * BottomSheetCoordinatorLayout through its debounced path.
     */
    open class ViewHolder : Base, BackButtonDelegate {
        val bindingContents: BottomSheetContentsBinding
        lateinit var bottomSheetConstraintLayout: ConstraintLayout
        lateinit var bottomSheetBackground: ImageView
        lateinit var bottomSheetHandle: FrameLayout
        var bottomSheetCoordinatorLayout: BottomSheetCoordinatorLayout

        constructor(context: Context, rootView: ViewGroup, resources: Resources) : super(
            context,
            rootView,
            resources
        ) {
            // bind rather than inflate: the views must already exist under rootView.
            bindingContents = BottomSheetContentsBinding.bind(rootView)
            bottomSheetConstraintLayout = bindingContents.bottomSheetConstraintLayout
            bottomSheetBackground = bindingContents.bottomSheetImageView
            bottomSheetHandle = bindingContents.bottomSheetHandle
            // A hard cast, so construction throws ClassCastException unless the sheet container's
            // parent is this layout type.
            bottomSheetCoordinatorLayout =
                bottomSheetConstraintLayout.parent as BottomSheetCoordinatorLayout
        }

        /**
         * Hook called with INVISIBLE on entering secondary peek mode and VISIBLE on reset;
         * subclasses override it to hide or show their own views, and the default does nothing.
         */
        open fun onBottomSheetSecondaryPeekModeVisibility(visibility: Int) {
        }

        // Forwards the state request to the parent layout when it is a BottomSheetCoordinatorLayout.
        private fun debouncedSetBottomSheetState(bottomSheetState: Int) {
            (bottomSheetConstraintLayout.parent as? BottomSheetCoordinatorLayout)
                ?.debouncedSetBottomSheetState(bottomSheetState)
        }

        protected val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
            get() = BottomSheetBehavior.from(bottomSheetConstraintLayout)

        val bottomSheetHeight: Int
            get() = bottomSheetConstraintLayout.layoutParams.height

        /**
         * True only while the peek height is greater than the standard peek dimension; equal or
         * smaller heights, 0 included, count as normal.
         */
        private fun isInSecondaryPeekMode(): Boolean =
            bottomSheetBehavior.peekHeight > resources.getDimensionPixelSize(R.dimen.internet_fragment_bottom_sheet_peek_height)

        /**
         * Sets the outer layout's lock flag, which blocks handle taps and drags. Locking also
         * requests a collapse, but only when the sheet cannot hide and the peek height is not
         * above standard; unlocking never changes the state.
         */
        fun lockBottomSheet(shouldLock: Boolean) {
            bottomSheetCoordinatorLayout.shouldLockBottomDrawer = shouldLock
            if (!bottomSheetBehavior.isHideable) {
                if (shouldLock && !isInSecondaryPeekMode()) showBottomSheetCollapsed()
            }
        }

        /**
         * Unlike the outer layout's handler, collapses through the debounce machine, so the
         * collapse may wait behind an in-flight request.
         */
        override fun onBackPressed(): Boolean {
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    debouncedSetBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                    return true
                }
            }
            return false
        }

        fun setBottomSheetHeight(value: Int) {
            bottomSheetConstraintLayout.layoutParams =
                (bottomSheetConstraintLayout.layoutParams as CoordinatorLayout.LayoutParams).apply { height = value }
        }

        /**
         * These show and hide calls do nothing when the container's parent is no longer a
         * BottomSheetCoordinatorLayout, because the forwarding uses a safe cast.
         */
        fun showBottomSheetCollapsed() {
            debouncedSetBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        fun showBottomSheetExpanded() {
            debouncedSetBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }

        fun hideBottomSheet() {
            debouncedSetBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        }

        /**
         * Locking first already queues Dirty(COLLAPSED) from a clean expanded sheet, so the later
         * showBottomSheetCollapsed repeats the in-flight state and is ignored. INVISIBLE hides the
         * background and handle but keeps their layout space, and a peek height of 0 leaves no
         * peeking strip when collapsed.
         */
        fun showBottomSheetInSecondaryPeekModeImmediate() {
            lockBottomSheet(true)
            bottomSheetBackground.visibility = View.INVISIBLE
            bottomSheetHandle.visibility = View.INVISIBLE
            onBottomSheetSecondaryPeekModeVisibility(View.INVISIBLE)
            bottomSheetBehavior.peekHeight = 0
            showBottomSheetCollapsed()
        }

        /**
         * Undoes secondary peek mode: unlocks, restores visibility and full alpha of the
         * background and handle, restores the standard peek height and requests a collapse, then
         * tells subclasses to show their views again.
         */
        fun resetBottomSheet() {
            val standardPeekHeight =
                resources.getDimensionPixelSize(R.dimen.internet_fragment_bottom_sheet_peek_height)
            lockBottomSheet(false)
            bottomSheetBackground.visibility = View.VISIBLE
            bottomSheetBackground.alpha = 1f
            bottomSheetHandle.visibility = View.VISIBLE
            bottomSheetHandle.alpha = 1f
            bottomSheetBehavior.peekHeight = standardPeekHeight
            showBottomSheetCollapsed()
            onBottomSheetSecondaryPeekModeVisibility(View.VISIBLE)
        }
    }

    companion object {
        /**
         * Shade alpha at full expansion on the 0 to 255 scale Color.argb uses, so the cover
         * reaches about half opacity.
         */
        private const val SHADE_MAX_ALPHA = 128
    }
}
