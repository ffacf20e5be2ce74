/*
 * Binds the abstract job to the app. Injection goes through the AppComponent found for this
 * service. Initialization is the app's initializeApp Completable, which the base class waits on
 * before it builds a report.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.mobile4.app.DaggerComponentUtil;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * The app's background report job, run once the app is initialized.
 */
public class BGReportJobServiceImpl extends BGReportJobService {

    @Inject
    AppInitializationManager mAppInitializationManager;

    @Override
    protected Completable initialize() {
        return mAppInitializationManager.initializeApp();
    }

    @Override
    protected void inject() {
        DaggerComponentUtil.findComponent(this, AppComponent.class).inject(this);
    }
}
