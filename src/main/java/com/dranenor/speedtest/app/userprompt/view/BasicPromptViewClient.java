package com.dranenor.speedtest.app.userprompt.view;

/**
 * BasicPromptViewClient
 *
 * This interface is exposed by the base class of a prompt. A presenter view/control can
 * then query the prompt for the display data it needs and report the user's acknowledgement
 * or cancellation
 */
public interface BasicPromptViewClient {
    /**
     * Either getter may return null; the view then leaves that text unset.
     */
    String getMessage();
    String getTitle();
    void onAcknowledge();
    void onCancel();
}
