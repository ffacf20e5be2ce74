/*
 * Binds the host assembly container and its server touch target from a root view and serves them
 * through the HostAssemblyViewHolderDelegate contract. Translation is switched off:
 * isTranslationEnabled reports false and resetTranslation does nothing, while show and isHidden
 * act on the container's visibility. Every method reads fields filled by the constructor's bind,
 * so they work only between construction and unbind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.HostAssemblyViewHolderDelegate;

import org.syrario.android.speedtest.gworld.R;

public class HostAssemblyViewHolderDelegateBucket1 implements HostAssemblyViewHolderDelegate {

    @BindView(R.id.hostAssembly_constraintLayout)
    ViewGroup mHostAssemblyRoot;

    @BindView(R.id.host_assembly_server_item_touch_target)
    View mServerSelectionView;

    private final Unbinder unbinder;

    public HostAssemblyViewHolderDelegateBucket1(ViewGroup root) {
        unbinder = ButterKnife.bind(this, root);
    }

    @Override
    public boolean isHidden() {
        // Only INVISIBLE counts as hidden; a container set to GONE reports false here.
        return (mHostAssemblyRoot.getVisibility() == View.INVISIBLE);
    }

    @Override
    public boolean isTranslationEnabled() {
        return false;
    }

    @Override
    public void resetTranslation() {
        // Do Nothing, no translation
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
        // Returns 21 when selected and 11 otherwise; the Bucket3 delegate uses the same two values
        // the other way round.
        return isSelected ? 21 : 11;
    }

    @Override
    public long getAnimationDuration() {
        return 300;
    }

}
