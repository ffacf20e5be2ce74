/*
 * Displays a native ad inside a ConstraintLayout inflated through view binding. showAd hands the
 * ad container to an AdUI and hides the placeholder. The close button notifies its listener, then
 * switches to a closed state that shows a message and a remove-ads button; resetViews switches
 * back to the open state. The current AdUI is shut down either on cleanUpCurrentUi or when the
 * view leaves the window. Both listeners are optional and checked for null at click time.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.speedtest.nativead.AdUI;

import org.syrario.android.speedtest.databinding.NativeAdLayoutBinding;

public class NativeAdLayout extends ConstraintLayout implements NativeAdView {

    private NativeAdLayoutBinding binding;
    /**
     * Set by showAd and cleared by shutDownCurrentUi; null means no AdUI currently owns the ad
     * container.
     */
    private AdUI mCurrentUI;

    private OnCloseAdLayoutSelectedListener mOnCloseAdLayoutSelectedListener;
    private OnRemoveAdsSelectedListener mOnRemoveAdsSelectedListener;

    public NativeAdLayout(Context context) {
        this(context, null);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = NativeAdLayoutBinding.inflate(inflater, this);

        // Lets the framework animate changes to this layout's children, such as the visibility
        // swaps made on close and reset.
        setLayoutTransition(new LayoutTransition());

        binding.closeAdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseAdSelected();
            }
        });

        binding.removeAdsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener set does nothing.
                if (mOnRemoveAdsSelectedListener != null) {
                    mOnRemoveAdsSelectedListener.onRemoveAdsRequested();
                }
            }
        });
    }

    /**
     * The listener is called first, but the views switch to the closed state whether or not a
     * listener is set. INVISIBLE keeps the hidden views' space in the layout.
     */
    private void onCloseAdSelected() {
        if (mOnCloseAdLayoutSelectedListener != null) {
            mOnCloseAdLayoutSelectedListener.onCloseAdRequested();
        }

        binding.closeAdButton.setVisibility(View.INVISIBLE);
        binding.closeAdFrame.setVisibility(View.INVISIBLE);
        binding.adContainer.setVisibility(View.INVISIBLE);
        binding.adClosedMessage.setVisibility(View.VISIBLE);
        binding.removeAdsButton.setVisibility(View.VISIBLE);
    }

    private void shutDownCurrentUi() {
        // The field is cleared before shutdown is called, so a second call, for example
        // cleanUpCurrentUi followed by detaching, finds null and does nothing.
        AdUI currentUI = mCurrentUI;
        if (currentUI != null) {
            mCurrentUI = null;
            currentUI.shutdown(binding.adContainer);
        }
    }

    @Override
    public void cleanUpCurrentUi() {
        shutDownCurrentUi();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Shuts down the ad UI while the container is still attached, then lets the framework
        // finish detaching.
        shutDownCurrentUi();
        super.onDetachedFromWindow();
    }

    /**
     * Reverses onCloseAdSelected view for view; the placeholder's visibility is left as it is.
     */
    public void resetViews() {
        binding.closeAdButton.setVisibility(View.VISIBLE);
        binding.closeAdFrame.setVisibility(View.VISIBLE);
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.adClosedMessage.setVisibility(View.GONE);
        binding.removeAdsButton.setVisibility(View.GONE);
    }

    @Override
    public void setOnCloseAdListener(
            OnCloseAdLayoutSelectedListener onCloseAdLayoutSelectedListener) {
        mOnCloseAdLayoutSelectedListener = onCloseAdLayoutSelectedListener;
    }

    /**
     * @param listener Listener for when removed ads selected
     */
    @Override
    public void setOnRemovedAdsSelectedListener(OnRemoveAdsSelectedListener listener) {
        mOnRemoveAdsSelectedListener = listener;
    }

    @Override
    public void showAd(AdUI adUI) {
        // The AdUI draws into the container before being recorded as current; the placeholder is
        // then removed from the layout.
        adUI.display(binding.adContainer);
        mCurrentUI = adUI;
        binding.adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceHolder() {
        // Only shows the placeholder; the ad container and any current AdUI are left untouched.
        binding.adPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCloseViewVisibility(boolean visible) {
        // Uses GONE, which removes the close views from the layout, unlike the INVISIBLE used on
        // close, which keeps their space.
        binding.closeAdFrame.setVisibility(visible ? VISIBLE : GONE);
        binding.closeAdButton.setVisibility(visible ? VISIBLE : GONE);
    }
}
