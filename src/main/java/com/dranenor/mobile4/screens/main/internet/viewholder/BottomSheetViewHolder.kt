/*
 * Binds the bottom sheet's content views and fills its provider, server and connection items. It
 * runs the ring and dots animations between the server and provider icons. Unit and scale tab
 * picks become calls on the user event handler. Data comes in through the set, show and update
 * methods, and user input goes out through userEventHandler, which is read at each event, so it
 * can be set or cleared at any time. The init block must bind every lateinit view before any other
 * method runs, and the one running AnimatorSet is kept in animatorSet so that
 * stopCurrentAnimation, stop and onDestroy can reach it.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.dranenor.framework.EventListener
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler
import com.dranenor.mobile4.screens.main.internet.renderer.UiProvider
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.mobile4.views.BottomSheetProviderItem
import com.dranenor.mobile4.views.BottomSheetServerItem
import com.dranenor.mobile4.views.HostAssemblyDotsViewV2
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem
import com.dranenor.mobile4.views.HostProviderAssemblyItem
import com.dranenor.mobile4.views.O2TabLayout
import com.dranenor.speedtest.view.O2TextView
import com.dranenor.view.viewscope.ViewScope
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner

import org.syrario.android.speedtest.databinding.BottomSheetContentBinding
import org.syrario.android.speedtest.gworld.R

private const val IDLE_ANIMATION = 0
private const val DOWNLOAD_ANIMATION = 1
private const val UPLOAD_ANIMATION = 2

private const val CLASS_END_ALPHA_DIMMED = 0.5f

/**
 * A holder of views used for display of the test. Responsible for the bottom sheet and its contents.
 */
