/*
 * A Dagger module that builds one ResultsDialogManager per fragment scope around the
 * AlertManagerHelper taken from the graph.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.AlertManagerHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ResultsCommonsModule {

    @Provides
    @FragmentScope
    public ResultsDialogManager providesResultsDialogManager(AlertManagerHelper alertManagerHelper) {
        return new ResultsDialogManager(alertManagerHelper);
    }
}
