package com.dranenor.mobile4.app.data.network;

/**
 * IspManagerImpl supplies the implementation and makes it the state context's owner.
 */
interface O2NetworkStateMachine {
    void onStarted();

    void onStopped();

    /**
     * Has the provider name been set from the previously selected network?
     *
     * @return True if it was set from a prior identification
     */
    boolean providerConfiguredFromNetwork();
}
