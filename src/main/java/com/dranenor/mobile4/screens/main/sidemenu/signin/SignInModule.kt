/*
 * Binds the sign-in screen's interactor, presenter and user intents for the fragment subcomponent.
 * Each binding is FragmentScope, so one subcomponent creates each object at most once and shares
 * it. The presenter therefore gets the same interactor that the subcomponent holds. The
 * repository, sign-in manager, navigation manager and analytics must be supplied by the enclosing
 * graph.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager

import dagger.Module
import dagger.Provides

@Module
class SignInModule {

    @FragmentScope
    @Provides
    fun providesSignInInteractor(
        accountCredentialsRepository: AccountCredentialsRepository,
        accountSignInManager: AccountSignInManager
    ): SignInInteractor {
        return SignInInteractorImpl(accountCredentialsRepository, accountSignInManager)
    }

    @FragmentScope
    @Provides
    fun providesSignInPresenter(
        interactor: SignInInteractor,
        accountAnalytics: AccountAnalytics
    ): SignInPresenter {
        return SignInPresenterImpl(interactor, accountAnalytics)
    }

    @FragmentScope
    @Provides
    fun providesSignInUserIntents(
        accountCredentialsRepository: AccountCredentialsRepository,
        accountSignInManager: AccountSignInManager,
        sideMenuWebViewNavigationManager: SideMenuWebViewNavigationManager,
        accountAnalytics: AccountAnalytics
    ): SignInUserIntents {
        // Intents act on the repository and sign-in manager directly rather than through the
        // interactor.
        return SignInUserIntentsImpl(
            accountCredentialsRepository,
            accountSignInManager,
            sideMenuWebViewNavigationManager,
            accountAnalytics
        )
    }
}
