package com.dranenor.mobile4.screens.main.tools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.func.FArg0;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.screens.main.coverage.CoverageFragment;
import com.dranenor.mobile4.screens.main.tools.event.ToolsContainerEvent;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface ToolsContainer {
	/**
	 * Class retention keeps this out of runtime reflection, so it serves only lint and tooling
	 * checks.
	 */
	@Retention(RetentionPolicy.CLASS)
	@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD,
			ElementType.LOCAL_VARIABLE})
	@interface ViewId {
		// NONE is reported when the child fragment manager is empty or its top fragment has no
		// tag.
		String NONE = "";
		// Each value is also the fragment tag used in the container's transactions. currentViewId
		// reads the top tag back through these constants.
		String COVERAGE = "COVERAGE";
		String SELECTION = "SELECTION";
		String LIVE = "LIVE";
		String LIVE_ONBOARDING = "LIVE_ONBOARDING";
	}

	interface Interactor extends NavInteractor {
		/**
		 * The {@link Observable} stream of {@link ToolsAction}s arriving from external components
		 * desiring to trigger navigation in the tools container.
		 */
		Observable<ToolsAction> toolsActionObservable();
	}

	interface Presenter {

		/**
		 * The stream of events for use by the {@link ToolsContainerFragment} to manipulate the
		 * contained view and host to ensure consistent UI.
		 */
		Observable<ToolsContainerEvent> eventObservable();

		/**
		 * Called when ready to handle {@link ToolsAction}s.
		 */
		void onReady(@NonNull @ViewId String currentViewId);

		/**
		 * Called when no longer ready to handle {@link ToolsAction}s.
		 */
		void onUnready();

		/**
		 * Called when the user has requested a navigation in the tools container.
		 *
		 * @param targetViewId the location the tools container should navigate to.
		 */
		void onUserRequestedNav(@NonNull @ViewId String currentViewId, @Nullable @ViewId String targetViewId);
	}

	@Module
	class FragmentModule {
		/**
		 * Fragment scope gives one presenter per component instance, shared by every injection in
		 * that component.
		 */
		@FragmentScope
		@Provides
		ToolsContainer.Presenter toolsContainer(Interactor interactor) {
			return new ToolsContainerPresenterImpl(interactor);
		}

		@FragmentScope
		@Provides
		FArg0<Fragment> providesCoverageFragmentFactory() {
			// This is a method reference, so each exec() builds a new CoverageFragment instead of
			// reusing one.
			return CoverageFragment::newInstance;
		}
	}

	@FragmentScope
	@Component(
			dependencies = AppComponent.class,
			modules = { FragmentModule.class }
	)
	interface FragmentComponent {
		// Fills the fragment's @Inject fields. Injector calls it from onAttach.
		void inject(ToolsContainerFragment fragment);
	}
}
