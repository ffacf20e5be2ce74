/*
 * Wraps app data into system intents: a settings screen addressed by package URI, and ACTION_SEND
 * intents for a CSV file or a text link. Every share intent is wrapped in the system chooser.
 */
package com.dranenor.mobile4.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsHelper;
import com.dranenor.speedtestengine.TestResult;

import java.io.File;

/**
 * Builds the intents the app hands to the system: this app's settings page and the share sheet
 * for a result link or an exported results file.
 */
public class IntentFactory {

    /**
     * Video result links end with the result guid, as in the video results export.
     */
    private static final String VIDEO_RESULT_URL_PREFIX = "https://www.results.example/my-result/av/";

    private final Context mContext;

    public IntentFactory(Context context) {
        mContext = context;
    }

    public Intent createSettingsIntent() {
        // The package scheme with this app's package name opens the system details page of this
        // app.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mContext.getPackageName(), null));
    }

    /**
     * The file is shared through the app's FileProvider, whose authority is the package name
     * followed by ".fileprovider".
     */
    public Intent createShareIntentForResultSet(File exportFile) {
        // getUriForFile throws IllegalArgumentException when the file is not under a path declared
        // for that provider, so exports must be written there.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", exportFile);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/csv")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title lets the chooser show its default heading.
        return Intent.createChooser(intent, null);
    }

    public Intent createShareIntentForResultId(TestResult.PlatformType platform, long resultId) {
        // The link for a speed test result comes from ShareResultsHelper, built from the platform
        // and the numeric result id.
        return createShareTextIntent(ShareResultsHelper.INSTANCE.createSpeedTestShareUrl(platform, resultId));
    }

    public Intent createShareIntentForVideoResultId(String guid) {
        // The guid is appended as given: a guid g gives the prefix followed directly by g.
        return createShareTextIntent(VIDEO_RESULT_URL_PREFIX + guid);
    }

    private Intent createShareTextIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // Used by both link shares, so both go out as plain text in EXTRA_TEXT.
        return Intent.createChooser(intent, null);
    }
}