class BottomSheetViewHolder(
        context: Context,
        rootView: ViewGroup,
        resources: Resources,
        private val connectionTypeIconFactory: ConnectionTypeIconFactory)
    : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    /**
     * Holder for @BottomSheetContentBinding
     */
    private lateinit var binding: BottomSheetContentBinding

    /**
     * Access to bottom sheet sub items.
     */
    lateinit var providerItem: BottomSheetProviderItem
    /**
     * Like providerItem, these are assigned once in init from the binding and never reassigned, so
     * they are set before any public method can run.
     */
    lateinit var serverItem: BottomSheetServerItem
    lateinit var connectionsItem: HostProviderAssemblyConnectionsItem
    lateinit var dotsItem: HostAssemblyDotsViewV2
    lateinit var bottomSheetDivider: View
    lateinit var bottomSheetUnitsLabel: O2TextView
    lateinit var unitsTabLayout: O2TabLayout
    lateinit var bottomSheetScaleLabel: O2TextView
    lateinit var scaleTabLayout: O2TabLayout

    /**
     * The ping animation currently running, or null; set by showPingInProgressAnimation and
     * cleared only by stop.
     */
    private var animatorSet: AnimatorSet? = null

    private var animationState: Int = 0

    /**
     * Receives server clicks, connection mode picks and unit and scale picks; while it is null
     * those events are dropped.
     */
    var userEventHandler: InternetFragmentUserEventHandler? = null

    /**
     * Handles clicks on the server item.
     */
    private val clickListener = View.OnClickListener { v ->
        disableUserInteraction()
        // Interaction is switched off before the handler is told, so further clicks are ignored
        // until setBottomSheetContentsClickable(true) puts the listener back.
        userEventHandler?.onServerHostClicked()
    }

    init {
        // Binding to the given rootView ties every field below to views already in that layout;
        // later methods assume all of them are set.
        binding = BottomSheetContentBinding.bind(rootView)
        providerItem = binding.providerItem
        dotsItem = binding.dotsItem
        serverItem = binding.serverItem
        unitsTabLayout = binding.unitsTabs
        scaleTabLayout = binding.gaugeScaleTabs
        connectionsItem = binding.connectionsItem2
        bottomSheetDivider = binding.divider
        bottomSheetUnitsLabel = binding.unitsLabel
        bottomSheetScaleLabel = binding.scaleLabel

        // One listener serves both tab layouts, and onTabSelected tells them apart by the parent
        // view id.
        unitsTabLayout.addOnTabSelectedListener(this)
        scaleTabLayout.addOnTabSelectedListener(this)
    }

    fun setProviderPendingImmediate() {
        val text = context.getString(R.string.dranenor_speedtest_speed_display_provider_pending)
        providerItem.showLoadingStateImmediate(text)
    }

    /**
     * The immediate, transition and update variants for the provider all set the VPN lock and
     * subtitle first, then differ only in how providerItem shows the title and icon.
     */
    fun setProviderImmediate(provider: UiProvider) {
        val titleText = provider.providerName()
        val iconDrawable = connectionTypeIconFactory.getFromConnectionTypeCategory(provider.connectionType)

        updateProviderItemWithVpnInfo(provider)
        providerItem.showTitleAndIconImmediate(titleText, iconDrawable)
    }

    fun setProviderPendingWithTransition(viewScope: ViewScope, animationListener: EventListener<Void>) {
        val text = context.getString(R.string.dranenor_speedtest_speed_display_provider_pending)
        providerItem.showLoadingStateWithAnimation(text, viewScope, animationListener)
    }

    fun setProviderWithTransition(provider: UiProvider, viewScope: ViewScope, animationListener: EventListener<Void>) {
        val titleText = provider.providerName()
        val iconDrawable = connectionTypeIconFactory.getFromConnectionTypeCategory(provider.connectionType)

        updateProviderItemWithVpnInfo(provider)
        providerItem.showTitleAndIconWithAnimation(titleText, iconDrawable, viewScope, animationListener)
    }

    fun updateProviderData(provider: UiProvider) {
        val titleText = provider.providerName()
        val iconDrawable = connectionTypeIconFactory.getFromConnectionTypeCategory(provider.connectionType)

        updateProviderItemWithVpnInfo(provider)
        providerItem.updateTitleAndIcon(titleText, iconDrawable)
    }

    /**
     * Sponsor is passed as the title and serverName as the subtitle, in that order, here and in
     * the other server methods.
     */
    fun setServerImmediate(serverName: String, sponsor: String, isFavorite: Boolean) {
        serverItem.showTitleAndSubtitleImmediate(sponsor, serverName, isFavorite)
    }

    fun setServerPendingImmediate() {
        val text = context.getString(R.string.dranenor_speedtest_speed_display_server_pending)
        serverItem.showLoadingStateImmediate(text)
    }

    fun setServerPendingWithTransition(viewScope: ViewScope, eventListener: EventListener<Void>) {
        val text = context.getString(R.string.dranenor_speedtest_speed_display_server_pending)
        serverItem.showLoadingStateWithAnimation(text, viewScope, eventListener)
    }

    fun setServerWithTransition(serverName: String, sponsor: String, isFavorite: Boolean, viewScope: ViewScope, animationListener: EventListener<Void>) {
        serverItem.showTitleAndSubtitleWithAnimation(sponsor, serverName, isFavorite, viewScope, animationListener)
    }

    fun updateServerData(serverName: String, sponsor: String) {
        serverItem.updateTitleAndSubtitle(sponsor, serverName)
    }

    /**
     * Both show methods register the connection mode listener after showing the item, so mode
     * changes reach the handler only once the item has been shown through one of them.
     */
    fun showConnectionsImmediate() {
        connectionsItem.show()
        updateConnectionModeAndListenForChanges()
    }

    fun showConnectionsModeSingle() {
        connectionsItem.selectSingleConnectionMode()
    }

    fun showConnectionsModeMulti() {
        connectionsItem.selectMultiConnectionMode()
    }

    fun showConnectionsWithTransition(viewScope: ViewScope?, listener: EventListener<Void>?) {
        connectionsItem.fadeIn(viewScope, listener)
        updateConnectionModeAndListenForChanges()
    }

    /**
     * Passes 33 for multi mode and 31 for single mode to the dots view; what these values select
     * is decided inside HostAssemblyDotsViewV2.
     */
    fun setDotsConnectionModeMulti() {
        dotsItem.setConnectionMode(33)
    }

    fun setDotsConnectionModeSingle() {
        dotsItem.setConnectionMode(31)
    }

    /**
     * The lambda reads userEventHandler at call time, so a handler set after this call still
     * receives the isMultiMode choice.
     */
    private fun updateConnectionModeAndListenForChanges() {
        connectionsItem.setConnectionTypeSelectionListener { isMultiMode ->
            userEventHandler?.onConnectionModeSelected(isMultiMode)
        }
    }

    /**
     * Any running set is cancelled and the icons are reset before a new one starts, so two
     * repeating ping sets never run at once; the new set is then stored so a later stop can cancel
     * it.
     */
    fun showPingInProgressAnimation(viewScope: ViewScope) {
        stopCurrentAnimation() // Just in case...

        val animatorSet = makePingAnimatorSet()
        runAnimatorSetWithRepeat(viewScope, animatorSet)

        this.animatorSet = animatorSet
    }

    /**
     * The item's clickable look and its click listener are switched together, so they cannot
     * disagree.
     */
    fun setBottomSheetContentsClickable(clickable: Boolean) {
        if(clickable){
            serverItem.setAsClickable()
            enableUserInteraction()
        } else{
            serverItem.setAsNotClickable()
            disableUserInteraction()
        }
    }

    private fun disableUserInteraction() {
        serverItem.setOnClickListener(null)
    }

    private fun enableUserInteraction() {
        serverItem.setOnClickListener(clickListener)
    }

    /**
     * The provider ring plays first and the server ring second; runAnimatorSetWithRepeat then
     * loops this pair.
     */
    private fun makePingAnimatorSet(): AnimatorSet {

        val firstIconAlphaAnimator = getRingAnimator(serverItem)
        val secondIconAlphaAnimator = getRingAnimator(providerItem)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(
                secondIconAlphaAnimator,
                firstIconAlphaAnimator)

        return animatorSet
    }

    /**
     * Returns 11 for reverse and 21 for forward; makeTransferAnimatorSet passes the value on to
     * the dots view.
     */
    fun getDotsViewTransferAnimationMode(reverse: Boolean):Int{
        if(reverse){
            return 11

        } else{
            return 21
        }
    }

    /**
     * The flow is different depending on the direction.
     *
     *  Forward:
     *      Server Ring
     *      dots
     *      Provider Ring
     *  Reverse:
     *      Provider Ring
     *      dots
     *      Server Ring
     */
    private fun makeTransferAnimatorSet(reverse: Boolean): AnimatorSet {

        val initialRingAnimator : Animator
        val dotsAnimatorSet : Animator
        val finalRingAnimator : Animator

        val dotsViewTransferAnimationMode = getDotsViewTransferAnimationMode(reverse)

        if(reverse){
            initialRingAnimator = getRingAnimator(providerItem)
            dotsAnimatorSet = dotsItem.getAnimationForMode(dotsViewTransferAnimationMode, 300)
            finalRingAnimator = getRingAnimator(serverItem)
        }else{
            initialRingAnimator = getRingAnimator(serverItem)
            dotsAnimatorSet = dotsItem.getAnimationForMode(dotsViewTransferAnimationMode, 300)
            finalRingAnimator = getRingAnimator(providerItem)
        }

        // The dots animator was built with 300, but its duration is set to 400 here before
        // playSequentially, so it plays for 400 while the ring animators keep their own durations.
        val animatorSet = AnimatorSet().apply {

            //TODO: How long should each be?
            dotsAnimatorSet.duration = 400

            playSequentially(
                initialRingAnimator,
                dotsAnimatorSet,
                finalRingAnimator)
        }

        return animatorSet
    }

    private fun runAnimatorSetWithRepeat(viewScope: ViewScope, animatorSet: AnimatorSet) {
        // The runner is registered with viewScope, manages the set, repeats it and starts it at
        // once; the caller keeps its own reference so it can cancel the set later.
        FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScope(viewScope).manage(animatorSet).repeat().createAndStartAnimator()
    }

    /**
     * Both alpha arguments are 0.5f, the same alpha that stopCurrentAnimation puts back on the
     * icons.
     */
    private fun getRingAnimator(view: HostProviderAssemblyItem): Animator = view.getIconAlphaAnimator(0.5f, 0.5f)

    /**
     * Cancels and then ends the stored set and clears the reference, so a second call does
     * nothing.
     */
    protected fun stop() {
        animatorSet?.let {
            it.cancel()
            it.end()
            animatorSet = null
        }
    }

    /**
     * The animation is stopped before super.onDestroy, so the set no longer drives the holder's
     * views once it is torn down.
     */
    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    /**
     * One visibility value drives all six secondary views, so they always show or hide together.
     */
    override fun onBottomSheetSecondaryPeekModeVisibility(visibility: Int) {
        bottomSheetDivider.visibility = visibility
        bottomSheetUnitsLabel.visibility = visibility
        unitsTabLayout.visibility = visibility
        bottomSheetScaleLabel.visibility = visibility
        scaleTabLayout.visibility = visibility
        connectionsItem.visibility = visibility
    }

    /**
     * TabLayout.BaseOnTabSelectedListener
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        if (tab == null) {
            return
        }

        val position = tab.position

        // Tab positions map through the companion tables, and an index with no mapping gives null
        // and sends no event; for example, position 1 in the units tabs sends
        // onUnitSelected(UNIT_ID_MEGABYTES).
        when (tab.parent?.id) {
            R.id.bottom_sheet_units_tabs -> {
                unitIdForTabIndex(position)?.let {
                    userEventHandler?.onUnitSelected(it)
                }
            }
            R.id.bottom_sheet_gauge_scale_tabs -> {
                scaleIdForScaleIndex(position)?.let {
                    userEventHandler?.onScaleSelected(it)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
    }

    /**
     * Unlike stop, this keeps the reference in animatorSet, so a later call cancels and resets the
     * icons again; it does nothing when no set has been stored.
     */
    fun stopCurrentAnimation() {
        animatorSet?.let {
            it.cancel()
            dotsItem.hideTheDots()
            serverItem.setIconAlphaTo(0.5f)
            providerItem.setIconAlphaTo(0.5f)
        }
    }

    private fun updateProviderItemWithVpnInfo(provider: UiProvider) {
        providerItem.setShowLock(provider.vpnConnected)
        // When the provider has no VPN endpoint, the device model name is shown as the subtitle
        // instead.
        val endpoint = provider.vpnEndpoint ?: Build.MODEL
        providerItem.setSubtitle(endpoint)
    }

    /**
     * For example, unitId UNIT_ID_MEGABYTES gives tab index 1, the scale labels are formatted from
     * GAUGE_SCALE_MEGABYTES, unit tab 1 is selected, and then the scale tab for scaleId is
     * selected; an unknown unitId makes tabIndexForUnitId return null and changes nothing.
     */
    fun updateTabLayouts(unitId: Int, scaleId: Int) {
        tabIndexForUnitId(unitId)?.let { userUnitTabIndex ->

            val gaugeUnits = when (unitId) {
                // The else branch returns from updateTabLayouts as a whole, since let is inline.
                UserSettings.UNIT_ID_MEGABITS ->
                    UserSettings.GAUGE_SCALE_MEGABITS
                UserSettings.UNIT_ID_MEGABYTES ->
                    UserSettings.GAUGE_SCALE_MEGABYTES
                UserSettings.UNIT_ID_KILOBYTES ->
                    UserSettings.GAUGE_SCALE_KILOBYTES
                else -> return
            }

            // Each entry of the gauge scale list is formatted into the scale tab at the same
            // index.
            gaugeUnits.forEachIndexed { index, units ->
                scaleTabLayout.setTextAtPosition(index, resources.getString(R.string.dranenor_settings_gauge_scale_label_format, units))
            }

            // Update units selection - disable listener prevent feedback loop
            unitsTabLayout.removeOnTabSelectedListener(this)
            unitsTabLayout.getTabAt(userUnitTabIndex)?.select()
            unitsTabLayout.addOnTabSelectedListener(this)

            // Update scale selection - disable listener prevent feedback loop
            scaleIndexForScaleId(scaleId)?.let { scaleIndex ->
                scaleTabLayout.removeOnTabSelectedListener(this)
                // If scaleId has no tab index, the scale labels have still been rewritten but the
                // selected scale tab stays as it was.
                scaleTabLayout.getTabAt(scaleIndex)?.select()
                scaleTabLayout.addOnTabSelectedListener(this)
            }
        }
    }

    companion object {

        /**
         * These indices must match the order of tabs in the units and scale layouts, since
         * onTabSelected and updateTabLayouts use them as tab positions.
         */
        @JvmField
        val UNIT_MEGABITS_TAB_INDEX = 0

        @JvmField
        val UNIT_MEGABYTES_TAB_INDEX = 1

        @JvmField
        val UNIT_KILOBYTES_TAB_INDEX = 2

        @JvmField
        val SCALE_LOW_TAB_INDEX = 0

        @JvmField
        val SCALE_MEDIUM_TAB_INDEX = 1

        @JvmField
        val SCALE_HIGH_TAB_INDEX = 2

        /**
         * tabIndexForUnitId and unitIdForTabIndex are inverses over the three units, and any other
         * input gives null.
         */
        fun tabIndexForUnitId(unitId: Int): Int? {
            return when (unitId) {
                UserSettings.UNIT_ID_MEGABITS ->
                    UNIT_MEGABITS_TAB_INDEX
                UserSettings.UNIT_ID_MEGABYTES ->
                    UNIT_MEGABYTES_TAB_INDEX
                UserSettings.UNIT_ID_KILOBYTES ->
                    UNIT_KILOBYTES_TAB_INDEX

                else ->
                    null
            }
        }

        fun unitIdForTabIndex(tabIndex: Int): Int? {
            return when (tabIndex) {
                UNIT_MEGABITS_TAB_INDEX ->
                    UserSettings.UNIT_ID_MEGABITS
                UNIT_MEGABYTES_TAB_INDEX ->
                    UserSettings.UNIT_ID_MEGABYTES
                UNIT_KILOBYTES_TAB_INDEX ->
                    UserSettings.UNIT_ID_KILOBYTES

                else ->
                    null
            }
        }

        /**
         * The scale pair is inverse in the same way; for example, scaleIdForScaleIndex(2) gives
         * SCALE_ID_HIGH and scaleIndexForScaleId(SCALE_ID_HIGH) gives 2.
         */
        fun scaleIndexForScaleId(scaleId: Int): Int? {
            return when (scaleId) {
                UserSettings.SCALE_ID_LOW ->
                    SCALE_LOW_TAB_INDEX
                UserSettings.SCALE_ID_MEDIUM ->
                    SCALE_MEDIUM_TAB_INDEX
                UserSettings.SCALE_ID_HIGH ->
                    SCALE_HIGH_TAB_INDEX

                else ->
                    null
            }
        }

        fun scaleIdForScaleIndex(scaleIndex: Int): Int? {
            return when (scaleIndex) {
                SCALE_LOW_TAB_INDEX ->
                    UserSettings.SCALE_ID_LOW
                SCALE_MEDIUM_TAB_INDEX ->
                    UserSettings.SCALE_ID_MEDIUM
                SCALE_HIGH_TAB_INDEX ->
                    UserSettings.SCALE_ID_HIGH

                else ->
                    null
            }
        }
    }
}
