/*
 * Hosts one WebViewShortFormVideoPlayer filling the whole layout and registers a NetworkReceiver
 * for connectivity broadcasts as soon as it is constructed. play and pause forward to the player's
 * queued page scripts; onStop pauses and onDestroy calls release, which tears down the WebView and
 * unregisters the receiver. Those lifecycle callbacks only fire if a caller adds this view as an
 * observer of a Lifecycle, since nothing here does so.
 */
package com.obrazo.sdk.shortformvideo.player;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obrazo.sdk.youtube.utils.NetworkReceiver;

/**
 * A self-contained {@link FrameLayout} that wraps {@link WebViewShortFormVideoPlayer}.
 *
 * <p>This view provides automatic lifecycle handling, including pausing on
 * {@link #onStop(LifecycleOwner)} and cleanup on {@link #onDestroy(LifecycleOwner)}.</p>
 *
 */
public class ShortFormVideoPlayerView extends FrameLayout
        implements NetworkReceiver.NetworkListener, DefaultLifecycleObserver {

    @NonNull
    private final WebViewShortFormVideoPlayer player;
    @NonNull
    private final NetworkReceiver networkReceiver;
    /**
     * Set once the receiver is registered in the constructor; release checks it before
     * unregistering.
     */
    private boolean receiverRegistered = false;

    public ShortFormVideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ShortFormVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortFormVideoPlayerView(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.player = new WebViewShortFormVideoPlayer(context);
        addView(player, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The view passes itself as listener, which is why it implements
        // NetworkReceiver.NetworkListener.
        networkReceiver = new NetworkReceiver(this);
        context.registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiverRegistered = true;
    }

    /**
     * Implements play from NetworkReceiver.NetworkListener, as FrameLayout has no such method; it
     * only queues playVideo() for the main thread.
     */
    @Override
    public void play() {
        player.playVideo2();
    }

    @Override
    public void pause() {
        player.pauseVideo2();
    }

    /** Configures the WebView for mobile playback. */
    public void configureWebView() {
        player.getSettings().setLoadWithOverviewMode(true);
        player.getSettings().setUseWideViewPort(true);
    }

    /** Unregisters the network receiver and releases WebView resources. */
    public void release() {
        // The WebView is detached from this layout before being destroyed, so the view tree never
        // holds a destroyed WebView.
        removeView(player);
        player.removeAllViews();
        player.destroy();
        try {
            // Any exception from unregistering, such as a receiver that is no longer registered,
            // is swallowed so release can finish.
            if (receiverRegistered) {
                getContext().unregisterReceiver(networkReceiver);
            }
        } catch (Exception ignored) { }
    }

    /**
     * Automatically called when the component's lifecycle owner enters
     * {@code DESTROYED}; cleans up all resources.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a WRAP_CONTENT height is replaced; any other height is measured as given.
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Forces a 16:9 box from the offered width with integer division, e.g. width 1080
            // gives 1080 * 9 / 16 = 607 pixels of height.
            int height = width * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Automatically called when the component's lifecycle owner enters
     * {@code STOPPED}; pauses playback.
     */
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // The pause is queued on the main handler, so it runs after scripts already posted, such
        // as a pending play.
        player.pauseVideo2();
    }

}
