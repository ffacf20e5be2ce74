/*
 * Wraps shouldShowBanner in a Single. It runs at subscription on the subscribing thread and
 * delivers its result on the Android main thread.
 */
@file:JvmName("ConsentManagerKt")

package com.dranenor.speedtest.app

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

fun ConsentManager.shouldShowBannerSingle(): Single<Boolean> {
    return Single.fromCallable {
        shouldShowBanner()
    }
        .observeOn(AndroidSchedulers.mainThread())
}
