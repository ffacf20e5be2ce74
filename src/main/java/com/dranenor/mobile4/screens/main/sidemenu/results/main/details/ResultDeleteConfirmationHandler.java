/*
 * Handles the answer to the delete prompt for one stored result. On confirm it deletes the result
 * through the presenter's interactor, then logs an event and asks the presenter's delegate to
 * leave the detail screen. Reject and dismiss do nothing.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.tools.logging.O2EventLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

class ResultDeleteConfirmationHandler implements UserConfirmationPromptManager.UserConfirmationPromptHandler {

    final ResultDetailPresenter presenter;
    final String resultLocalGuid;

    ResultDeleteConfirmationHandler(ResultDetailPresenter presenter, String resultLocalGuid) {
        this.presenter = presenter;
        this.resultLocalGuid = resultLocalGuid;
    }

    @Override
    public void onUserConfirmed() {
        // observeOn moves the completion callback to the main thread before it calls the delegate
        // to close the screen.
        presenter.mInteractor.deleteResultItem(resultLocalGuid).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            O2EventLog.addEvent("deleteDetailedResultSuccess");
            presenter.mDelegate.onExitResultDetail();
        }).subscribe(() -> {
        }, throwable -> {
            // A failed delete keeps the result and leaves the screen open.
        });

    }

    @Override
    public void onUserRejected() {
        // do nothing
    }

    @Override
    public void onUserDismissed() {
        // do nothing
    }
}
