/*
 * Holds at most one one-time prompt, created from a "yyyy-MM-dd" date string and a message. A new
 * prompt replaces the current one only if its date is later than both the current prompt's date
 * and the last handled date. Acknowledging or cancelling a prompt clears it and advances the last
 * handled date; only acknowledging saves that date to the datastore. The last handled date starts
 * from the datastore's stored value, and the listener hears of every creation and completion.
 */
package com.dranenor.speedtest.app.userprompt;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OneTimePromptManagerImpl implements OneTimePromptManager {

    private final static String TAG = OneTimePromptManagerImpl.class.getSimpleName();

    private class VolatileDatastore implements OneTimePromptDatastore {
        /**
         * In-memory store used by the no-argument constructor; it starts at UNDEFINED_DATE, so a
         * new manager built this way accepts any valid date again.
         */
        private long mLastTimestamp = UNDEFINED_DATE;
        @Override
        public long getAcknowledgedTimestamp() {
            return mLastTimestamp;
        }

        @Override
        public void setAcknowledgedTimestamp(long timestamp) {
            mLastTimestamp = timestamp;
        }
    }

    private final OneTimePromptDatastore mDatastore;

    private UserPromptFeedListener mListener;
    private OneTimePrompt mCurrentPrompt;
    /**
     * Kept apart from the datastore because cancelled prompts advance this value for the life of
     * the manager without being persisted.
     */
    private long mLastHandledTimestamp = -1;


    public OneTimePromptManagerImpl() {
        mDatastore = new VolatileDatastore();
        initialize();
    }

    public OneTimePromptManagerImpl(OneTimePromptDatastore datastore) {
        if (datastore == null) {
            throw new NullPointerException("datastore is null");
        }
        mDatastore = datastore;
        initialize();
    }

    private void initialize() {
        long lastHandledTimestamp = mDatastore.getAcknowledgedTimestamp();
        setLastHandledTimestamp(lastHandledTimestamp);
    }

    private boolean isDateAfter(Date date, Date rhs) {
        // Fail early on a null date
        if (date == null) {
            throw new NullPointerException("rhs is null");
        }
        // Taking null means that all dates are "after" it
        if (rhs == null) {
            // getCurrentTimestamp and getLastHandledTimestamp return null when there is no current
            // prompt or no handled date, so those checks pass.
            return true;
        }
        return date.after(rhs);
    }

    private void notifyFeedChange() {
        UserPromptFeedListener listener = mListener;
        if (listener != null) {
            listener.onFeedChange();
        }
    }

    @Override
    public void onPromptComplete(UserPrompt prompt) {
        // Completions for any prompt other than the current one, including a prompt that was
        // already replaced, are ignored.
        if (prompt != mCurrentPrompt) {
            return;
        }
        OneTimePrompt p = mCurrentPrompt;
        mCurrentPrompt = null;
        setLastHandledTimestamp(p.getTimestamp());
        if (p.isAcknowledged()) {
            mDatastore.setAcknowledgedTimestamp(p.getTimestamp());
        }
        notifyFeedChange();
    }

    @Override
    public UserPrompt getCurrentPrompt() {
        return mCurrentPrompt;
    }

    @Override
    public void setListener(UserPromptFeedListener listener) {
        mListener = listener;
    }


    @Override
    public void clearListener() {
        mListener = null;
    }

    /**
     * Creates a new prompt from the timestamp and message if the timestamp is newer than
     * both the current prompt and the last handled prompt.
     */
    @Override
    public void createOneTimePrompt(String timestamp, String message) {

        if (TextUtils.isEmpty(message)) {
            Log.w(TAG, "Empty prompt message, ignoring");
            return;
        }

        Date date = parseTimestamp(timestamp);

        // Example: with 2016-01-31 as the last handled date, "2016-01-31" is rejected because
        // after() is strict, while "2016-02-01" is accepted if no equal or newer prompt is
        // current.
        if (!shouldCreatePrompt(date)) {
            Log.d(TAG, "Prompt is outdated, not creating: " + date);
            return;
        }

        // A newer prompt replaces the current one outright, and the old prompt's later completion
        // is then ignored by onPromptComplete.
        mCurrentPrompt = createPrompt(date.getTime(), message);
        notifyFeedChange();
    }

    private boolean shouldCreatePrompt(Date timestamp) {
        if (timestamp == null) {
            return false;
        }
        // A new prompt is created if...
        // 1. It is newer than the current prompt
        // 2. It is newer than the last handled prompt

        if (!isDateAfter(timestamp, getCurrentTimestamp())) {
            return false;
        }

        if (!isDateAfter(timestamp, getLastHandledTimestamp())) {
            return false;
        }

        return true;
    }

    protected Date getCurrentTimestamp() {
        if (mCurrentPrompt == null) {
            return null;
        }
        return new Date(mCurrentPrompt.getTimestamp());
    }

    protected Date getLastHandledTimestamp() {
        if (mLastHandledTimestamp == OneTimePromptDatastore.UNDEFINED_DATE) {
            return null;
        }
        return new Date(mLastHandledTimestamp);
    }


    private Date parseTimestamp(String timestamp)  {
        DateFormat df = new SimpleDateFormat("yyyy-MM-ddZ", Locale.US);
        try {
            // Appending "+0000" fills the pattern's Z zone field, so "2016-01-31" parses as
            // midnight UTC of that day rather than local midnight. An unparseable string yields
            // null, which shouldCreatePrompt rejects.
            return df.parse(timestamp + "+0000");
        } catch (ParseException e) {
            Log.e(TAG, "Invalid date given: " + timestamp, e);
            return null;
        }
    }

    protected OneTimePrompt createPrompt(long timestamp, String message) {
        // Prompts are created with a null title and only the given message.
        return new OneTimePrompt(this, timestamp, null, message);
    }

    protected void setLastHandledTimestamp(long timestamp) {
        mLastHandledTimestamp = timestamp;
    }
}
