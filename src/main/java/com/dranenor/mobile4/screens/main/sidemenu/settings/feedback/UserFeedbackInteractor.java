/*
 * The single operation the presenter uses to hand off a user's feedback text.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

interface UserFeedbackInteractor {

    void submitFeedback(String feedback);
}
