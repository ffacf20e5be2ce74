/*
 * Hosts the tools screens in a child fragment container and carries out navigation events from the
 * presenter. onAttach injects the presenter, live navigation, live policy and coverage factory
 * through a component built from the activity's AppComponent. onStart subscribes to presenter
 * events on the main thread, then reports the top child's view id through onReady; onStop undoes
 * both in reverse order. onResume consumes any one-shot arguments that name a target view and
 * forwards them as a user navigation request. Child fragments are tagged with ViewId strings,
 * which currentViewId reads back to tell the presenter what is showing.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.func.FArg0;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.DaggerComponentUtil;
import com.dranenor.mobile4.app.data.FragmentArgumentsDataSourceImpl;
import com.dranenor.mobile4.screens.main.navigation.BackButtonDelegate;
import com.dranenor.mobile4.screens.main.tools.event.ToolsContainerEvent;
import com.dranenor.speedtest.vpn.LiveFeaturePolicy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.R;

public class ToolsContainerFragment extends Fragment implements BackButtonDelegate {

	/**
	 * Argument key whose string value names the target ViewId; it is read once, in onResume.
	 */
	public static final String DISPLAY_VIEW_KEY =
			"com.dranenor.mobile4.ToolsContainer.display_view";

	@Inject
	ToolsContainer.Presenter mPresenter;

	@Inject
	ToolsContainerLiveNavigation mToolsContainerLiveNavigation;

	@Inject
	LiveFeaturePolicy mLiveFeaturePolicy;

	@Inject
	FArg0<Fragment> mFnCreateCoverageFragment;

	/**
	 * Holds the event subscription made in onStart. onStop clears it rather than disposing it, so
	 * the same composite can take a new subscription on the next onStart.
	 */
	private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	public static @NonNull
	ToolsContainerFragment create() {
		return new ToolsContainerFragment();
	}

	/**
	 * View id for the current focus of the child fragment manager.
	 */
	private @NonNull @ToolsContainer.ViewId String currentViewId() {
		final FragmentManager fm = getChildFragmentManager();
		final List<Fragment> fragments = fm.getFragments();
		// An empty child list means nothing has been added yet, so NONE is reported and the
		// presenter's onReady requests the initial screen.
		if (fragments.isEmpty()) {
			return ToolsContainer.ViewId.NONE;
		}
		// The last entry of getFragments is taken as the top child. For example, after COVERAGE
		// replaces SELECTION, that entry carries the tag COVERAGE.
		final Fragment fragment = fragments.get(fragments.size() - 1);
		String tag = fragment.getTag();
		// An untagged fragment counts as NONE. Any tag outside the ViewId set maps to null and
		// triggers the exception below.
		String viewId = getViewIdFor(tag != null ? tag : ToolsContainer.ViewId.NONE);
		if (viewId == null) {
			throw new IllegalStateException("Top fragment in child fragment manager unsupported " +
					"tag: " + tag);
		}
		return viewId;
	}


	@Nullable
	private @ToolsContainer.ViewId String getViewIdFor(String tag) {
		if (tag == null) {
			return null;
		}
		switch (tag) {
			case ToolsContainer.ViewId.COVERAGE:
				return ToolsContainer.ViewId.COVERAGE;
			case ToolsContainer.ViewId.LIVE:
				return ToolsContainer.ViewId.LIVE;
			case ToolsContainer.ViewId.LIVE_ONBOARDING:
				return ToolsContainer.ViewId.LIVE_ONBOARDING;
			case ToolsContainer.ViewId.NONE:
				return ToolsContainer.ViewId.NONE;
			case ToolsContainer.ViewId.SELECTION:
				return ToolsContainer.ViewId.SELECTION;
			default:
				// Not a handled view ID
				return null;
		}
	}

	private DisposableObserver<ToolsContainerEvent> newEventObserver() {
		return new AlarmingObserver<ToolsContainerEvent>() {
			@Override
			public void onNext(ToolsContainerEvent event) {
				render(event);
			}
		};
	}

	/**
	 * Navigates as instructed by {@code event}.
	 */
	@VisibleForInnerAccess
	void render(ToolsContainerEvent event) {
		// Events whose performNav flag is false are ignored.
		if (event.performNav()) {
			performNav(event);
		}
	}

	/**
	 * Performs the navigation requested by {@code event}.
	 */
	private void performNav(ToolsContainerEvent event) {

		// The checks are independent and run in this order, so one event could pop the back stack
		// and then also push a screen.
		if (event.navBack()) {
			getChildFragmentManager().popBackStack();
		}

		if (event.navCoverage()) {
			// replace with addToBackStack means a later pop restores the screen that was there
			// before, such as the selection list.
			getChildFragmentManager().beginTransaction().replace(R.id.tools_content_container,
					mFnCreateCoverageFragment.exec(), ToolsContainer.ViewId.COVERAGE)
					.addToBackStack("current").commit();
		}

		// Live targets are dropped without notice while the live feature policy is off; the same
		// holds for onboarding below.
		if (event.navLive() && mLiveFeaturePolicy.isLiveFeatureEnabled()) {
			mToolsContainerLiveNavigation.navToLive(getChildFragmentManager());
		}

		if (event.navLiveOnboarding() && mLiveFeaturePolicy.isLiveFeatureEnabled()) {
			mToolsContainerLiveNavigation.navToLiveOnboarding(getChildFragmentManager());
		}

		if (event.navTools()) {
			// Uses add with no back stack entry, so the selection screen stays as the base layer
			// that the popped screens return to.
			getChildFragmentManager().beginTransaction().add(R.id.tools_content_container,
					ToolsSelectionFragment.create(), ToolsContainer.ViewId.SELECTION).commit();
		}
	}

	public Fragment getCurrentFragment() {
		// Looks up by container id, so it returns whichever fragment currently fills the content
		// container, or null if none does.
		return getChildFragmentManager().findFragmentById(R.id.tools_content_container);
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Injection runs in onAttach, which comes before onStart, so mPresenter is set by the time
		// onStart uses it.
		Injector.inject(this);
	}

	@Override
	public boolean onBackPressed() {
		Fragment current = getCurrentFragment();
		// Back is consumed only if the visible child implements BackButtonDelegate and returns
		// true. Otherwise false is returned and the host handles it.
		return current instanceof BackButtonDelegate
				&& ((BackButtonDelegate) current).onBackPressed();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_tools_container, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();

		// handle incoming view request arguments, consuming them so the next time this fragment
		// is used, nav will not be replayed.
		final Bundle args = FragmentArgumentsDataSourceImpl.instance.consumeArguments(
				getClass());
		// A missing or unknown DISPLAY_VIEW_KEY value gives a null target, which the presenter
		// ignores.
		if (args != null) {
			String target = getViewIdFor(args.getString(DISPLAY_VIEW_KEY, null));
			mPresenter.onUserRequestedNav(currentViewId(), target);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Subscribing before onReady means an event that onReady emits right away through the
		// presenter's subject is not missed.
		mCompositeDisposable.add(mPresenter.eventObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(newEventObserver()));

		mPresenter.onReady(currentViewId());
	}

	@Override
	public void onStop() {
		// onUnready runs first, so the presenter drops its own subscriptions before the event
		// subscription is cleared.
		mPresenter.onUnready();
		mCompositeDisposable.clear();
		super.onStop();
	}

	@VisibleForTesting
	static class Injector {
		/**
		 * Holds the injection step as a replaceable function. By default it finds the AppComponent
		 * from the host activity, builds the fragment component with it and injects the fragment.
		 */
		private static Function1<ToolsContainerFragment, Unit> sInject = toolsContainer -> {
			AppComponent app = DaggerComponentUtil
					.findComponent(toolsContainer.getActivity(), AppComponent.class);
			ToolsContainer.FragmentComponent component = DaggerToolsContainer_FragmentComponent
					.builder().appComponent(app).build();
			component.inject(toolsContainer);

			// The Unit result is never used, so null is returned.
			return null;
		};

		static void inject(ToolsContainerFragment toolsContainer) {
			sInject.invoke(toolsContainer);
		}
	}
}
