/*
 * Contract for a request that execute starts: State.isDone is true only for Done_Ok and
 * Done_Error, a listener hears completion, and getResult yields the value.
 */
package com.dranenor.framework;

public interface Request<R extends Request<R, V>, V> {
    enum State {
        Idle(false),
        Active(false),
        Done_Ok(true),
        Done_Error(true);

        private boolean mIsDone = false;
        State(boolean done) {
            mIsDone = done;
        }

        public boolean isDone() {
            return mIsDone;
        }
    }

    void execute();

    State getState();

    void setCompleteListener(EventListener<R> listener);

    V getResult();
}
