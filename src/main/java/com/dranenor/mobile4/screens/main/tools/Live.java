/*
 * Declares the Live screen's contracts and wiring. Presenter receives lifecycle, menu, enable or
 * disable, and item-selection calls and exposes a stream of LiveEvent values. Interactor exposes
 * usage-statistics, VPN and enable-state operations as RxJava Single, Completable and Observable
 * values. FragmentModule provides a LivePresenterImpl built on the interactor, and a
 * DranenorLiveSDK built from five dependencies. FragmentComponent depends on AppComponent for the
 * bindings the module does not provide and injects a LiveFragment.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentevik.slsdk.ipc.Keystore;
import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.interactor.AnalyticsInteractor;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.screens.main.tools.event.LiveEvent;
import com.dranenor.speedtest.live.LiveSDKConfigSource;
import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.live.DranenorLiveSDKAPI;
import com.dranenor.speedtest.live.UsageStatsAppDetails;
import com.dranenor.speedtest.live.UsageStatsSummedByApp;
import com.dranenor.speedtest.live.UsageStatsSummedByTime;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;

import dagger.Component;
import dagger.Provides;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface Live {

    /**
     * Annotated AnyThread, so implementations must accept calls from any thread.
     */
    @AnyThread
    interface Presenter {

        void onReady(boolean flag, int firstValue, int secondValue);

        void onBackNavRequested(boolean flag);

        void onMenuRequested();

        void onMenuDismissRequested();

        void onAboutLiveMenuItemSelected();

        void onDisableLiveMenuItemSelected();

        void onEnableLive(boolean flag, int firstValue, int secondValue);

        void onCancelEnableLiveButtonPressed();

        void onEnableLiveButtonPressed();

        void onUnready();

        void selectItem(boolean flag, @Nullable String previousItem, @NonNull String item, int firstValue, int secondValue);

        void onRemoveDetailsRequested(boolean flag, int firstValue, int secondValue);

        /**
         * Events reach callers through this Observable rather than through return values of the
         * other methods, all of which return void.
         */
        Observable<LiveEvent> registerLiveEvents();
    }

    /**
     * Extending NavInteractor and AnalyticsInteractor means every implementation must also supply
     * those operations.
     */
    interface Interactor extends NavInteractor, AnalyticsInteractor {
        Completable disableLive();

        /**
         * Work is deferred into a Completable, so nothing happens here until something subscribes.
         */
        Completable enableLive(boolean flag);

        Single<List<UsageStatsSummedByTime>> getHistoricTimeUsageDataInOneSecondIntervals(String packageName, long startTime, long endTime, boolean flag);

        Single<String> getSelectedAppPackageName();

        Single<UsageStatsSummedByTime> getTimeUsageDataOverInterval(String packageName, long interval);

        Single<List<UsageStatsSummedByApp>> getUsageStatsSummedByApp(long interval);

        Observable<Object> getVpnPermissionRevokedObservable();

        Single<Boolean> isLiveSdkEnabled();

        Single<Boolean> isVpnEnabled();

        Single<Boolean> isVpnPermissionRevoked();

        Completable setSelectedAppPackageName(@NonNull String packageName);

        Single<UsageStatsAppDetails> usageStatsAppDetails(String packageName, long interval);
    }

    @dagger.Module
    class FragmentModule {
        /**
         * Scoped to the fragment component, so one presenter per component instance wraps the
         * interactor passed in.
         */
        @Provides
        @FragmentScope
        Presenter livePresenter(Interactor interactor) {
            return new LivePresenterImpl(interactor);
        }

        /**
         * Builds a new SDK from five injected dependencies, and the scope limits it to one
         * instance per component.
         */
        @Provides
        @FragmentScope
        DranenorLiveSDK providesDranenorLiveSDK(Context context, Keystore keystore, ReportBuilderFactory reportBuilderFactory, LiveSDKConfigSource liveSDKConfigSource, DranenorLiveSDKAPI.LiveLogger liveLogger) {
            return new DranenorLiveSDK(context, keystore, reportBuilderFactory, liveSDKConfigSource, liveLogger);
        }
    }

    /**
     * Bindings not made by FragmentModule, such as Interactor, must be exposed by AppComponent.
     */
    @FragmentScope
    @Component(dependencies = {AppComponent.class}, modules = {FragmentModule.class})
    interface FragmentComponent {
        void inject(LiveFragment liveFragment);
    }
}
