package com.dranenor.mobile4.app.permission;

import io.reactivex.b;
import io.reactivex.d0;

/**
 * Counters and limits that decide when to remind the user about missing permissions.
 */
public interface PermissionsDataSource {

    b incrementNumberOfTestsTakenForPermissionsReminder();

    b clearNumberOfTestsTakenForPermissionsReminder();

    d0<Integer> currentNumberOfTestForReminder();

    d0<Integer> getLimitOfTestsUntilReminder();

    b incrementNumberOfReminderDismisses();

    d0<Integer> currentNumberOfReminderDismisses();

    d0<Integer> getLimitOfReminderDismisses();
}
