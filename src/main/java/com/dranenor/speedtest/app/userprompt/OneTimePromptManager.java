package com.dranenor.speedtest.app.userprompt;

/**
 * Feed of one-time prompts that can be created from a date and a message.
 */
public interface OneTimePromptManager extends UserPromptFeed, UserPromptCompleteHandler {

    /**
     * Pass in a timestamp that is the start of day of the target date
     *
     * For example, 2016-01-31 => "2016-01-31"
     */
    void createOneTimePrompt(String timestamp, String message);
}
