/*
 * Builds bucket-3 landscape delegates and departs from the portrait factories in all three
 * methods. It returns a landscape ping-completed delegate, passes the _land resource id to the
 * ads-enabled delegate, and wraps the default suite-completed delegate in a landscape decorator.
 * Every call builds new objects.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.view.ViewGroup;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.HostDisplayInformationViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.GoToPingCompleteViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedAdsEnabledViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.ViewHolderDelegateCreator;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import org.syrario.android.speedtest.gworld.R;

public class ViewHolderDelegateCreatorBucket3Landscape implements ViewHolderDelegateCreator {

    /**
     * The button holder's position factor changes as soon as this method runs, because the
     * delegate's constructor sets it, not any later delegate call.
     */
    @Override
    public GoToPingCompleteViewHolderDelegate createGoToPingCompleteViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder) {
        return new GoToPingCompleteViewHolderDelegateBucket3Landscape(parent, goConnectingButtonViewHolder);
    }

    /**
     * Differs from the portrait bucket-3 factory only in passing bucket_3_h1004_land instead of
     * bucket_3_h1004_port.
     */
    @Override
    public SuiteCompletedAdsEnabledViewHolderDelegate createSuiteCompletedAdsEnabledViewHolderDelegate(HostDisplayInformationViewHolder hostDisplayInformationViewHolder, ViewGroup parent) {
        return SuiteCompletedAdsEnabledViewHolderDelegate.SuiteCompletedAdsEnabledViewHolderDelegateImpl.newDefaultInstance(hostDisplayInformationViewHolder, R.integer.bucket_3_h1004_land, parent);
    }

    @Override
    public SuiteCompletedViewHolderDelegate createSuiteCompletedViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder, HostDisplayInformationViewHolder hostDisplayInformationViewHolder, AutomationUsageManager automationUsageManager) {
        // The default delegate is built from the same holders and parent, then handed to the
        // decorator, which forwards to it. Both therefore act on the same button holder.
        SuiteCompletedViewHolderDelegate defaultDelegate = SuiteCompletedViewHolderDelegate.SuiteCompletedViewHolderDelegateImpl.newDefaultInstance(goConnectingButtonViewHolder, hostDisplayInformationViewHolder, parent, automationUsageManager);
        return new SuiteCompletedViewHolderDelegateBucket3Landscape(defaultDelegate, goConnectingButtonViewHolder, parent);
    }
}
