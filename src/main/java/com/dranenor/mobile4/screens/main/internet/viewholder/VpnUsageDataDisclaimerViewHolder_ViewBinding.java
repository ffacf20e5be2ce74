/*
 * Binds a VPN data-usage disclaimer card and its close button into a view holder, and sends clicks
 * on the button to the holder's onCloseBtnClicked. The button view is also kept in this object so
 * that unbind can remove its click listener after clearing the holder's fields.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.ExtendedTouchableAreaImageButton;

import org.syrario.android.speedtest.R;

public class VpnUsageDataDisclaimerViewHolder_ViewBinding implements Unbinder {
    private VpnUsageDataDisclaimerViewHolder target;

    private View closeButtonView;

    @UiThread
    public VpnUsageDataDisclaimerViewHolder_ViewBinding(final VpnUsageDataDisclaimerViewHolder target, View source) {
        this.target = target;

        View view;
        target.disclaimerContainer = Utils.findRequiredViewAsType(source, R.id.fragment_internet_vpn_data_usage_disclaimer, "field 'disclaimerContainer'", CardView.class);
        // The button is first found as a plain View. The same reference is then stored for later
        // listener removal and cast separately into the typed field.
        view = Utils.findRequiredView(source, R.id.fragment_internet_vpn_data_usage_disclaimer_close_button, "field 'closeButton' and method 'onCloseBtnClicked'");
        target.closeButton = Utils.castView(view, R.id.fragment_internet_vpn_data_usage_disclaimer_close_button, "field 'closeButton'", ExtendedTouchableAreaImageButton.class);
        closeButtonView = view;
        // ButterKnife's debouncing listener collapses rapid repeated clicks into a single doClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseBtnClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VpnUsageDataDisclaimerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.disclaimerContainer = null;
        target.closeButton = null;

        // Removing the listener drops the anonymous listener, which holds the captured target
        // holder.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
