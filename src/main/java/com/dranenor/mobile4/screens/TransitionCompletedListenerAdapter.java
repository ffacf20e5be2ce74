/*
 * Gives every TransitionCompletedListener callback an empty body, so a subclass overrides only the
 * transitions it needs and ignores the others.
 */
package com.dranenor.mobile4.screens;

public class TransitionCompletedListenerAdapter implements TransitionCompletedListener {

    @Override
    public void pingTransitionDone() {

    }

    @Override
    public void downloadTransitionDone() {

    }

    @Override
    public void uploadTransitionDone() {

    }

    @Override
    public void connectingTransitionDone() {

    }

    @Override
    public void suiteCompletedTransitionDone() {

    }

    @Override
    public void hostAssemblyConnectionsTransitionDone() {

    }

    @Override
    public void goTransitionDone() {

    }
}
