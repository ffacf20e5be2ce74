/*
 * Opens the live or live onboarding screen in the tools content container and tags it with the
 * matching ViewId.
 */
package com.dranenor.mobile4.screens.main.tools;

import androidx.fragment.app.FragmentManager;

import org.syrario.android.speedtest.R;

public class ToolsContainerLiveNavigationImpl implements ToolsContainerLiveNavigation {
	@Override
	public void navToLive(FragmentManager fm) {
		// With addToBackStack, a back pop returns to the previous screen. The LIVE tag lets
		// ToolsContainerFragment read this back as the current view.
		fm.beginTransaction().replace(R.id.tools_content_container, LiveFragment.create(),
				ToolsContainer.ViewId.LIVE)
				.addToBackStack("current").commit();
	}

	@Override
	public void navToLiveOnboarding(FragmentManager fm) {
		fm.beginTransaction().replace(R.id.tools_content_container,
				LiveOnboardingFragment.create(), ToolsContainer.ViewId.LIVE_ONBOARDING)
				.addToBackStack("current").commit();
	}
}
