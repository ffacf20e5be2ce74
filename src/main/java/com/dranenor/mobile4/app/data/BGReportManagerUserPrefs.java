/*
 * Asynchronous read and write of the user's background-report opt-in flag.
 */
package com.dranenor.mobile4.app.data;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BGReportManagerUserPrefs {
    Completable setUserOptIn(boolean optIn);

    Single<Boolean> getUserOptIn();
}
