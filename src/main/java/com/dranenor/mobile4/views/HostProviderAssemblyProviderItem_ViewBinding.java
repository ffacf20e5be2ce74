/*
 * Fills the provider row's ring image, progress bar and title fields from the given view by id,
 * checking each view's type, and clears them on unbind. A missing or mistyped view fails when
 * binding rather than later. The single-argument form searches the row itself.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class HostProviderAssemblyProviderItem_ViewBinding implements Unbinder {
    private HostProviderAssemblyProviderItem target;

    public HostProviderAssemblyProviderItem_ViewBinding(HostProviderAssemblyProviderItem target) {
        this(target, target);
    }

    public HostProviderAssemblyProviderItem_ViewBinding(HostProviderAssemblyProviderItem target, View source) {
        this.target = target;

        target.mRingImageView = Utils.findRequiredViewAsType(source, R.id.provider_item_ring_image_view, "field 'mRingImageView'", RingImageView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.provider_item_progress_view, "field 'mProgressView'", ProgressBar.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.provider_item_title_text_view, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HostProviderAssemblyProviderItem target = this.target;
        // Unbind can be called only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRingImageView = null;
        target.mProgressView = null;
        target.mTitleTextView = null;
    }
}
