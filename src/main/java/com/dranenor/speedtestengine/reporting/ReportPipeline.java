/*
 * Adds reverse-geocoded addresses for a report's start and end locations, then hands the report to
 * the ReportManager. Each location is handled by one ReverseGeocodeStep. The step reads the
 * location and writes the subreport on the serial background scheduler, while the address lookup
 * runs on the io scheduler. Once both steps complete, addReport runs on the serial scheduler.
 */
package com.dranenor.speedtestengine.reporting;

import android.content.Context;
import android.location.Geocoder;

import com.dranenor.framework.O2Provider;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.rx.RxTools;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public class ReportPipeline {

    private final Scheduler mSerialBackgroundScheduler;
    private final ReportManager mReportManager;
    private final O2Provider<Geocoder> mGeocoderProvider;

    public ReportPipeline(
            Context context, ExecutorService serialBackgroundExecutor,
            ReportManager reportManager) {
        // Geocoders built by this provider always use the US locale.
        this(Schedulers.from(serialBackgroundExecutor), reportManager, () -> new Geocoder(context, Locale.US));
    }

    /**
     * Lets the scheduler and the geocoder source be supplied directly instead of built from a
     * Context.
     */
    ReportPipeline(
            Scheduler serialBackgroundScheduler,
            ReportManager reportManager,
            O2Provider<Geocoder> geocoderProvider) {
        mSerialBackgroundScheduler = serialBackgroundScheduler;
        mReportManager = reportManager;
        mGeocoderProvider = geocoderProvider;
    }

    protected ReverseGeocodeStep createReverseGeocodeStep(List<String> locations) {
        return new ReverseGeocodeStep(mGeocoderProvider, locations);
    }

    /**
     * Example: "start" becomes the path ["start", "location"]. The two steps are merged, so they
     * may overlap; if either one fails, the completion handler never runs and the report is not
     * added.
     */
    public void process(final ActiveReport report) {
        // Reverse geocode the start and end locations
        Observable.fromArray("start", "end")
                .map(startOrEnd -> createReverseGeocodeStep(
                        Arrays.asList(startOrEnd, ReportJsonKeys.LOCATION)))
                .flatMapCompletable(step -> configureExecutePipelineStepRx(step, report))
                .observeOn(mSerialBackgroundScheduler)
                // Hand the report to the report manager once all steps have completed
                .doOnComplete(() -> mReportManager.addReport(report))
                .subscribe(RxTools.selfDisposingCompletableObserver(true));
    }

    @VisibleForInnerAccess Completable configureExecutePipelineStepRx(ReverseGeocodeStep step, ActiveReport report) {
        // Three hops: read the location on the serial scheduler, look up the address on io so that
        // slow geocoding stays off that scheduler, then write the subreport back on the serial
        // scheduler so that all report edits share one scheduler.
        return Single.fromCallable(() -> step.getLocationFromReport(report))
                .subscribeOn(mSerialBackgroundScheduler)
                .flatMap((location) ->
                        // The address lookup runs off the serial report scheduler
                        Single.fromCallable(() -> step.createAddressSubreport(location))
                                .subscribeOn(Schedulers.io())
                )
                .flatMapCompletable(addressSubreport ->
                        // The subreport is added to the report on the serial report scheduler
                        Completable.fromAction(() -> step.addAddressSubreport(addressSubreport, report))
                                .subscribeOn(mSerialBackgroundScheduler)
                );
    }

}
