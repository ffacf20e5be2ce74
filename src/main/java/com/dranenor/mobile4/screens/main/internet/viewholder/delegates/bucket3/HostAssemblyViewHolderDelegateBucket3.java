/*
 * Binds the host assembly container and its server item view from a root view and serves them
 * through the HostAssemblyViewHolderDelegate contract. Unlike Bucket1 it enables translation:
 * isTranslationEnabled returns true and resetTranslation moves the container back to translationY
 * 0. All methods rely on the constructor's bind having run and on unbind not yet having been
 * called.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.HostAssemblyViewHolderDelegate;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyViewHolderDelegateBucket3 implements HostAssemblyViewHolderDelegate {

    @BindView(R.id.hostAssembly_constraintLayout)
    ViewGroup mHostAssemblyRoot;

    @BindView(R.id.host_assembly_item_server)
    View mServerSelectionView;

    private final Unbinder unbinder;

    public HostAssemblyViewHolderDelegateBucket3(ViewGroup root) {
        unbinder = ButterKnife.bind(this, root);
    }

    @Override
    public boolean isHidden() {
        // Only INVISIBLE counts as hidden; a container set to GONE reports false here.
        return (mHostAssemblyRoot.getVisibility() == View.INVISIBLE);
    }

    @Override
    public void resetTranslation() {
        mHostAssemblyRoot.setTranslationY(0);
    }

    @Override
    public void show() {
        mHostAssemblyRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public View getServerSelectionView() {
        return mServerSelectionView;
    }

    @Override
    public void unbind() {
        unbinder.unbind();
    }

    @Override
    public int getTranslationOffset(boolean isSelected) {
        // Selected gives 11 and unselected 21, the reverse of the Bucket1 values.
        return isSelected ? 11 : 21;
    }

    @Override
    public long getAnimationDuration() {
        return 300;
    }

    @Override
    public boolean isTranslationEnabled() {
        return true;
    }
}
