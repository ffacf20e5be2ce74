/*
 * Supplies the side menu home's prompt feed handler, interactor, presenter and user intents to the
 * fragment's subcomponent, each as one instance per subcomponent through @FragmentScope. The
 * interactor feeds the presenter. The prompt manager named accountUserConfirmationPromptManager is
 * passed to both the prompt feed handler and the user intents.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.speedtest.app.userprompt.UserPromptFeed
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class SideMenuHomeModule {
    @Provides
    @FragmentScope
    fun providesLifeCycleSideMenuHomePromptFeedHandler(
        @Named("accountUserConfirmationPromptManager")
        userConfirmationPromptManager: UserConfirmationPromptManager,
        removableUserPromptFeed: RemovableUserPromptFeed
    ): SideMenuHomePromptFeedHandler {
        // The named prompt manager is the only entry in this list. Wrapping it in
        // CompositeUserPromptFeed gives the UserPromptFeed that the handler installs on resume.
        val feeds = listOf(
            userConfirmationPromptManager
        )
        val feed: UserPromptFeed = CompositeUserPromptFeed(feeds)
        return SideMenuHomePromptFeedHandlerImpl(
            removableUserPromptFeed,
            feed
        )
    }

    @Provides
    @FragmentScope
    fun providesSideMenuHomeInteractorImpl(
        accountSignInManager: AccountSignInManager
    ): SideMenuHomeInteractor {
        // Sign-in state reaches the presenter only through this interactor, which reads it from
        // AccountSignInManager.
        return SideMenuHomeInteractorImpl(accountSignInManager)
    }

    @Provides
    @FragmentScope
    fun providesSideMenuHomePresenter(interactor: SideMenuHomeInteractor): SideMenuHomePresenter {
        // The presenter depends on nothing but the interactor, so its view state comes only from
        // sign-in state.
        return SideMenuHomePresenterImpl(interactor)
    }

    @Provides
    @FragmentScope
    fun providesSideMenuHomeUserIntents(
        accountSignInManager: AccountSignInManager,
        @Named("accountUserConfirmationPromptManager")
        userConfirmationPromptManager: UserConfirmationPromptManager,
        sideMenuWebViewNavigationManager: SideMenuWebViewNavigationManager,
        accountAnalytics: AccountAnalytics
    ): SideMenuHomeUserIntents {
        // The user intents get the sign-in manager, the named prompt manager, web view navigation
        // and account analytics, which is everything the fragment's account buttons call into.
        return SideMenuHomeUserIntentsImpl(
            accountSignInManager,
            userConfirmationPromptManager,
            sideMenuWebViewNavigationManager,
            accountAnalytics
        )
    }
}
