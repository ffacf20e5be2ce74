/*
 * Turns the video module's user intents method into a provider that needs three dependencies: a
 * results manager, a side menu and a user confirmation prompt manager. get() reads each one from
 * its own provider and delegates to the static providesVideoResultsUserIntents, which calls the
 * module and null-checks its result. Nothing is cached, so every get() queries all three providers
 * and the module again.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoResultsModule_ProvidesVideoResultsUserIntentsFactory implements Factory<VideoResultsUserIntents> {
    private final VideoResultsModule module;

    private final javax.inject.Provider<ResultsManager> resultsManagerProvider;

    private final javax.inject.Provider<SideMenu> sideMenuProvider;

    private final javax.inject.Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

    public VideoResultsModule_ProvidesVideoResultsUserIntentsFactory(VideoResultsModule module,
                                                                     javax.inject.Provider<ResultsManager> resultsManagerProvider,
                                                                     javax.inject.Provider<SideMenu> sideMenuProvider,
                                                                     javax.inject.Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider) {
        this.module = module;
        this.resultsManagerProvider = resultsManagerProvider;
        this.sideMenuProvider = sideMenuProvider;
        this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    }

    public static VideoResultsModule_ProvidesVideoResultsUserIntentsFactory create(VideoResultsModule module,
                                                                                   javax.inject.Provider<ResultsManager> resultsManagerProvider,
                                                                                   javax.inject.Provider<SideMenu> sideMenuProvider,
                                                                                   javax.inject.Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider) {
        // The constructor and create take the providers in the order get() reads them. Swapping
        // two of them would not compile, because each provider has a different type argument.
        return new VideoResultsModule_ProvidesVideoResultsUserIntentsFactory(module, resultsManagerProvider, sideMenuProvider, userConfirmationPromptManagerProvider);
    }

    @Override
    public VideoResultsUserIntents get() {
        // Java evaluates arguments left to right, so the results manager is fetched first, then
        // the side menu, then the prompt manager. If one provider throws, the providers after it
        // are not called and the module is never reached.
        return providesVideoResultsUserIntents(module, resultsManagerProvider.get(), sideMenuProvider.get(), userConfirmationPromptManagerProvider.get());
    }

    /**
     * Static form for callers that already hold all three dependencies. The module's result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VideoResultsUserIntents providesVideoResultsUserIntents(
            VideoResultsModule instance, ResultsManager resultsManager, SideMenu sideMenu,
            UserConfirmationPromptManager userConfirmationPromptManager) {
        // A null from the module is turned into a NullPointerException by Preconditions, so this
        // method never returns null to the provider's callers.
        return Preconditions.checkNotNullFromProvides(instance.providesVideoResultsUserIntents(resultsManager, sideMenu, userConfirmationPromptManager));
    }
}
