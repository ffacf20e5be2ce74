/*
 * Turns ISP change events from an IspManager into provider updates on a RenderableLayer of RSApp.
 * observeDependencies subscribes to the manager's state-change stream, moves delivery to the
 * Android main thread, and passes each event to mChangeEventConsumer, which calls publishUpdate.
 * publishUpdate takes a state from the layer, sets or clears its provider and publishes it.
 * Nothing reaches the layer until observeDependencies has been called.
 */
package com.dranenor.mobile4.app.data.network;

import android.text.TextUtils;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSProvider;
import com.dranenor.mobile4.screens.main.RenderableLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * This class observes ISP changes from the injected IspManager dependency
 * and publishes an updated RSApp when a change occurs.
 *
 * The publishing of the RSApp is done on the main thread.
 */
public class IspManagerEventRLAdapter {

    /**
     * Provider name used when an event carries a null or empty ISP name.
     */
    @VisibleForTesting
    static final String UNKNOWN_ISP_NAME = "Android";

    private final RenderableLayer<RSApp> mRenderableLayer;
    private final IspManager mNetworkProviderManager;

    public IspManagerEventRLAdapter(RenderableLayer<RSApp> renderableLayer, IspManager networkProviderManager) {
        mRenderableLayer = renderableLayer;
        mNetworkProviderManager = networkProviderManager;
    }

    @VisibleForTesting
    final Consumer<IspManager.ChangeEvent> mChangeEventConsumer = new Consumer<IspManager.ChangeEvent>() {

        @Override
        public void accept(IspManager.ChangeEvent event) throws Exception {
            publishUpdate(event);
        }
    };

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so an event whose name is
     * null or empty yields UNKNOWN_ISP_NAME.
     */
    private String extractProviderName(IspManager.ChangeEvent event) {
        if (TextUtils.isEmpty(event.getNewIspName())) {
            return UNKNOWN_ISP_NAME;
        }
        return event.getNewIspName();
    }

    public void observeDependencies() {
        mNetworkProviderManager.getStateChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mChangeEventConsumer)
                .subscribe();
    }

    @VisibleForInnerAccess
    void publishUpdate(IspManager.ChangeEvent changeEvent) {
        // Each call takes one state from prepareStateForUpdate and publishes it exactly once. A
        // disconnection clears the provider; any other event replaces it with a new RSProvider.
        RSApp state = mRenderableLayer.prepareStateForUpdate();
        if (changeEvent.isDisconnection()) {
            state.setProvider(null);
            mRenderableLayer.publishState(state);
        } else {
            RSProvider provider = new RSProvider();
            provider.setName(extractProviderName(changeEvent));
            provider.setNetworkInfo(changeEvent.getNetworkInfo());
            state.setProvider(provider);
            mRenderableLayer.publishState(state);
        }
    }
}
