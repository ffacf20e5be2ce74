/*
 * Declares one factory method for each of the three go-button delegates, so callers can get them
 * without naming the implementation classes. Each method takes the root view the delegate binds to
 * plus the view holders it works with.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates;

import android.view.ViewGroup;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.HostDisplayInformationViewHolder;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

public interface ViewHolderDelegateCreator {

    GoToPingCompleteViewHolderDelegate createGoToPingCompleteViewHolderDelegate(ViewGroup root, GoConnectingButtonViewHolder goConnectingButtonViewHolder);
    /**
     * Takes no screen configuration, unlike
     * SuiteCompletedAdsEnabledViewHolderDelegateImpl.newDefaultInstance.
     */
    SuiteCompletedAdsEnabledViewHolderDelegate createSuiteCompletedAdsEnabledViewHolderDelegate(HostDisplayInformationViewHolder hostDisplayInformationViewHolder, ViewGroup root);
    SuiteCompletedViewHolderDelegate createSuiteCompletedViewHolderDelegate(ViewGroup root, GoConnectingButtonViewHolder goConnectingButtonViewHolder,
                                                                             HostDisplayInformationViewHolder hostDisplayInformationViewHolder, AutomationUsageManager automationUsageManager);

}
