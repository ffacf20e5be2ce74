package com.dranenor.mobile4.screens.main.tools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.mobile4.screens.main.tools.event.ToolsContainerEvent;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

/**
 * Turns tools actions, user navigation requests and back navigation into
 * {@link ToolsContainerEvent}s for the tools container view.
 */
class ToolsContainerPresenterImpl implements ToolsContainer.Presenter {

	/**
	 * {@link ToolsContainer.Interactor} used by this instance to source events from and perform navigation.
	 */
	private final ToolsContainer.Interactor mInteractor;

	/**
	 * Central composite disposable for handling all rx needs on behalf of this instance.
	 */
	private final CompositeDisposable mCompositeDisposable;

	/**
	 * Emits the {@link ToolsContainerEvent}s the view executes as navigation.
	 */
	@VisibleForInnerAccess
	PublishSubject<ToolsContainerEvent> mEventSubject = PublishSubject.create();

	/**
	 * NONE and SELECTION both map to 2, and any id not listed throws.
	 */
	@VisibleForTesting
	static @ToolsContainerEvent.Nav
	int navFromViewId(@ToolsContainer.ViewId String id) {
		switch (id) {
			case ToolsContainer.ViewId.COVERAGE:
				return 1;
			case ToolsContainer.ViewId.LIVE:
				return 3;
			case ToolsContainer.ViewId.LIVE_ONBOARDING:
				return 4;
			case ToolsContainer.ViewId.NONE:
			case ToolsContainer.ViewId.SELECTION:
				// note, none means that the initial tools selection is coming to display
				return 2;
			default:
				throw new IllegalArgumentException("Unknown view id: " + id);
		}
	}

	/**
	 * A back navigation is needed only when leaving COVERAGE or LIVE for a different view. Every
	 * other origin navigates directly.
	 */
	private boolean needToBackNav(@NonNull @ToolsContainer.ViewId String from,
	                              @NonNull @ToolsContainer.ViewId String to) {
		if (from.equals(to)) {
			// no nav
			return false;
		}
		return ToolsContainer.ViewId.COVERAGE.equals(from) || ToolsContainer.ViewId.LIVE.equals(from);
	}

	/**
	 * When the returned Completable completes, a navTo(0) event is emitted. It is tied to
	 * mCompositeDisposable, so onUnready drops the interest.
	 */
	private void observeBackEventsFor(String viewId) {
		mCompositeDisposable.add(
				mInteractor.pushAndRegisterBackNavInterest(viewId, true)
						.subscribeWith(newBackNavObserver()));
	}

	@NonNull
	@VisibleForTesting
	static @ToolsContainer.ViewId
	String viewIdFromNav(@ToolsContainerEvent.Nav int nav) {
		// A round trip through navFromViewId keeps 1, 2, 3 and 4 but turns both 0 and -1 into 2.
		switch (nav) {
			case 0:
			case 2:
				return ToolsContainer.ViewId.SELECTION;
			case 1:
				return ToolsContainer.ViewId.COVERAGE;
			case 3:
				return ToolsContainer.ViewId.LIVE;
			case 4:
				return ToolsContainer.ViewId.LIVE_ONBOARDING;
			case -1:
				return ToolsContainer.ViewId.NONE;
			default:
				throw new IllegalArgumentException("Unknown nav id: " + nav);
		}
	}

	/**
	 * Creates a new instance bound to {@code interactor}.
	 *
	 * @param interactor must not be {@code null}
	 */
	ToolsContainerPresenterImpl(ToolsContainer.Interactor interactor) {
		this(interactor, new CompositeDisposable());
	}

	@VisibleForTesting
	ToolsContainerPresenterImpl(ToolsContainer.Interactor interactor,
	                            CompositeDisposable compositeDisposable) {
		mInteractor = interactor;
		mCompositeDisposable = compositeDisposable;
	}

	@Override
	public Observable<ToolsContainerEvent> eventObservable() {
		return mEventSubject;
	}

	@VisibleForInnerAccess
	void handleInternalNav(ToolsAction action) {
		// Back interest for the target is registered before the event is emitted, so a back press
		// right after the navigation is already observed.
		observeBackEventsFor(viewIdFromNav(action.to()));
		mEventSubject.onNext(ToolsContainerEvent.navFrom(action.from(), action.to()));
	}

	@VisibleForTesting
	DisposableCompletableObserver newBackNavObserver() {
		return new DisposableCompletableObserver() {
			@Override
			public void onComplete() {
				// A completed back navigation emits nav 0, which viewIdFromNav maps to SELECTION.
				mEventSubject.onNext(ToolsContainerEvent.navTo(0));
			}

			@Override
			public void onError(Throwable e) {
				// Errors are only reported, and no event is emitted.
				O2DevMetrics.alarm(e);
			}
		};
	}

	@VisibleForTesting
	DisposableObserver<ToolsAction> newToolsActionObserver() {
		return new AlarmingObserver<ToolsAction>() {
			@Override
			public void onNext(ToolsAction toolsAction) {
				handleInternalNav(toolsAction);
			}
		};
	}

	@Override
	public void onReady(@NonNull @ToolsContainer.ViewId String currentViewId) {
		// initial set of the instruction for the container to ensure the selection screen is present
		// and handle any back nav scenes specifically
		switch (currentViewId) {
			case ToolsContainer.ViewId.NONE:
				// An empty container gets nav 2 so the fragment adds the selection screen.
				mEventSubject.onNext(ToolsContainerEvent.navTo(2));
				break;
			case ToolsContainer.ViewId.COVERAGE:
			case ToolsContainer.ViewId.LIVE:
			case ToolsContainer.ViewId.LIVE_ONBOARDING:
				// A child still shown after onUnready needs its back interest registered again,
				// because clear() dropped it.
				observeBackEventsFor(currentViewId);
				break;
			case ToolsContainer.ViewId.SELECTION:
				break;
			default:
				break;
		}

		// Only actions targeting 3, 1 or 4 are handled. Calling onReady twice without onUnready
		// subscribes twice.
		mCompositeDisposable.add(
				mInteractor.toolsActionObservable()
						// filter by known navs
						.filter(ToolsAction.navFilter(true, 3, 1, 4))
						.subscribeWith(newToolsActionObserver()));
	}

	@Override
	public void onUnready() {
		// Drops back-nav interest, pending back requests and the action subscription. A later
		// onReady sets them up again.
		mCompositeDisposable.clear();
	}

	@Override
	public void onUserRequestedNav(@NonNull @ToolsContainer.ViewId String currentViewId,
	                               @Nullable
	                               @ToolsContainer.ViewId String targetViewId) {
		if (targetViewId == null || targetViewId.equals(currentViewId)) {
			return;
		}

		// From COVERAGE or LIVE, the target navigation waits until requestBackNav emits.
		if (needToBackNav(currentViewId, targetViewId)) {
			mCompositeDisposable.add(
					mInteractor
							.requestBackNav()
							// safe to trigger nav because back is complete
							.flatMapCompletable(
									(backNavResult) -> Completable.fromAction(
											() -> handleInternalNav(
													ToolsAction.navTo(navFromViewId(targetViewId)))))
							.subscribe());
		} else {
			// navFromViewId throws for a target outside ViewId.
			handleInternalNav(
					ToolsAction.navTo(navFromViewId(targetViewId)));
		}
	}
}
