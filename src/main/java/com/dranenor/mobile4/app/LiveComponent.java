package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.tools.Live;
import com.dranenor.mobile4.screens.main.tools.LiveOnboarding;
import com.dranenor.mobile4.screens.main.tools.ToolsContainerLiveNavigation;
import com.dranenor.speedtest.live.DranenorLiveSDKAPI;
import com.dranenor.speedtest.live.DranenorLiveSDKEnableStatus;

/**
 * All of the external interface for Live services.
 */
public interface LiveComponent {

    // From LiveModule
    Live.Interactor getLiveInteractor();

    LiveOnboarding.Interactor getLiveOnboardingInteractor();

    /**
     * LiveModule returns the DranenorLiveSDK itself for this, so status and SDK are one object.
     */
    DranenorLiveSDKEnableStatus getLiveVPNStatus();

    ToolsContainerLiveNavigation getToolsContainerLiveNavigation();

    /**
     * A lambda that only writes debug lines through Timber.
     */
    DranenorLiveSDKAPI.LiveLogger getDranenorLiveSdkApiLiveLogger();
}
