/*
 * Contract for a view that shows or hides one user prompt.
 */
package com.dranenor.speedtest.app.userprompt.view;

import com.dranenor.speedtest.app.userprompt.UserPrompt;

public interface UserPromptView
{
    void hide(Boolean withAnim);
    boolean isAssociatedPrompt(UserPrompt prompt);
    void show();
}
