/*
 * Completion hook for RetrieveServerListTask: the task sets mResult and then calls run, which
 * invokes the wrapped runnable if one is set.
 */
package com.dranenor.speedtestengine;

public class RetrieveServerListTaskComplete {
    /**
     * Stays null until the task finishes, so getResult returns null before then.
     */
    protected Boolean mResult = null;
    protected Runnable mRun = null;

    public RetrieveServerListTaskComplete() {
    }

    public RetrieveServerListTaskComplete(Runnable run) {
        mRun = run;
    }

    public Boolean getResult() {
        return mResult;
    }

    public void run() {
        Runnable run = mRun;
        if (run != null) {
            run.run();
        }
    }

    public void setRun(Runnable run) {
        mRun = run;
    }
}
