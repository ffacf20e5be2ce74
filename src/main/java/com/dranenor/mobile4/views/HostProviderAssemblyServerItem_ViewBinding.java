/*
 * Fills every view field the server row declares from the given view by id, checking each type,
 * and nulls them all on unbind. Any id absent from the source view, or pointing at a view of the
 * wrong type, fails at bind time rather than on first use. After unbind the row's view fields are
 * null, so its methods that touch them must not run until it is bound again.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class HostProviderAssemblyServerItem_ViewBinding implements Unbinder {
    private HostProviderAssemblyServerItem target;

    public HostProviderAssemblyServerItem_ViewBinding(HostProviderAssemblyServerItem target) {
        // The row inflates into itself, so it is both the target and the search root.
        this(target, target);
    }

    public HostProviderAssemblyServerItem_ViewBinding(HostProviderAssemblyServerItem target, View source) {
        this.target = target;

        target.mRingImageView = Utils.findRequiredViewAsType(source, R.id.server_item_ring_image_view, "field 'mRingImageView'", RingImageView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.server_item_progress_view, "field 'mProgressView'", ProgressBar.class);
        target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.server_item_subtitle_text_view, "field 'mSubtitleTextView'", TextView.class);
        target.mStarImageView = Utils.findRequiredViewAsType(source, R.id.server_item_star_image_view, "field 'mStarImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.server_item_title_text_view, "field 'mTitleTextView'", TextView.class);
        target.mLoadingTextView = Utils.findRequiredViewAsType(source, R.id.server_item_loading_text_view, "field 'mLoadingTextView'", TextView.class);
        target.mCaretImageView = Utils.findRequiredViewAsType(source, R.id.server_item_caret_image_view, "field 'mCaretImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        HostProviderAssemblyServerItem target = this.target;
        // A repeat unbind throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRingImageView = null;
        target.mProgressView = null;
        target.mSubtitleTextView = null;
        target.mStarImageView = null;
        target.mTitleTextView = null;
        target.mLoadingTextView = null;
        target.mCaretImageView = null;
    }
}
