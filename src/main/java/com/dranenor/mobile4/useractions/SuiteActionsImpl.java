/*
 * Forwards each of the three user requests unchanged, with no checks of its own, to the matching
 * request method of the engine given at construction.
 */
package com.dranenor.mobile4.useractions;

import com.dranenor.mobile4.app.UserSuiteEngine;

public class SuiteActionsImpl implements SuiteActions {

    private final UserSuiteEngine mUserSuiteEngine;

    public SuiteActionsImpl(UserSuiteEngine userSuiteEngine) {
        mUserSuiteEngine = userSuiteEngine;
    }

    @Override
    public void startTest() {
        mUserSuiteEngine.onStartTestRequested();
    }

    @Override
    public void restartTest() {
        mUserSuiteEngine.onRestartTestRequested();
    }

    @Override
    public void cancelTest() {
        mUserSuiteEngine.onCancelTestRequested();
    }
}
