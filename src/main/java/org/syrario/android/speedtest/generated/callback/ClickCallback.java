/*
 * Turns each View click into one call on a shared listener, tagged with the number fixed at
 * construction, so a single listener can serve several views and branch on that number.
 */
package org.syrario.android.speedtest.generated.callback;

/**
 * Click callback of the side menu bindings: hands each click to its listener with the number
 * the binding gave this callback.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickCallbackListener mListener;
    final int mSourceId;
    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed on as well, so views that share one number can still be told
        // apart.
        mListener.onClickCallback(mSourceId , callbackArg_0);
    }
    public interface ClickCallbackListener {
        void onClickCallback(int sourceId , android.view.View callbackArg_0);
    }
}
