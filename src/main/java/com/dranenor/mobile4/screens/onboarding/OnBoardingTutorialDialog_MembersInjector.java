package com.dranenor.mobile4.screens.onboarding;

import dagger.b;

/**
 * Sets the userIntents field of an OnBoardingTutorialDialog that has already been constructed.
 */
public final class OnBoardingTutorialDialog_MembersInjector implements b<OnBoardingTutorialDialog> {
    private final javax.inject.b<OnBoardingUserIntents> userIntentsProvider;

    public OnBoardingTutorialDialog_MembersInjector(javax.inject.b<OnBoardingUserIntents> userIntentsProvider) {
        this.userIntentsProvider = userIntentsProvider;
    }

    public static b<OnBoardingTutorialDialog> create(javax.inject.b<OnBoardingUserIntents> userIntentsProvider) {
        return new OnBoardingTutorialDialog_MembersInjector(userIntentsProvider);
    }

    public static void injectUserIntents(OnBoardingTutorialDialog onBoardingTutorialDialog, OnBoardingUserIntents onBoardingUserIntents) {
        // The field is written directly, so userIntents must stay non-private and the dialog must
        // remain in this package.
        onBoardingTutorialDialog.userIntents = onBoardingUserIntents;
    }

    public void injectMembers(OnBoardingTutorialDialog onBoardingTutorialDialog) {
        injectUserIntents(onBoardingTutorialDialog, this.userIntentsProvider.get());
    }
}
