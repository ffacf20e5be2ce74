/*
 * Extends the base go-connecting delegate with a binding to the host assembly container, so that
 * resetting the layout also returns that container to its untranslated position. The base class
 * gets the button view holder first; the container is bound from the root view afterwards.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1.BaseGoConnectingViewHolderDelegate;

import org.syrario.android.speedtest.gworld.R;

public class GoToConnectingViewHolderDelegateBucket3 extends BaseGoConnectingViewHolderDelegate {

    @BindView(R.id.hostAssembly_constraintLayout)
    View mHostAssemblyLayout;

    public GoToConnectingViewHolderDelegateBucket3(ViewGroup root, GoConnectingButtonViewHolder buttonViewHolder) {
        super(buttonViewHolder);
        ButterKnife.bind(this, root);
    }

    @Override
    public void resetLayout() {
        super.resetLayout();
        // Runs after the base reset so the container also ends at translationY 0.
        mHostAssemblyLayout.setTranslationY(0);
    }
}
