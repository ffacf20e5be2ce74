/*
 * Thin data-access layer for the result detail screen that forwards each request, mostly keyed by
 * a result's local GUID, to the results manager, user preferences or result list model. Only the
 * settings read and the share-intent build choose a scheduler here, I/O and computation
 * respectively; the other methods return the manager's streams unchanged, so their threading is
 * whatever ResultsManager gives.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import android.content.Intent;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtestengine.TestResult;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ResultDetailInteractor {

  private final UserPrefs mUserPrefs;
  private final ResultsManager mResultsManager;
  private final ResultListModel mResultListModel;

  public ResultDetailInteractor(UserPrefs userPrefs,
      ResultsManager resultsManager,
      ResultListModel resultListModel) {
    mUserPrefs = userPrefs;
    mResultsManager = resultsManager;
    mResultListModel = resultListModel;
  }

  public void saveCurrentResultGuid(String resultLocalGuid) {
    mResultListModel.saveResultGuid(resultLocalGuid);
  }

  public Single<TestResult> fetchResultItem(String resultLocalGuid) {
    return mResultsManager.getSpeedTestResult(resultLocalGuid);
  }

  public Single<UserSettings> getUserSettings() {
    // subscribeOn moves the preference read onto the I/O scheduler regardless of which thread
    // subscribes.
    return mUserPrefs.getAll().subscribeOn(Schedulers.io());
  }

  public Completable deleteResultItem(String resultLocalGuid) {
    return mResultsManager.deleteSpeedTestResult(resultLocalGuid);
  }

  public Single<List<ResultDetailViewItem.GraphDataPoint>> getDownloadReadingsOfResult(String resultLocalGuid) {
    return mResultsManager.getDownloadReadingsOfResult(resultLocalGuid);
  }

  public Single<List<ResultDetailViewItem.GraphDataPoint>> getUploadReadingsOfResult(String resultLocalGuid) {
    return mResultsManager.getUploadReadingsOfResult(resultLocalGuid);
  }

  public Completable saveNotesForResultId(String localGuid, String note) {
    return mResultsManager.saveNotesForResultId(localGuid, note);
  }

  public Single<Intent> getShareResultsIntent(String localResultGuid) {
    // Subscribed on the computation scheduler, so the intent is delivered on a computation thread
    // unless the caller switches threads with observeOn.
    return mResultsManager.shareSpeedTestResult(localResultGuid)
        .subscribeOn(Schedulers.computation());
  }
}
