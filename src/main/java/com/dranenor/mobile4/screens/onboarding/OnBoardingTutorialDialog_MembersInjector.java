/*
 * Fills the userIntents field of an OnBoardingTutorialDialog with a value taken from a Provider of
 * OnBoardingUserIntents.
 */
package com.dranenor.mobile4.screens.onboarding;

import dagger.MembersInjector;

public final class OnBoardingTutorialDialog_MembersInjector implements MembersInjector<OnBoardingTutorialDialog> {
    private final javax.inject.Provider<OnBoardingUserIntents> userIntentsProvider;

    public OnBoardingTutorialDialog_MembersInjector(javax.inject.Provider<OnBoardingUserIntents> userIntentsProvider) {
        this.userIntentsProvider = userIntentsProvider;
    }

    public static MembersInjector<OnBoardingTutorialDialog> create(javax.inject.Provider<OnBoardingUserIntents> userIntentsProvider) {
        return new OnBoardingTutorialDialog_MembersInjector(userIntentsProvider);
    }

    public static void injectUserIntents(OnBoardingTutorialDialog onBoardingTutorialDialog, OnBoardingUserIntents onBoardingUserIntents) {
        // Writes the field directly, so userIntents must stay visible to this package for
        // injection to compile.
        onBoardingTutorialDialog.userIntents = onBoardingUserIntents;
    }

    /**
     * The dialog's userIntents stays unset until this runs, so it must be called before the dialog
     * reads that field.
     */
    public void injectMembers(OnBoardingTutorialDialog onBoardingTutorialDialog) {
        injectUserIntents(onBoardingTutorialDialog, this.userIntentsProvider.get());
    }
}
