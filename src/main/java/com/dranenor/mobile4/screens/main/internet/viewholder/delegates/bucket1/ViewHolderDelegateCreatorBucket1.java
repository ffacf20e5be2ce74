/*
 * Builds the three view-holder delegates for bucket 1 of the internet screen, creating a new
 * instance on every call. The ping-completed delegate wraps only the go button holder. Both
 * suite-completed delegates come from their interfaces' default implementations.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1;

import android.view.ViewGroup;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.HostDisplayInformationViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.GoToPingCompleteViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedAdsEnabledViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.ViewHolderDelegateCreator;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import org.syrario.android.speedtest.gworld.R;

public class ViewHolderDelegateCreatorBucket1 implements ViewHolderDelegateCreator {

    /**
     * Returns a new bucket-1 ping-completed delegate bound to the given holder; the bucket-2 and
     * bucket-3 factories reuse this same class.
     */
    @Override
    public GoToPingCompleteViewHolderDelegate createGoToPingCompleteViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder) {
        return new GoToPingCompleteViewHolderDelegateBucket1(goConnectingButtonViewHolder);
    }

    /**
     * Passes the resource id R.integer.bucket_1_h509_port unresolved to the default
     * implementation; this id is the only thing that differs from the bucket-2 and bucket-3
     * factories.
     */
    @Override
    public SuiteCompletedAdsEnabledViewHolderDelegate createSuiteCompletedAdsEnabledViewHolderDelegate(HostDisplayInformationViewHolder hostDisplayInformationViewHolder, ViewGroup parent) {
        return SuiteCompletedAdsEnabledViewHolderDelegate.SuiteCompletedAdsEnabledViewHolderDelegateImpl.newDefaultInstance(hostDisplayInformationViewHolder, R.integer.bucket_1_h509_port, parent);
    }

    @Override
    public SuiteCompletedViewHolderDelegate createSuiteCompletedViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder, HostDisplayInformationViewHolder hostDisplayInformationViewHolder, AutomationUsageManager automationUsageManager) {
        return SuiteCompletedViewHolderDelegate.SuiteCompletedViewHolderDelegateImpl.newDefaultInstance(goConnectingButtonViewHolder, hostDisplayInformationViewHolder, parent, automationUsageManager);
    }
}
