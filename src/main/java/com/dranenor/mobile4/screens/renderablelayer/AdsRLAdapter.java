/*
 * Keeps RSApp's ad-free flag in step with the AdsManager's state by republishing the flag on every
 * ads state change.
 */
package com.dranenor.mobile4.screens.renderablelayer;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.speedtest.ads.AdsManager;

/**
 * Adapt ads updates to RenderableLayer state.
 */
public class AdsRLAdapter implements AdsManager.AdsManagerListener {

    private final RenderableLayer<RSApp> mRenderableLayer;
    private final AdsManager mAdsManager;

    public AdsRLAdapter(RenderableLayer<RSApp> renderableLayer, AdsManager adsManager) {
        mRenderableLayer = renderableLayer;
        mAdsManager = adsManager;
    }

    /**
     * Every update follows the same cycle: take a state from prepareStateForUpdate, change it,
     * then hand it back with publishState.
     */
    private void updateRLWithAdsState() {
        RSApp state = mRenderableLayer.prepareStateForUpdate();
        // The flag is the inverse of isAdsEnabled: enabled ads publish adFree false.
        state.setAdFree(!AdsManager.Utils.isAdsEnabled(mAdsManager.getAdsState()));
        mRenderableLayer.publishState(state);
    }

    public void observeDependencies() {
        mAdsManager.addListener(this);
        // The immediate call seeds the layer with the current ad state instead of waiting for the
        // first change callback.
        onAdsStateChange();
    }

    @Override
    public void onAdsStateChange() {
        updateRLWithAdsState();
    }

}
