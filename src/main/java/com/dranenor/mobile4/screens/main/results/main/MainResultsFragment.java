/*
 * Shows the main results screen and switches its content according to states pushed by an injected
 * presenter. onAttach builds a subcomponent and injects the presenter. onCreateView binds the root
 * layout and hands it the child fragment manager. onStart subscribes to presenter states on the
 * main thread and starts the presenter, and onStop stops it. Each state's type decides between a
 * split fragment, a list fragment, the no-results text, or just revealing the content area.
 */
package com.dranenor.mobile4.screens.main.results.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.ComponentFactory;
import com.dranenor.mobile4.screens.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.syrario.android.speedtest.gworld.R;

public class MainResultsFragment extends BaseFragment {

    public static MainResultsFragment newInstance() {
        return new MainResultsFragment();
    }

    private Unbinder unbinder;
    private MainResultsSubcomponent subcomponent;

    @BindView(R.id.main_results_root)
    MainResultsViewLayout mMainResultsView;

    @Inject
    MainResultsPresenter presenter;

    /**
     * Holds the subscription from each onStart so onStop can act on it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private Observer<MainResultsState> stateObserver = new Observer<MainResultsState>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.a(d);
        }

        @Override
        public void onNext(MainResultsState mainResultsState) {
            handleState(mainResultsState);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

        // Type 1 replaces the content with a split or list fragment chosen by isSplit, and the
        // layout hides the no-results text. Type 2 shows only the no-results text. Type 3 reveals
        // the content area without changing its fragment. For example, type 1 with isSplit true
        // puts a SplitResultsFragment in the content container, and type 7 leaves the screen
        // unchanged.
        public void handleState(MainResultsState state) {
            switch (state.getType()) {
                case 1: {
                    if (state.isSplit()) {
                        mMainResultsView.showSplitResults();
                    } else {
                        mMainResultsView.showResultsList();
                    }
                    break;
                }
                case 2: {
                    mMainResultsView.showNoResults();
                    break;
                }
                case 3: {
                    mMainResultsView.showResults();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so the presenter is set before onStart uses it.
        bindSubcomponent(context);
    }

    private void bindSubcomponent(Context context) {
        MainResultsSubcomponent.ParentComponent applicationComponent = ComponentFactory.getComponent(context, MainResultsSubcomponent.ParentComponent.class);
        subcomponent = applicationComponent.createMainResultsSubcomponent(this);
        subcomponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main_results_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Needed before any type 1 state arrives, because the layout throws if it has to show a
        // fragment without a manager.
        mMainResultsView.setFragmentManager(getChildFragmentManager());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every state handler touches views, so delivery is moved to the main thread. The observer
        // is subscribed before start() so it is in place when the presenter begins.
        presenter.observeState().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(stateObserver);
        presenter.start();
    }

    @Override
    public void onStop() {
        // The presenter is stopped before the subscriptions are handled and before the
        // superclass's onStop.
        presenter.stop();
        disposables.a();
        super.onStop();
    }
}
