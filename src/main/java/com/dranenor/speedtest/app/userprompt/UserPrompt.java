/*
 * Prompt contract: an id that views match against, and a view built by a factory.
 */
package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

public interface UserPrompt
{
    long getId();
    UserPromptView createView(PromptViewFactory factory);
}
