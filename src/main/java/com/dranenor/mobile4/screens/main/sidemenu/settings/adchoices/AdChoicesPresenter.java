/*
 * Ad choices screen logic, used in the order attachView, onViewPresented, detachView.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import io.reactivex.annotations.NonNull;

public interface AdChoicesPresenter {

    void attachView(@NonNull AdChoicesView adChoicesLayout);

    void detachView();

    void onViewPresented();

}
