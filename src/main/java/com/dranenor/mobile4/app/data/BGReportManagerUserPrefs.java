package com.dranenor.mobile4.app.data;

import io.reactivex.b;
import io.reactivex.d0;

/**
 * View of user preferences limited to the background-report opt-in flag.
 */
public interface BGReportManagerUserPrefs {
    b setUserOptIn(boolean optIn);

    d0<Boolean> getUserOptIn();
}
