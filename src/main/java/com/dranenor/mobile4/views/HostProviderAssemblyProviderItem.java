/*
 * A provider row that shows a title beside either a ring icon or a progress spinner, switching
 * between them instantly or with fades. The constructor fixes which side the icon sits on from the
 * providerIconPosition attribute, then picks the matching layout, binds its views and snapshots
 * its constraints. Animated switches start three fades at once but report completion only after
 * the title has faded out, changed text and faded back in. Changing the icon position after
 * construction only stores the value; the inflated layout stays as it was.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.constraintlayout.widget.ConstraintSet;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.view.viewscope.ViewScope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.syrario.android.speedtest.gworld.R;

public class HostProviderAssemblyProviderItem extends HostProviderAssemblyItem {

    @Retention(RetentionPolicy.SOURCE)
    public @interface IconPosition {
    }

    public static final int ICON_START = 0;
    public static final int ICON_END = 1;

    @BindView(R.id.provider_item_ring_image_view)
    RingImageView mRingImageView;

    @BindView(R.id.provider_item_progress_view)
    ProgressBar mProgressView;

    @BindView(R.id.provider_item_title_text_view)
    TextView mTitleTextView;

    /**
     * Snapshot of the constraints as first inflated. setTitle reapplies it so the row returns to
     * that layout after the text changes.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();

    // Which side of the layout (start|end) this view's icon or progress view appears on.
    // Picks the layout version to inflate.
    private int iconPosition;

    public HostProviderAssemblyProviderItem(Context context) {
        this(context, null);
    }

    public HostProviderAssemblyProviderItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HostProviderAssemblyProviderItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before the attributes are read so that getIconPosition() has a defined value to
        // offer as the fallback.
        resetIconPosition();

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                org.syrario.android.speedtest.R.styleable.HostProviderAssemblyProviderItem, defStyleAttr, 0);
        try {
            // If the attribute is absent, the current value (ICON_START) is kept.
            setIconPosition(attributes.getInt(R.styleable.HostProviderAssemblyProviderItem_providerIconPosition, getIconPosition()));
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            attributes.recycle();
        }
        // Must come after the position is settled, since initView picks the layout from it.
        initView(context);
    }

    private void resetIconPosition() {
        setIconPosition(ICON_START);
    }

    private void initView(Context context) {
        // Only ICON_START selects the start layout. ICON_END, or any other stored int, picks the
        // end layout.
        int resId = getIconPosition() == ICON_START
                ? R.layout.host_provider_assembly_provider_item_icon_start
                : R.layout.host_provider_assembly_provider_item_icon_end;
        inflate(context, resId, this);
        ButterKnife.bind(this, this);
        // Cloned after binding, so the snapshot covers the children of the layout just inflated.
        constraintSet.clone(this);
    }

    public void setTitle(CharSequence title) {
        mTitleTextView.setText(title);
        constraintSet.applyTo(this);
    }

    public void setTitleAnimated(final CharSequence title, final ViewScope viewScope,
                                 final EventListener<Void> callback) {
        // The title fades out, has its text swapped, fades back in, and then fires the callback if
        // one was given. The ring and progress fades below start at the same moment and are not
        // waited for.
        fadeOutViewWithEndAction(mTitleTextView, viewScope, new Runnable() {
            @Override
            public void run() {
                mTitleTextView.setText(title);
                fadeInViewWithEndAction(mTitleTextView, viewScope, new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onEvent(null);
                        }
                    }
                });
            }
        });
        // Together with the next call this hides the icon and shows the spinner, leaving the row
        // in its loading look.
        fadeOutViewWithEndAction(mRingImageView, viewScope, new Runnable() {
            @Override
            public void run() {
                mRingImageView.setVisibility(View.INVISIBLE);
            }
        });
        fadeInViewWithEndAction(mProgressView, viewScope, new Runnable() {
            @Override
            public void run() {
                mProgressView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Instant counterpart of showIconAnimated. It uses no fades and does not touch any view's
     * alpha.
     */
    public void showIcon(CharSequence title, int iconResId) {
        mTitleTextView.setText(title);

        mRingImageView.setImageResource(iconResId);

        mProgressView.setVisibility(View.INVISIBLE);
        mRingImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Changes content only; the visibility of the icon and the spinner is left unchanged.
     */
    public void setTitleAndIcon(CharSequence title, int iconResId) {
        mTitleTextView.setText(title);

        mRingImageView.setImageResource(iconResId);
    }

    public void showIconAnimated(final CharSequence title,
                                 int iconResId,
                                 final ViewScope viewScope,
                                 final EventListener<Void> callback) {
        // Reverse of setTitleAnimated. The title cycles through a fade, the spinner fades out and
        // is then hidden, and the ring fades in to half opacity. Unlike setTitleAnimated, the
        // callback here is called without a null check.
        fadeOutViewWithEndAction(mTitleTextView, viewScope, new Runnable() {
            @Override
            public void run() {
                mTitleTextView.setText(title);
                fadeInViewWithEndAction(mTitleTextView, viewScope, new Runnable() {
                    @Override
                    public void run() {
                        callback.onEvent(null);
                    }
                });
            }
        });

        fadeOutViewWithEndAction(mProgressView, viewScope, new Runnable() {
            @Override
            public void run() {
                mProgressView.setVisibility(View.INVISIBLE);
            }
        });

        // The image is set before its fade starts, so the new icon is the one that fades in.
        mRingImageView.setImageResource(iconResId);
        fadeInViewToAlphaWithEndAction(mRingImageView, 0.5f, viewScope, new Runnable() {
            @Override
            public void run() {
                mRingImageView.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public RingImageView getRingImageView() {
        return mRingImageView;
    }

    @IconPosition
    public int getIconPosition() {
        return iconPosition;
    }

    public void setIconPosition(@IconPosition int iconPosition) {
        this.iconPosition = iconPosition;
    }

    @VisibleForTesting
    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    @VisibleForTesting
    public ProgressBar getProgressView() {
        return mProgressView;
    }
}
