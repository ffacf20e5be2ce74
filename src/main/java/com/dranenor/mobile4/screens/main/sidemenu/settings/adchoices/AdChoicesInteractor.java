/*
 * Declares the asynchronous read and write of the user's behavioral ads choice as RxJava types.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AdChoicesInteractor {

    Single<Boolean> fetchBehavioralAdsEnabledUserPreference();

    Completable storeBehavioralAdsUserPreference(boolean enabled);


}
