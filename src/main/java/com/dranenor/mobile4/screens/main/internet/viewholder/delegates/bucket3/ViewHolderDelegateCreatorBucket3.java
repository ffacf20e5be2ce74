/*
 * Builds the bucket-3 portrait delegates of the internet screen. Apart from passing
 * bucket_3_h1004_port to the ads-enabled suite-completed delegate, it builds the same objects as
 * the bucket-1 and bucket-2 factories. The bucket-3 landscape factory differs from it in all three
 * methods.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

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

public class ViewHolderDelegateCreatorBucket3 implements ViewHolderDelegateCreator {

    /**
     * Reuses the bucket-1 delegate, so portrait bucket 3 animates the button along Y, whereas
     * bucket-3 landscape moves it along X.
     */
    @Override
    public GoToPingCompleteViewHolderDelegate createGoToPingCompleteViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder) {
        return new GoToPingCompleteViewHolderDelegateBucket1(goConnectingButtonViewHolder);
    }

    /**
     * The portrait factory passes bucket_3_h1004_port here, while the landscape factory passes
     * bucket_3_h1004_land.
     */
    @Override
    public SuiteCompletedAdsEnabledViewHolderDelegate createSuiteCompletedAdsEnabledViewHolderDelegate(HostDisplayInformationViewHolder hostDisplayInformationViewHolder, ViewGroup parent) {
        return SuiteCompletedAdsEnabledViewHolderDelegate.SuiteCompletedAdsEnabledViewHolderDelegateImpl.newDefaultInstance(hostDisplayInformationViewHolder, R.integer.bucket_3_h1004_port, parent);
    }

    /**
     * Returns the unwrapped default delegate; the landscape factory instead wraps this same
     * default in a bucket-specific decorator that adds extra button steps.
     */
    @Override
    public SuiteCompletedViewHolderDelegate createSuiteCompletedViewHolderDelegate(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder, HostDisplayInformationViewHolder hostDisplayInformationViewHolder, AutomationUsageManager automationUsageManager) {
        return SuiteCompletedViewHolderDelegate.SuiteCompletedViewHolderDelegateImpl.newDefaultInstance(goConnectingButtonViewHolder, hostDisplayInformationViewHolder, parent, automationUsageManager);
    }
}
