/*
 * openTab builds the VPN fragment module's presenter over collaborators shared within a test.
 * These are a navigation interactor, a purchase manager from PurchaseManagerLoader, VpnPrefsImpl
 * over the settings db and no-op warning and receipt managers, with fresh account, connection and
 * server managers each time. Because the prefs live in the shared settings db, a second openTab in
 * the same test sees what the first stored. Prompt and bottom-sheet states are recorded with
 * TestObservers. back() requests back navigation from the shared interactor and idles the main
 * looper, so the presenter's reaction is recorded.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.app.Application
import android.os.Looper
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.mobile4.app.AppModule
import com.dranenor.mobile4.app.AppModule_NavigatorFactory
import com.dranenor.mobile4.app.interactor.InteractorImpl
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.INSTALL
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.LEARN_MORE
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.NONE
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.PRIVACY
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.SYSTEM_VPN
import com.dranenor.speedtest.purchase.PurchaseManager
import com.dranenor.speedtest.purchase.PurchaseManagerLoader
import com.dranenor.speedtest.purchase.ReceiptSynchronizer
import com.dranenor.speedtest.vpn.VpnAccountManagerImpl
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnServerManagerImpl
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.StaticSettingsDb
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The VPN tab's connect prompts through the fragment module's presenter and interactor:
 * the privacy prompt comes first until accepted and is remembered, the system VPN permission
 * follows, a refusal shows the install information, and a back press closes an open prompt or the
 * server drawer through the main screen's back navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnPromptsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settings = SettingsDbShim().also { StaticSettingsDb.setContext(app) }
    /**
     * Only the navigator is passed; the other nine arguments are null.
     */
    private val navigation = InteractorImpl(AppModule_NavigatorFactory.navigator(AppModule(app)),
        null, null, null, null, null, null, null, null, null)
    /**
     * Purchases use their own private preferences file (mode 0 is MODE_PRIVATE).
     */
    private val purchases = PurchaseManagerLoader().createPurchaseManager(app, app.getSharedPreferences("purchases", 0), null)
    /**
     * Never reports a warning.
     */
    private val warnings = object : VpnWarningManager {
        override fun initialize() {}
        override fun observeVpnWarningState(): Observable<Boolean> = Observable.just(false)
    }
    /**
     * Both methods do nothing.
     */
    private val receipts = object : ReceiptSynchronizer {
        override fun initialize(purchaseManager: PurchaseManager, appVisibilityMonitor: AppVisibilityMonitor) {}
        override fun initSynchronizationProcess() {}
    }

    /** The VPN tab as it opens: its module's presenter, ready. */
    private fun openTab(): Pair<VpnPresenter, TestObserver<UiVpnPromptState>> {
        val module = VpnDagger.FragmentModule()
        val presenter = module.provideVpnPresenter(module.provideVpnInteractor(navigation, VpnAccountManagerImpl(),
            VpnConnectionManager(), VpnPrefsImpl(settings), VpnController(), VpnErrorMessageManager(), purchases, receipts,
            VpnServerManagerImpl(), warnings))
        // Subscribed before onReady, so the prompt state's first value is recorded.
        val prompts = presenter.observeUserPromptState().test()
        presenter.onReady()
        return presenter to prompts
    }

    private fun back() {
        // Subscribing with test() makes the request; idling runs the reactions posted to the main
        // looper.
        navigation.requestBackNav().test()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstConnectAsksForPrivacyThenForTheSystemPermission() {
        val (presenter, prompts) = openTab()
        presenter.onStartVpn()
        presenter.userAcceptedPrivacyPrompt()
        presenter.userRespondedToVpnPermissionRequest(true)
        // NONE on subscription, PRIVACY at the first connect, NONE once accepted, then SYSTEM_VPN;
        // the granted permission adds no further value.
        assertEquals(listOf(UiVpnPromptState.NONE, PRIVACY, NONE, SYSTEM_VPN), prompts.values())

        // A second tab over the same settings skips the privacy prompt, since its acceptance was
        // stored by the first.
        val (again, laterPrompts) = openTab()
        again.onStartVpn()
        assertEquals(listOf(NONE, SYSTEM_VPN), laterPrompts.values())
    }

    @Test
    fun aRefusalShowsTheInstallInformationAndBackClosesPromptsAndTheDrawer() {
        val (presenter, prompts) = openTab()
        presenter.onStartVpn()
        shadowOf(Looper.getMainLooper()).idle()
        back()
        // A back press with the privacy prompt open brings NONE.
        assertEquals(listOf(NONE, PRIVACY, NONE), prompts.values())

        presenter.onNullVpnServicePrepareIntent()
        presenter.userCancelPrivacyPrompt()
        presenter.userRespondedToVpnPermissionRequest(false)
        presenter.userReadInstallDialog()
        presenter.onLearnMorePressed()
        shadowOf(Looper.getMainLooper()).idle()
        back()
        // The five calls and the back press add seven more values, which end on NONE right after
        // LEARN_MORE.
        assertEquals(listOf(NONE, PRIVACY, NONE, NONE, PRIVACY, NONE, INSTALL, NONE, LEARN_MORE, NONE), prompts.values())

        // Subscribed only now, so it starts from NOT_EXPANDED.
        val sheet = presenter.observeBottomSheetState().test()
        presenter.onBottomSheetStateUpdate(UiVpnBottomSheetState.EXPANDED)
        shadowOf(Looper.getMainLooper()).idle()
        back()
        // A back press with the drawer expanded collapses it to NOT_EXPANDED.
        assertEquals(listOf(UiVpnBottomSheetState.NOT_EXPANDED, UiVpnBottomSheetState.EXPANDED, UiVpnBottomSheetState.NOT_EXPANDED),
            sheet.values())
    }
}
