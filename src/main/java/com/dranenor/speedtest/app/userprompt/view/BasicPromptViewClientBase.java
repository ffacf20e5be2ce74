/*
 * Base for simple prompts: it stores a fixed title and body for BasicPromptViewClient and passes
 * the completion handler to UserPromptForCompleteHandlerBase. onAcknowledge and onCancel are not
 * implemented here.
 */
package com.dranenor.speedtest.app.userprompt.view;

import com.dranenor.speedtest.app.userprompt.UserPromptCompleteHandler;
import com.dranenor.speedtest.app.userprompt.UserPromptForCompleteHandlerBase;

public abstract class BasicPromptViewClientBase
        extends UserPromptForCompleteHandlerBase implements BasicPromptViewClient {
    private final String mTitle;
    private final String mMessage;

    /**
     * The body argument is what getMessage returns.
     */
    public BasicPromptViewClientBase(UserPromptCompleteHandler completeHandler, final String title, final String body) {
        super(completeHandler);
        mTitle = title;
        mMessage = body;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
