/*
 * Relative layout that, when sized while its height is wrap_content, pins its height to the
 * measured value and tells an optional listener. Later size changes leave the height fixed and do
 * not notify again.
 */
package com.dranenor.speedtest.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranenor.framework.EventListener;

public class NativeAdLayout extends RelativeLayout {
    private EventListener<NativeAdLayout> mEnterFixedHeightListener;

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Once the height is set to h it is no longer WRAP_CONTENT, so this branch runs once per
        // layout params. For example, a measured 120-pixel height becomes a fixed 120.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            getLayoutParams().height = h;
            if (mEnterFixedHeightListener != null) {
                mEnterFixedHeightListener.onEvent(this);
            }
        }
    }

    /**
     * The listener is optional; with null the height is still pinned, just silently.
     */
    public void setEnterFixedHeightListener(EventListener<NativeAdLayout> listener) {
        mEnterFixedHeightListener = listener;
    }
}
