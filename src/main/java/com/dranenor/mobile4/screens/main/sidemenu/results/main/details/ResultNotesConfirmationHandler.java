/*
 * Saves the text entered in the notes prompt. On confirmation it trims the input and stores it for
 * the result guid through the presenter's interactor. Once the save completes, it reloads the
 * result if a view is still attached, so the screen shows the new note.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;

class ResultNotesConfirmationHandler implements InputTextConfirmationPromptManager.InputTextConfirmationPromptHandler {

    final ResultDetailPresenter presenter;
    final String resultLocalGuid;

    ResultNotesConfirmationHandler(ResultDetailPresenter presenter, String resultLocalGuid) {
        this.presenter = presenter;
        this.resultLocalGuid = resultLocalGuid;
    }

    @Override
    public void onUserConfirmed(CharSequence input) {
        presenter.mInteractor.saveNotesForResultId(resultLocalGuid, input.toString().trim()).doOnComplete(() -> {
            if (presenter.mResultDetailView != null) {
                presenter.loadData(resultLocalGuid);
            }
        }).subscribe();
    }

    @Override
    public void onUserRejected() {
    }

    @Override
    public void onUserDismissed() {
    }
}
