package com.dranenor.speedtest.app.userprompt;

/**
 * Abstraction of a place to store one-time notification acknowledgement timestamps
 */
public interface OneTimePromptDatastore {
    /**
     * Sentinel for no acknowledged prompt. Negative inputs are meant to collapse to it, so -5
     * becomes -1.
     */
    public static final long UNDEFINED_DATE = -1L;

    /**
     * Should return the timestamp of the last acknowledged prompt, or
     * UNDEFINED_DATE (-1) if no prompts have been acknowledged before.
     */
    public long getAcknowledgedTimestamp();

    /**
     * Update the timestamp that is considered the last acknowledged prompt state.
     *
     * Note that negative inputs should be forced to be equal to UNDEFINED_DATE.
     */
    public void setAcknowledgedTimestamp(long timestamp);
}
