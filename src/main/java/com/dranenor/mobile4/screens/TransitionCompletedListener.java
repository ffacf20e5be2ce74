/*
 * Callbacks, one for each named transition, that report the transition has finished.
 */
package com.dranenor.mobile4.screens;

public interface TransitionCompletedListener {
    public void pingTransitionDone();

    public void downloadTransitionDone();

    public void uploadTransitionDone();

    public void connectingTransitionDone();

    public void suiteCompletedTransitionDone();

    public void hostAssemblyConnectionsTransitionDone();

    public void goTransitionDone();
}
