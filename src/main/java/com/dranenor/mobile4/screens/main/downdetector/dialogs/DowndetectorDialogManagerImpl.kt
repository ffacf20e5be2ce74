/*
 * Shows the Downdetector mini onboarding dialog once the presenter reports a loaded site list.
 * attach stores the host ViewGroup and subscribes to the presenter's view states. A SiteList state
 * in DrawerState.SiteListLoaded with neither loading error flag set, together with a true
 * homeScreenManager.shouldShowDowndetectorMiniOnboarding(), calls showMiniOnboardingDialog. The
 * dialog's buttons switch the home screen tab, send analytics and hide the dialog. detach clears
 * the subscription and drops the ViewGroup, so a dialog can only be placed between attach and
 * detach.
 */
package com.dranenor.mobile4.screens.main.downdetector.dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.homescreen.HomeScreenLocationOption
import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.app.homescreen.HomeScreenTab
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenter
import com.dranenor.speedtest.downdetector.presentation.main.DdViewState
import com.dranenor.speedtest.downdetector.presentation.main.DrawerState
import io.reactivex.disposables.CompositeDisposable

@OpenForTesting
open class DowndetectorDialogManagerImpl(private val homeScreenManager: HomeScreenManager,
                                         private val context: Context,
                                         private val analytics: HomeScreenAnalytics,
                                         private val downdetectorPresenter: AndroidDowndetectorPresenter): DowndetectorDialogManagerLifeCycle {

    private var dialog: DowndetectorDialog? = null
    private var viewGroup: ViewGroup? = null
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Secondary button: switches to the Speedtest tab with the onboarding prompt as the location,
     * logs the choice, then hides the dialog.
     */
    private val speedTestButtonListener = View.OnClickListener {
        homeScreenManager.setHomeScreen(HomeScreenTab.SPEEDTEST, HomeScreenLocationOption.DOWNDETECTOR_ONBOARDING_PROMPT)
        analytics.sendHomeSelectSpeedtest()
        dismissDialog()
    }

    /**
     * Primary button: the same steps as the Speedtest listener, but for the Downdetector tab.
     */
    private val downdetectorButtonListener = View.OnClickListener {
        homeScreenManager.setHomeScreen(HomeScreenTab.DOWNDETECTOR, HomeScreenLocationOption.DOWNDETECTOR_ONBOARDING_PROMPT)
        analytics.sendHomeSelectDowndetector()
        dismissDialog()
    }

    /**
     * Used for both the close button and a tap on the background, so both are logged as a
     * dismissal.
     */
    private val closeButtonListener = View.OnClickListener {
        analytics.sendHomeSelectionDismissed()
        dismissDialog()
    }

    private fun dismissDialog() {
        dialog?.hide()
    }

    override fun attach(viewGroup: ViewGroup) {
        this.viewGroup = viewGroup

        downdetectorPresenter.observeViewStateRx()
            .subscribeWith(alarmingObserverOf { ddViewState ->
                when (ddViewState) {
                    is DdViewState.SiteDetail -> {}
                    is DdViewState.SiteList -> {
                        if (ddViewState.drawerState is DrawerState.SiteListLoaded &&
                                !ddViewState.showLoadingErrorDialog &&
                                !ddViewState.showRefreshLoadingErrorDialog) {
                            if (homeScreenManager.shouldShowDowndetectorMiniOnboarding()) {
                                // Show dialog and submit analytics
                                showMiniOnboardingDialog()
                            }
                        }
                    }
                    null -> {}
                }
            })
            .manageWith(disposable)
    }

    override fun detach() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a later attach can add
        // a new subscription to it.
        disposable.clear()
        this.viewGroup = null;
    }


    /**
     * Being internal open, this step can be overridden by a subclass within the module. Each call
     * creates a new DowndetectorDialog and adds it to viewGroup, and no dialog is built while no
     * ViewGroup is attached.
     */
    internal open fun showMiniOnboardingDialog(){
        viewGroup?.let {
            dialog = DowndetectorDialog(context, it)
            dialog?.apply {
                setOnOkButton(downdetectorButtonListener)
                setOnSecondaryButton(speedTestButtonListener)
                setOnCancelButton(closeButtonListener)
                setOnBackgroundTapped(closeButtonListener)
                setMiniOnboardingUi()
                show()
            }
        }
        analytics.sendOpenScreenOnboardingHomeDD()
        homeScreenManager.setDowndetectorMiniOnboardingShown()
    }
}
