// Stand-in for Google Mobile Ads (play-services-ads, not served): an ad slot View that never gets
// an ad. Each load is answered, on the main thread, with "no fill", as when no ad is served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdListener mAdListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    /**
     * Ignores the ID; the SDK stores it and throws if it is set twice.
     */
    public void setAdUnitId(String adUnitId) {
    }

    protected void loadAdNoFill() {
        MAIN.post(() -> {
            AdListener listener = mAdListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL));
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        mAdListener = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
