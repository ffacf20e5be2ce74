/*
 * Builds Android share intents for speed test results, each wrapped in an RxJava Single so that
 * database reads and file writes run only on subscription, on whatever scheduler the caller picks.
 * Sharing all results reads the speed unit id from UserPrefs, maps it to a SpeedUnit, writes the
 * stored results to an export file in the app cache directory, then asks IntentFactory for a
 * result-set share intent. Sharing one result looks its row up by local id and fails the Single if
 * it is missing or not yet sharable. Video results are either shared by id alone or written
 * through VideoResultsWriter to a cache file in the same way.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.useractions.sharing.ResultsWriter;
import com.dranenor.mobile4.useractions.sharing.VideoResultsWriter;
import com.dranenor.speedtestcommon.SpeedUnit;
import com.dranenor.speedtestengine.SpeedTestDbShim;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.TestResultBinding;
import com.dranenor.speedtestengine.videostore.Result;
import com.dranenor.utils.IOUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.List;

import org.syrario.android.speedtest.R;

public class ShareResultsIntentFactory {
    /**
     * Static because the mapping needs no instance state; it only turns a stored unit id into a
     * SpeedUnit.
     */
    private static final Function<Integer, SpeedUnit> sUnitIdToSpeedUnit = new Function<Integer, SpeedUnit>() {
        @Override
        public SpeedUnit apply(@NonNull Integer unitId) throws Exception {
            return UserSettingsHelper.speedUnitFor(unitId);
        }
    };
    /**
     * Declared per instance because it calls createShareAllResultsEmailIntent, which reads
     * mContext and the other fields. This initializer runs before the constructor assigns those
     * fields, but it only reads them later when apply runs.
     */
    private final Function<SpeedUnit, SingleSource<Intent>> mSpeedUnitToEmailIntent = new Function<SpeedUnit, SingleSource<Intent>>() {
        @Override
        public SingleSource<Intent> apply(@NonNull SpeedUnit speedUnit) throws Exception {
            return createShareAllResultsEmailIntent(speedUnit);
        }
    };

    private final Context mContext;
    private final IntentFactory mIntentFactory;
    private final SpeedTestDbShim mDbShim;
    private final DateFormat mCsvDateFormat;


    public ShareResultsIntentFactory(Context context, IntentFactory intentFactory,
                                     SpeedTestDbShim dbShim, DateFormat csvDateFormat) {
        mContext = context;
        mIntentFactory = intentFactory;
        mDbShim = dbShim;
        mCsvDateFormat = csvDateFormat;
    }

    private SingleSource<Intent> createShareAllResultsEmailIntent(@NonNull final SpeedUnit speedUnit) {
        return Single.create(new SingleOnSubscribe<Intent>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Intent> e) throws Exception {
                // The file name is fixed and FileOutputStream truncates by default, so each export
                // replaces the previous one in the cache directory.
                File exportData = new File(mContext.getCacheDir(), mContext.getString(R.string.dranenor_result_export_filename));
                ResultsWriter resultsWriter = new ResultsWriter(
                        new FileOutputStream(exportData),
                        mContext.getResources(),
                        mCsvDateFormat,
                        speedUnit);
                // The writer is closed in finally even when writing throws. The exception then
                // leaves subscribe and Single.create delivers it as onError, so no intent is
                // emitted for a partial file.
                try {
                    resultsWriter.writeToOutput(mDbShim);
                } finally {
                    IOUtils.safeClose(resultsWriter);
                }
                // Emitted only after close, so the file the intent points at has been fully
                // written.
                e.onSuccess(mIntentFactory.createShareIntentForResultSet(exportData));
            }
        });
    }

    @Nullable
    private TestResult retrieveTestResultFromStorage(long localResultId) {
        // Only the first row of the binding's cursor is used. A null or empty cursor leaves the
        // result null.
        TestResultBinding binding = mDbShim.getResultAsBinding(localResultId);

        Cursor cursor = binding.getCursor();
        try {
            TestResult result = null;
            if (cursor != null && cursor.moveToNext()) {
                result = binding.getAsTestResult();
            }
            return result;
        } finally {
            // The cursor is closed on every path, including when getAsTestResult throws.
            IOUtils.safeClose(cursor);
        }
    }

    /*  Returns a single which emits an intent to share all results for the share intent picker.
     */
    public Single<Intent> constructIntentToShareAllResultsByEmail(UserPrefs userPrefs) {
        // The unit lookup and the file export run again on every subscription, so each subscriber
        // rewrites the export file.
        return userPrefs.getSpeedUnits().map(sUnitIdToSpeedUnit)
                .flatMap(mSpeedUnitToEmailIntent);
    }

    /*  Returns a single which emits an intent to share ONLY a single result by email
     */
    public Single<Intent> constructIntentToShareSingleResultByEmail(final long localResultId) {
        return Single.create(new SingleOnSubscribe<Intent>() {
            @Override
            public void subscribe(SingleEmitter<Intent> e) throws Exception {
                TestResult result = retrieveTestResultFromStorage(localResultId);
                // A missing row and an unsharable result both fail the same way, for example "URL
                // for local result 42 not ready". tryOnError does not forward the error to
                // RxJava's global handler if the subscriber has already disposed.
                if (result == null || !result.isSharable()) {
                    e.tryOnError(new Exception("URL for local result " + localResultId + " not ready"));
                } else {
                    // Build a share intent and emit it
                    Intent shareIntent = mIntentFactory.createShareIntentForResultId(result.getResultId());
                    e.onSuccess(shareIntent);
                }
            }
        });
    }

    public Single<Intent> constructIntentToShareSingleVideoResultByEmail(String videoResultId) {
        // No storage lookup or file I/O here; the intent is built from the video id alone when the
        // Single is subscribed.
        return Single.create(emitter -> emitter.onSuccess(mIntentFactory.createShareIntentForVideoResultId(videoResultId)));
    }

    public Single<Intent> createShareAllVideoResultsEmailIntent(List<Result> results) {
        return Single.create(emitter -> {
            // A separate fixed file name keeps this export apart from the speed test export, but
            // it is still replaced on each call.
            File exportData = new File(mContext.getCacheDir(), mContext.getString(R.string.dranenor_video_results_export_filename));
            VideoResultsWriter resultsWriter = new VideoResultsWriter(
                    new FileOutputStream(exportData),
                    mCsvDateFormat,
                    mContext.getResources());
            try {
                resultsWriter.writeToOutput(results);
            } finally {
                IOUtils.safeClose(resultsWriter);
            }
            // As with the speed test export, the intent is emitted only after the writer is
            // closed, and a failure during writing becomes onError.
            emitter.onSuccess(mIntentFactory.createShareIntentForResultSet(exportData));
        });
    }
}
