package com.dranenor.mobile4.screens.main.tools;

import androidx.fragment.app.FragmentManager;

/**
 * Specifies live navigation know how for use by a {@link ToolsContainer}.
 */

public interface ToolsContainerLiveNavigation {
	/**
	 * Implementations run the transaction on fm, which ToolsContainerFragment passes as its child
	 * fragment manager.
	 */
	void navToLive(FragmentManager fm);

	/**
	 * ToolsContainerFragment calls this only after LiveFeaturePolicy reports the live feature is
	 * enabled.
	 */
	void navToLiveOnboarding(FragmentManager fm);
}
