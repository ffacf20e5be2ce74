package com.dranenor.framework;

import java.util.LinkedList;

/**
 * Provides a message queue if suspension functionality to messages delivery. Users of this object
 * should call {@link #send(Object)} to deliver a message which will be delivered normally, or
 * suspended for delivery when {@link #suspend()} has been called at least once. Once
 * {@link #resume()} has been called suspend count number of times, message delivery continues.
 *
 * The implementation of {@link #sendNow(Object)} is responsible for delivering the message to it's
 * destination.
 *
 * NOTE: Delivered messages are not cached or kept past being given to {@link #sendNow(Object)}.
 */
public abstract class SuspendMessageQueue<T> {
    private int mSuspendCount = 0;
    private final LinkedList<T> mMessageQueue = new LinkedList<>();

    private void sendMessages() {
        // The count is rechecked per message, so a sendNow that suspends again stops the drain.
        // The rest stay queued in order.
        while (mSuspendCount <= 0) {
            T message = mMessageQueue.poll();
            if (message == null) {
                break;
            }
            sendNow(message);
        }
    }

    public void resume() {
        // Suspends nest. Two suspend() calls need two resume() calls, and an extra resume throws.
        if (mSuspendCount < 1) {
            throw new IllegalStateException("Not suspended");
        }

        --mSuspendCount;

        if (mSuspendCount > 0) {
            return;
        }

        sendMessages();
    }

    /**
     * If no suspends have been called at least once this message will be delivered
     * immediately, otherwise the message will be delivered once the suspension count hits
     * 0 after every call to {@link #resume()}.
     */
    public void send(T message) {
        // Always queued first, so messages still pending go out before this one, keeping send
        // order.
        mMessageQueue.add(message);
        sendMessages();
    }

    public void suspend() {
        ++mSuspendCount;
    }

    protected abstract void sendNow(T message);
}
