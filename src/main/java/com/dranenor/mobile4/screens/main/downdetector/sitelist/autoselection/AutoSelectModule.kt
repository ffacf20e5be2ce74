/*
 * Wires auto-selection for one fragment-scoped component: the manager is built from the
 * Downdetector data source and push notification manager, the interactor and user intent both
 * receive that manager, and the presenter receives the interactor. Every binding is
 * @FragmentScope, so each component holds one instance of each.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import dagger.Module
import dagger.Provides

@Module
class AutoSelectModule {

    /**
     * The interactor and the user intent must get this same manager instance, because a list
     * submitted through the user intent resolves the emitter captured when the presenter
     * subscribes through the interactor.
     */
    @FragmentScope
    @Provides
    fun providesAutoSelectionDataSource(
        downdetectorAppDataSource: DowndetectorAppDataSource,
        ddPushNotificationManager: DDPushNotificationManager
    ): AutoSelectionManager =
        AutoSelectionManagerImpl(downdetectorAppDataSource, ddPushNotificationManager)

    @FragmentScope
    @Provides
    fun providesAutoSelectionInteractor(
        displayLayout: DowndetectorDisplayLayout,
        autoSelectionManager: AutoSelectionManager
    ): AutoSelectionInteractor =
        AutoSelectionInteractorImpl(displayLayout, autoSelectionManager)

    @FragmentScope
    @Provides
    fun providesAutoSelectionPresenter(
        interactor: AutoSelectionInteractor
    ): AutoSelectionPresenter =
        AutoSelectionPresenterImpl(interactor)

    @FragmentScope
    @Provides
    fun providesAutoSelectionUserIntent(
        downdetectorNavigator: DowndetectorNavigator,
        autoSelectionManager: AutoSelectionManager
    ): AutoSelectionUserIntent =
        AutoSelectionUserIntentImpl(downdetectorNavigator, autoSelectionManager)
}
