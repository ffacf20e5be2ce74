/*
 * Tracks which ISP the device is on by combining connectivity changes with a
 * CurrentNetworkManagerContext state machine, and sends connection and disconnection events
 * through a PublishSubject. onConnectivityChange forwards relevant network changes to the context,
 * and the context's state changes reach mStateChangeListener, which emits the events. mIspInfo is
 * filled only by setServerProviderName, which is fed from the configuration's provider-name
 * callback. ispInfo reports IspInfo.none() unless the context has settled in IDENTIFIED and info
 * is present.
 */
package com.dranenor.mobile4.app.data.network;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.speedtest.app.net.ConnectedNetwork;
import com.dranenor.speedtest.app.net.ConnectivityChange;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.IspInfo;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import kotlin.Pair;

public class IspManagerImpl implements ConnectivityChangeCoordinator.ConnectivityChangeListener, IspManager {

    @VisibleForInnerAccess
    final ConnectivityChangeCoordinator mConnectivityChangeCoordinator;

    @VisibleForInnerAccess
    IspInfo mIspInfo;

    /**
     * A PublishSubject gives subscribers only the events emitted after they subscribe, so a late
     * subscriber does not get the current state.
     */
    @VisibleForInnerAccess
    final PublishSubject<IspManager.ChangeEvent> mPublishSubject = PublishSubject.create();

    @VisibleForInnerAccess
    final CurrentNetworkManagerContext mStateMachineContext;
    /**
     * States are compared by reference. Going from IDENTIFIED to any other state clears mIspInfo
     * and emits a disconnection. Going from any other state to IDENTIFIED keeps mIspInfo and emits
     * a connection only if it is set. IDENTIFIED to IDENTIFIED counts as a connection and emits
     * again when info is set.
     */
    final PropertyChangeListener mStateChangeListener = new PropertyChangeListener() {
        private boolean detectConnected(PropertyChangeEvent event) {
            return event.getNewValue() == CurrentNetworkManagerContext.MainMap.IDENTIFIED;
        }

        private boolean detectDisconnected(PropertyChangeEvent event) {
            return event.getOldValue() == CurrentNetworkManagerContext.MainMap.IDENTIFIED;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getNewValue() != CurrentNetworkManagerContext.MainMap.IDENTIFIED) {
                mIspInfo = null;
            }
            if (detectConnected(evt)) {
                if (mIspInfo != null) {
                    publishEvent(true);
                }
            } else if (detectDisconnected(evt)) {
                publishEvent(false);
            }
        }
    };

    /**
     * Owner callbacks handed to the context. Starting adds this object as a connectivity listener,
     * and stopping removes it and drops mIspInfo. providerConfiguredFromNetwork is true while info
     * is held.
     */
    final O2NetworkStateMachine mStateMachine = new O2NetworkStateMachine() {

        @Override
        public void onStarted() {
            mConnectivityChangeCoordinator.addListener(IspManagerImpl.this);
        }

        @Override
        public void onStopped() {
            mConnectivityChangeCoordinator.removeListener(IspManagerImpl.this);
            mIspInfo = null;
        }

        @Override
        public boolean providerConfiguredFromNetwork() {
            return mIspInfo != null;
        }
    };

    public IspManagerImpl(
            ConnectivityChangeCoordinator connectivityChangeCoordinator,
            ConfigurationHandler config) {
        this(connectivityChangeCoordinator, config, new CurrentNetworkManagerContext(null));
    }

    IspManagerImpl(
            ConnectivityChangeCoordinator connectivityChangeCoordinator,
            ConfigurationHandler config,
            CurrentNetworkManagerContext stateMachineContext) {
        mConnectivityChangeCoordinator = connectivityChangeCoordinator;
        // Each provider-name update from the configuration goes to setServerProviderName. The
        // context then receives the state machine as its owner and the listener that turns its
        // state changes into events.
        config.addProviderNameListener(this::setServerProviderName);
        mStateMachineContext = stateMachineContext;
        mStateMachineContext.setOwner(mStateMachine);
        mStateMachineContext.addStateChangeListener(mStateChangeListener);
    }

    @Override
    public String getIspName() {
        return ispInfo().getIspName();
    }

    @Override
    public Observable<ChangeEvent> getStateChangeObservable() {
        return mPublishSubject;
    }

    @Override
    public IspInfo ispInfo() {
        // A context that is still in transition or is not in IDENTIFIED gives none, and so does a
        // missing mIspInfo. getIspName reads its name from whatever this returns.
        if (mStateMachineContext.isInTransition() ||
                CurrentNetworkManagerContext.MainMap.IDENTIFIED != mStateMachineContext.getState()) {
            return IspInfo.none();
        }

        if (mIspInfo == null) {
            return IspInfo.none();
        }

        return mIspInfo;
    }

    @Override
    public void onConnectivityChange(ConnectivityChange event) {
        // Changes that touch neither the underlying network nor the VPN network are dropped. A
        // change to the VPN network alone still hands the underlying network to the context.
        if (!event.underlyingNetworkChanged() && !event.vpnNetworkChanged()) {
            return;
        }

        mStateMachineContext.changed(event.underlyingNetwork());
    }

    /**
     * Fire the appropriate event for a change in status
     *
     * @param connected True for a connection change, false for disconnection
     */
    @VisibleForInnerAccess
    void publishEvent(boolean connected) {
        if (!connected) {
            mPublishSubject.onNext(IspManager.ChangeEvent.forDisconnection());
            return;
        }

        ConnectedNetwork currentNetwork = mConnectivityChangeCoordinator.getCurrentNetwork();
        String ispName = getIspName();
        IspManager.ChangeEvent event =
                IspManager.ChangeEvent.forConnection(ispName, O2NetworkInfo.createFromConnectedNetwork(currentNetwork));
        mPublishSubject.onNext(event);
    }

    void replaceIspInfo(IspInfo ispInfo) {
        mIspInfo = ispInfo;
    }

    public void setServerProviderName(Pair<String, Integer> tuple) {
        // A null provider id becomes -1. For example, the pair (name, null) yields
        // IspInfo.create(name, -1), while (name, 7) yields id 7.
        int providerId = -1;
        if (tuple.getSecond() != null) {
            providerId = tuple.getSecond();
        }
        IspInfo isp = IspInfo.create(tuple.getFirst(), providerId);
        this.replaceIspInfo(isp);
        // The info is stored before the context is told the name, so any listener callback that
        // call triggers already sees the new info.
        mStateMachineContext.providerSetFromConfig(tuple.getFirst());
    }

    @Override
    public void start() {
        mStateMachineContext.initialize();
    }

    @Override
    public void stop() {
        mStateMachineContext.stop();
    }

}
