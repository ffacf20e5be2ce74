/*
 * Decides whether a background report may be created now, returning a Completable that completes
 * when allowed and fails with PolicyProhibitsReportException when not. One call first checks the
 * time since the last report. It then fetches the last known location and refreshes it unless it
 * is fresh enough, and finally checks distance and time together. Only when every check passes is
 * the report date added to the stashed location and the metadata saved. The metadata holder exists
 * per call and is shared by the doOnSuccess and doOnComplete steps.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import android.location.Location;

import com.dranenor.framework.Optional;
import com.dranenor.framework.ValueOrFailure;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public class BGReportCreatePolicyImpl implements BGReportCreatePolicy {

    /**
     * The clock stamps each check with a new TimeInstance and dates the saved metadata.
     */
    private final Clock mClock;
    private final CreatePolicyActionsFactory mPolicyActionsFactory;

    public BGReportCreatePolicyImpl(Clock clock, CreatePolicyActionsFactory policyActionsFactory) {
        mClock = clock;
        mPolicyActionsFactory = policyActionsFactory;
    }

    @Override
    public Completable ensureCreateReportAllowed(final BGReportConfig config) {
        // A new actions object is built for every call, so each evaluation is bound to the config
        // it was given.
        final CreatePolicyActions policyActions = mPolicyActionsFactory.create(config);
        // Captured locals must be final, so this reference acts as a mutable holder. The callbacks
        // replace its value with rebuilt copies, starting from an empty metadata builder.
        final AtomicReference<BGReportDataStore.LastBGReportMetadata> reportMetadata = new AtomicReference<>(
                BGReportDataStore.LastBGReportMetadata.builder().build());

        // Each step calls TimeInstance.create when it runs, so later checks see a later clock
        // reading than this first one.
        return policyActions
                //Constraint - Is this too soon to create again?
                .isTimeFromLastAllowsNewSample(CreatePolicyActions.TimeInstance.create(mClock))
                .flatMap(new Function<Boolean, SingleSource<Optional<Location>>>() {
                    @Override
                    public SingleSource<Optional<Location>> apply(Boolean isAllowed) {
                        if (isAllowed) {
                            return getLastKnownLocation(policyActions);
                        } else {
                            // The error skips every later step, so no location is requested and no
                            // metadata is saved when the time window check fails.
                            return Single.error(new PolicyProhibitsReportException("Not called in valid window"));
                        }
                    }
                })
                .flatMap(new Function<Optional<Location>, SingleSource<Optional<Location>>>() {
                    @Override
                    public SingleSource<Optional<Location>> apply(Optional<Location> lastKnownLocation) {
                        // The last known location is reused only if it is present and the actions
                        // report no refresh is needed. An empty result, including one from a
                        // failed lookup, always leads to a refresh.
                        if (lastKnownLocation.isSet() && !policyActions.isLastKnownLocationRequireLocationRefresh(
                                CreatePolicyActions.TimeInstance.create(mClock), lastKnownLocation.getValue())) {
                            //Constraint - Is the location fresh or accurate enough to skip an attempt at refreshing?
                            return Single.just(lastKnownLocation);
                        }

                        //Refresh current location.
                        return refreshCurrentLocation(policyActions, lastKnownLocation);
                    }
                })
                .doOnSuccess(new Consumer<Optional<Location>>() {
                    // An empty Optional is stored as a null location in the metadata.
                    @Override
                    public void accept(Optional<Location> location) {
                        //stash the location for metadata storing later
                        reportMetadata.set(reportMetadata.get()
                                .toBuilder().location(location.getValueOrNull()).build());
                    }
                })
                .flatMap(new Function<Optional<Location>, SingleSource<Boolean>>() {
                    // When no location is known, null is passed on, and the distance check
                    // receives that null.
                    @Override
                    public SingleSource<Boolean> apply(Optional<Location> location) {
                        //Constraint Is the location and time allowed for a new sample?
                        return policyActions.isDistanceAndTimeFromLastAllowsNewSample(location.getValueOrNull(),
                                CreatePolicyActions.TimeInstance.create(mClock));
                    }
                })
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Boolean isAllowed) {
                        if (isAllowed) {
                            return Completable.complete();
                        } else {
                            // A false result ends the chain with an error, so doOnComplete never
                            // runs and nothing is saved.
                            return Completable.error(new PolicyProhibitsReportException("Distance & time check prevents creation"));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    // This runs only after every check has passed. The date is read from the clock
                    // at this moment, not at the start of the checks.
                    @Override
                    public void run() {
                        //stash the report datetime for metadata
                        reportMetadata.set(reportMetadata.get()
                                .toBuilder().date(new Date(mClock.currentTimeMillis())).build());

                        // The date must be set before this save, or the stored metadata would lack
                        // it.
                        policyActions.saveLastReportCreatedMetadata(reportMetadata.get());
                    }
                });
    }

    /**
     * Lookup failures are logged and turned into an empty Optional, so the chain moves on to a
     * refresh instead of failing.
     */
    private Single<Optional<Location>> getLastKnownLocation(CreatePolicyActions policyActions) {
        return policyActions
                .getLastKnownLocation()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        O2DevMetrics.info("Reporting", "BGR:Policy:getLastKnownLocation failed", LogUtils.causeChain(throwable, "null"));
                    }
                })
                .onErrorReturnItem(Optional.<Location>createEmpty());
    }

    /*
    * If this operation succeeds we use the returned location.  If this operation fails, we pretend success
    * but return the lastKnownLocation.
    */
    @VisibleForTesting
    Single<Optional<Location>> refreshCurrentLocation(CreatePolicyActions policyActions, final Optional<Location> lastKnownLocation) {
        // The returned Single does not fail because of refresh errors. Stream errors and failed
        // values both end in the map step below.
        return policyActions
                .refreshCurrentLocation()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        O2DevMetrics.info("Reporting", "BGR:Policy:refreshCurrentLocation failed", LogUtils.causeChain(throwable, "null"));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ValueOrFailure<Location>>>() {
                    @Override
                    public SingleSource<? extends ValueOrFailure<Location>> apply(Throwable error) {
                        return Single.just(ValueOrFailure.<Location>createFail(error));
                    }
                })
                .map(new Function<ValueOrFailure<Location>, Optional<Location>>() {
                    @Override
                    public Optional<Location> apply(ValueOrFailure<Location> locationOrError) {
                        // A successful refresh with a non-null location replaces the last known
                        // location.
                        if (locationOrError.isOkAndNonNull()) {
                            return Optional.createSet(locationOrError.getValue());
                        } else if (locationOrError.isOk()) {
                            // A successful refresh carrying a null location gives an empty result
                            // rather than falling back to lastKnownLocation.
                            O2DevMetrics.info("Reporting", "BGR:Policy:refreshCurrentLocation failed", "null location provided");
                            return Optional.createEmpty();
                        } else {
                            // Any failure, whether emitted as a value or raised as an error, falls
                            // back to the location passed in, which may itself be empty.
                            return lastKnownLocation;
                        }
                    }
                });
    }
}
