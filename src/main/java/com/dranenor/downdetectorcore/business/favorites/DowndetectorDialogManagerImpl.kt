/*
 * Decides which dialog the UI should show and holds the current state in a behavior subject that
 * starts at None. On construction it subscribes to the favorites stream. When a favorite was just
 * added, the push delegate allows the prompt and the push flag is on, it emits the permission
 * dialog and records it as shown. The other calls set state directly: dismiss resets to None, and
 * onboarding is emitted only when the push flag is on.
 */
package com.dranenor.downdetectorcore.business.favorites

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.downdetectorcore.extras.DowndetectorFlags
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf

internal class DowndetectorDialogManagerImpl(
    private val flags: DowndetectorFlags,
    private val downdetectorPushPermissionDelegate: DowndetectorPushPermissionDelegate,
    private val downdetectorFavoritesManager: DowndetectorFavoritesManager,
    private val scope: DisposableScope
) : DowndetectorDialogManager {

    /**
     * A new subscriber receives the latest state at once, so a late observer still sees a pending
     * dialog.
     */
    private val _state: BehaviorSubject<DowndetectorDialogState> = BehaviorSubject(DowndetectorDialogState.None)

    init {
        downdetectorFavoritesManager.observeFavorites().subscribe(
            alarmingObserverOf(scope.compositeDisposable) { favoriteSitesState ->
                val favoritesAdded: Boolean =
                    (favoriteSitesState is FavoriteSitesState.FavoritesAllowedState) && favoriteSitesState.added

                // All three must hold. A publish with added false, for example after a removal,
                // never prompts.
                if (
                    favoritesAdded &&
                    downdetectorPushPermissionDelegate.shouldShowPushPermissionDialog() &&
                    flags.ddPushEnabled
                ) {
                    _state.onNext(DowndetectorDialogState.PushPermissionDialog)
                    // Recorded after emitting. Whether later favorites prompt again depends on the
                    // delegate's shouldShowPushPermissionDialog.
                    downdetectorPushPermissionDelegate.setPushPermissionDialogShown()
                }
            }
        )
    }

    override fun dismissDialog() {
        _state.onNext(DowndetectorDialogState.None)
    }

    override fun displayPushOnboardingDialogState() {
        if (flags.ddPushEnabled) {
            _state.onNext(DowndetectorDialogState.PushOnboardingDialog)
        }
    }

    override fun observeDialogState(): Observable<DowndetectorDialogState> = _state

    override fun setPushPermissionDontAskAgain(dontAskAgain: Boolean) {
        downdetectorPushPermissionDelegate.setDontShowAgain(dontAskAgain)
    }
}
