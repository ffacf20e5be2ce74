/*
 * A server row that moves between a loading state (loading text and spinner) and a result state
 * (title, subtitle, ring icon and optional star), either instantly or with fades, and that can be
 * marked selected. Two flags drive the colours. loading starts true and is cleared only when a
 * result finishes showing, while selected is set by select and deselect. updateColors does nothing
 * while loading, so a selection made during loading takes effect once the result appears. The
 * title's start edge is reattached to either the star or the ring image depending on the favourite
 * flag.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.graphics.Paint;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.view.viewscope.ViewScope;

import org.syrario.android.speedtest.gworld.R;

public class HostProviderAssemblyServerItem extends HostProviderAssemblyItem {

    @BindView(R.id.server_item_ring_image_view)
    RingImageView mRingImageView;

    @BindView(R.id.server_item_progress_view)
    ProgressBar mProgressView;

    @BindView(R.id.server_item_subtitle_text_view)
    TextView mSubtitleTextView;

    @BindView(R.id.server_item_star_image_view)
    ImageView mStarImageView;

    @BindView(R.id.server_item_title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.server_item_loading_text_view)
    TextView mLoadingTextView;

    @BindView(R.id.server_item_caret_image_view)
    ImageView mCaretImageView;

    /**
     * Constraints as inflated, reapplied by showLoading to undo any favourite rewiring.
     */
    private final ConstraintSet baseConstraints = new ConstraintSet();
    /**
     * Scratch set, recloned from the live layout each time a favourite or non-favourite rule is
     * applied.
     */
    private final ConstraintSet favoriteConstraints = new ConstraintSet();

    /**
     * True from construction, so no colours are applied until the first result finishes showing.
     */
    private boolean loading = true;
    private boolean selected;

    public HostProviderAssemblyServerItem(Context context) {
        this(context, null);
    }

    public HostProviderAssemblyServerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HostProviderAssemblyServerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.host_provider_assembly_server_item, this);
        ButterKnife.bind(this, this);
        baseConstraints.clone(this);
    }

    private void applyNoFavoriteConstraints() {
        // Clones the current layout, not the base one, so other constraints already on screen are
        // kept. Only the title's start edge is replaced, here attached to the ring image's end
        // with the no-favourite margin.
        favoriteConstraints.clone(this);
        favoriteConstraints.clear(mTitleTextView.getId(), ConstraintSet.START);
        favoriteConstraints.connect(mTitleTextView.getId(), ConstraintSet.START, mRingImageView.getId(), ConstraintSet.END,
                (int) getResources().getDimension(R.dimen.server_name_no_favorite));
        favoriteConstraints.applyTo(this);
    }

    private void applyFavoriteConstraints() {
        // Same rewiring as the no-favourite case, but anchored to the star's end with the
        // favourite margin.
        favoriteConstraints.clone(this);
        favoriteConstraints.clear(mTitleTextView.getId(), ConstraintSet.START);
        favoriteConstraints.connect(mTitleTextView.getId(), ConstraintSet.START, mStarImageView.getId(), ConstraintSet.END,
                (int) getResources().getDimension(R.dimen.server_name_favorite));
        favoriteConstraints.applyTo(this);
    }

    public void showLoading(CharSequence loadingText) {
        loading = true;
        mLoadingTextView.setText(loadingText);
        // Restores the inflated constraints but changes no visibility or alpha; it only sets the
        // flag and the text.
        baseConstraints.applyTo(this);
    }

    public void showLoadingAnimated(final CharSequence loadingText,
                                    final ViewScope viewScope,
                                    final EventListener<Void> callback) {

        loading = true;
        mLoadingTextView.setText(loadingText);

        // Animate out the server details and animate in the loading text
        fadeOutView(mSubtitleTextView, viewScope);
        fadeOutView(mTitleTextView, viewScope);
        fadeOutView(mStarImageView, viewScope);
        fadeOutView(mCaretImageView, viewScope);
        fadeOutView(mRingImageView, viewScope);

        fadeInView(mLoadingTextView, viewScope);

        // Once the progress view has animated in, hide the ring image view.
        fadeInViewWithEndAction(mProgressView, viewScope, new Runnable() {
            @Override
            public void run() {
                mProgressView.setVisibility(View.VISIBLE);
                mRingImageView.setVisibility(View.INVISIBLE);
                if (callback != null) {
                    callback.onEvent(null);
                }
            }
        });
    }

    public void showResult(CharSequence title, CharSequence subtitle, boolean isFavorite) {
        // The non-favourite rule is applied first and the favourite rule then overrides it from
        // that state, so the title ends up anchored to exactly one of the two. For example,
        // isFavorite true leaves the title after the star with the favourite margin, and false
        // leaves it after the ring.
        applyNoFavoriteConstraints();
        if (isFavorite) {
            applyFavoriteConstraints();
            mStarImageView.setVisibility(View.VISIBLE);
        } else {
            mStarImageView.setVisibility(View.INVISIBLE);
        }
        mTitleTextView.setText(title);
        // Reset any alpha left by an earlier animation
        mTitleTextView.setAlpha(1f);
        mSubtitleTextView.setText(subtitle);
        mSubtitleTextView.setAlpha(1f);
        // The spinner is swapped for the ring immediately. finishLoading then clears the loading
        // flag and applies the current selection colours.
        mProgressView.setVisibility(View.INVISIBLE);
        mRingImageView.setVisibility(View.VISIBLE);
        finishLoading();
    }

    public void showResultAnimated(final CharSequence title,
                                   final CharSequence subtitle, final boolean isFavorite, final ViewScope viewScope,
                                   final EventListener<Void> callback) {
        // The text changes up front, but the title only reappears through its fade-in after the
        // loading text has faded out.
        mTitleTextView.setText(title);
        mSubtitleTextView.setText(subtitle);

        // Start without the star; it is revealed after the loading text animates out
        applyNoFavoriteConstraints();
        mStarImageView.setVisibility(View.INVISIBLE);

        // The loading text fades out first. Then the subtitle, the star (if favourite) and the
        // title fade in. Loading ends and the callback fires only when the title's fade finishes.
        // The spinner fade-out and the ring fade-in run alongside from the start.
        fadeOutViewWithEndAction(mLoadingTextView, viewScope, new Runnable() {
            @Override
            public void run() {
                fadeInView(mSubtitleTextView, viewScope);
                if (isFavorite) {
                    applyFavoriteConstraints();
                    mStarImageView.setVisibility(View.VISIBLE);
                    // Alpha is zeroed so the star fades in from invisible instead of appearing at
                    // full opacity.
                    mStarImageView.setAlpha(0f);
                    fadeInView(mStarImageView, viewScope);
                }
                fadeInViewWithEndAction(mTitleTextView, viewScope, new Runnable() {
                    @Override
                    public void run() {
                        finishLoading();
                        callback.onEvent(null);
                    }
                });
            }
        });

        fadeOutView(mProgressView, viewScope);

        fadeInViewToAlphaWithEndAction(mRingImageView, 0.5f, viewScope, new Runnable() {
            @Override
            public void run() {
                mRingImageView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setTitleAndSubtitle(CharSequence title, CharSequence subtitle) {
        mTitleTextView.setText(title);
        mSubtitleTextView.setText(subtitle);
    }

    private void finishLoading() {
        // The flag is cleared before recolouring; otherwise updateColors would return early.
        loading = false;
        updateColors();
    }

    /**
     * Records the choice even while loading; the colours catch up in finishLoading.
     */
    public void select() {
        selected = true;
        updateColors();
    }

    public void deselect() {
        selected = false;
        updateColors();
    }

    private void updateColors() {
        if (loading) {
            return;
        }
        if (selected) {
            int selectedColor = ContextCompat.getColor(getContext(), R.color.dranenor_blue);
            mStarImageView.setColorFilter(selectedColor);
            mTitleTextView.setTextColor(selectedColor);
            // Adds underline plus anti-aliasing to the existing flags. Deselecting removes only
            // the underline, so anti-aliasing stays set.
            mTitleTextView.setPaintFlags(
                    mTitleTextView.getPaintFlags()
                            | Paint.UNDERLINE_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);
            mCaretImageView.setColorFilter(selectedColor);
            mCaretImageView.setVisibility(View.VISIBLE);
        } else {
            int deselectedColor = ContextCompat.getColor(getContext(), android.R.color.white);
            mStarImageView.setColorFilter(deselectedColor);
            mTitleTextView.setTextColor(deselectedColor);
            mTitleTextView.setPaintFlags(mTitleTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            // The caret loses its tint and is hidden, while the star and title go back to white.
            mCaretImageView.clearColorFilter();
            mCaretImageView.setVisibility(View.INVISIBLE);
        }
    }

    @VisibleForTesting
    public TextView getLoadingTextView() {
        return mLoadingTextView;
    }

    @VisibleForTesting
    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    @VisibleForTesting
    public TextView getSubtitleTextView() {
        return mSubtitleTextView;
    }

    @VisibleForTesting
    public ProgressBar getProgressView() {
        return mProgressView;
    }

    @Override
    public RingImageView getRingImageView() {
        return mRingImageView;
    }

}
