/*
 * Builds the bucket-2 internet-screen delegates. It matches the bucket-1 factory in every method
 * except the integer resource id handed to the ads-enabled suite-completed delegate. It uses the
 * bucket-1 ping-completed delegate class directly, so any change to that class changes bucket 2 as
 * well. Each call creates a fresh delegate.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket2;

import android.view.ViewGroup;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.HostDisplayInformationViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.GoToPingCompleteViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedAdsEnabledViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.ViewHolderDelegateCreator;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1.GoToPingCompleteViewHolderDelegateBucket1;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import org.syrario.android.speedtest.gworld.R;

public class ViewHolderDelegateCreatorBucket2 implements ViewHolderDelegateCreator {

    /**
     * Shares bucket 1's vertical button translation and its non-landscape placement.
     */
    @Override
    public GoToPingCompleteViewHolderDelegate createGoToPingCompleteViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder) {
        return new GoToPingCompleteViewHolderDelegateBucket1(goConnectingButtonViewHolder);
    }

    /**
     * The resource id bucket_2_h616_port is passed unresolved; the default implementation receives
     * it together with the host information holder and the parent layout.
     */
    @Override
    public SuiteCompletedAdsEnabledViewHolderDelegate createSuiteCompletedAdsEnabledViewHolderDelegate(HostDisplayInformationViewHolder hostDisplayInformationViewHolder, ViewGroup parent) {
        return SuiteCompletedAdsEnabledViewHolderDelegate.SuiteCompletedAdsEnabledViewHolderDelegateImpl.newDefaultInstance(hostDisplayInformationViewHolder, R.integer.bucket_2_h616_port, parent);
    }

    /**
     * Returns the plain default suite-completed delegate with no bucket-specific wrapper, built
     * from the same four arguments the other portrait buckets pass.
     */
    @Override
    public SuiteCompletedViewHolderDelegate createSuiteCompletedViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder, HostDisplayInformationViewHolder hostDisplayInformationViewHolder, AutomationUsageManager automationUsageManager) {
        return SuiteCompletedViewHolderDelegate.SuiteCompletedViewHolderDelegateImpl.newDefaultInstance(goConnectingButtonViewHolder, hostDisplayInformationViewHolder, parent, automationUsageManager);
    }
}
