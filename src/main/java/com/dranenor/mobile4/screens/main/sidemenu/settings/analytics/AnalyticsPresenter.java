/*
 * Analytics screen logic, used in the order attachView, onViewPresented, detachView.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import androidx.annotation.NonNull;

public interface AnalyticsPresenter {

    void attachView(@NonNull AnalyticsView analyticsLayout);

    void detachView();

    void onViewPresented();

}
