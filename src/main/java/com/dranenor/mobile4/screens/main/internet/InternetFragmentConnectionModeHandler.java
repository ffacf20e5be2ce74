/*
 * Publishes the threading choice (single or multiple connections, and whether the user or the
 * system chose it) into the shared app render state. On construction and after each user selection
 * it reads the current test options, builds an RSConnections value on a private single-thread
 * scheduler, then on the Android main thread writes it into a prepared RSApp state and publishes
 * that state. Every subscription goes into one CompositeDisposable so terminate can drop pending
 * results, while release stops the worker thread.
 */
package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSConnections;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.speedtestengine.ConnectionTestOptions;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InternetFragmentConnectionModeHandler
{
    private final UserTestOptionsDataSource mUserTestOptionsDataSource;
    private final RenderableLayer<RSApp> mRenderableLayer;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * One worker thread runs the queued builds one after another in submission order.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Built from mExecutor, which is declared above and so is already initialised here; replacing
     * this scheduler changes the thread getConnectionMode runs on.
     */
    @VisibleForTesting
    Scheduler mScheduler = Schedulers.from(mExecutor);

    public InternetFragmentConnectionModeHandler(
            RenderableLayer<RSApp> renderableLayer,
            UserTestOptionsDataSource userTestOptionsDataSource
    )
    {
        mRenderableLayer = renderableLayer;
        mUserTestOptionsDataSource = userTestOptionsDataSource;
        // The state is published as soon as the handler exists. Both fields must be assigned
        // before this call, because it reads mUserTestOptionsDataSource.
        publishConnectionModeMessage();
    }

    /**
     * The userSelected flag picks the factory, for example (true, true) gives a user-caused
     * single-threaded mode and (false, false) a system-caused multi-threaded one.
     */
    private RSConnections getConnectionMode(boolean singleThreaded, boolean userSelected)
    {
        if (userSelected) {
            return RSConnections.createUserCausedConnectionMode(singleThreaded);
        }
        return RSConnections.createSystemCausedConnectionMode(singleThreaded);
    }


    private void publishConnectionModeMessage() {
        // Options are read on the calling thread before the Single runs, and the lambda captures
        // only the two booleans.
        ConnectionTestOptions currentOptions = mUserTestOptionsDataSource.getCurrent();
        boolean singleThreaded = currentOptions.isSingleThreadedTest();
        boolean userSelected = currentOptions.userSelectedThreadingMode();

        mCompositeDisposable.add(
                Single.fromCallable(() -> getConnectionMode(singleThreaded, userSelected))
                        .subscribeOn(mScheduler)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RSConnections>() {
                            @Override
                            public void onSuccess(RSConnections rsConnections) {
                                // Prepare, modify and publish happen in that order on the main
                                // thread, and only the connections part of the state is changed.
                                RSApp preparedState = mRenderableLayer.prepareStateForUpdate();
                                preparedState.setConnections(rsConnections);
                                mRenderableLayer.publishState(preparedState);
                            }

                            @Override
                            public void onError(Throwable e) {
                                 // errors are ignored
                            }
                        })
        );
    }


    /**
     * The choice is stored before republishing, because publishConnectionModeMessage reads its
     * values back from the data source.
     */
    void onConnectionModeSelected(boolean singleThreaded)
    {
        // We're here because the user selected something from the UI, so this is
        // user triggered.
        mUserTestOptionsDataSource.onUserSelectedConnections(singleThreaded);
        publishConnectionModeMessage();
    }

    public void terminate() {
        // clear disposes pending subscriptions but leaves the composite usable, so later publishes
        // are still added and delivered.
        mCompositeDisposable.clear();
    }

    /**
     * Ends the executor's thread. Call this when the owner is destroyed: after terminate the
     * handler still publishes.
     */
    public void release() {
        // ExecutorService.shutdown lets already-submitted work finish without interrupting it.
        mExecutor.shutdown();
    }
}
