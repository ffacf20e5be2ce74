/*
 * Contract for the two persisted counters behind the permissions reminder, tests taken and
 * reminder dismisses, each paired with a fixed limit and exposed as RxJava Completable and Single
 * values.
 */
package com.dranenor.mobile4.app.permission;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PermissionsDataSource {

    Completable incrementNumberOfTestsTakenForPermissionsReminder();

    Completable clearNumberOfTestsTakenForPermissionsReminder();

    Single<Integer> currentNumberOfTestForReminder();

    Single<Integer> getLimitOfTestsUntilReminder();

    Completable incrementNumberOfReminderDismisses();

    Single<Integer> currentNumberOfReminderDismisses();

    Single<Integer> getLimitOfReminderDismisses();
}
