/*
 * Declares the Dagger bindings for the results-history list screen, each annotated with the
 * fragment scope. The interactor is built from the results manager, settings, preferences, sign-in
 * manager, chart manager and list model. The presenter then takes that interactor together with
 * the view-item factory, a named confirmation prompt manager, account analytics and the chart
 * view-item factory. The chart manager, the chart view-item factory and the results view-item
 * factory are also provided here, so the interactor and presenter depend partly on bindings from
 * this same module. Their remaining inputs must be bound elsewhere in the component.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItemFactory;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItemFactoryImpl;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsChartManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsChartManagerImpl;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.utils.O2DateFormatFactory;

import dagger.Module;
import dagger.Provides;
import javax.inject.Named;

import org.syrario.android.speedtest.gworld.R;

@Module
public class ResultsModule {

    /**
     * With the fragment scope, the presenter and anything else injected from the same fragment
     * component are meant to share one interactor rather than each building its own.
     */
    @Provides
    @FragmentScope
    ResultsInteractor provideInteractor(ResultsManager resultsManager,
                                        SettingsDb settingsDb,
                                        UserPrefs userPrefs,
                                        AccountSignInManager accountSignInManager,
                                        ResultsChartManager resultsChartManager,
                                        ResultListModel resultListModel) {
        return new ResultsInteractor(resultsManager,
                settingsDb,
                userPrefs,
                accountSignInManager,
                resultsChartManager,
                resultListModel);
    }

    @Provides
    @FragmentScope
    ResultsPresenter providePresenter(ResultsInteractor resultsInteractor,
                                      ResultsViewItemFactory resultsViewItemFactory,
                                      @Named("resultsHistoryUserConfirmationPromptManager")
                                      UserConfirmationPromptManager userConfirmationPromptManager,
                                      AccountAnalytics accountAnalytics,
                                      ChartViewItemFactory chartViewItemFactory) {
        return new ResultsPresenter(resultsInteractor, resultsViewItemFactory, userConfirmationPromptManager, accountAnalytics, chartViewItemFactory);
    }

    /**
     * The date pattern is read from a string resource, while the time format takes the factory's
     * default. Both are created once, when this binding is first built, and are then reused by
     * every view item the factory produces.
     */
    @Provides
    @FragmentScope
    ResultsViewItemFactory provideResultsViewFactory(ConnectionTypeIconFactory connectionTypeIconFactory,
                                                     O2DateFormatFactory o2DateFormatFactory) {

        return new ResultsViewItemFactory(
                o2DateFormatFactory.createDateFormat(R.string.dranenor_speedtest_results_history_date_format),
                o2DateFormatFactory.createTimeFormat(),
                connectionTypeIconFactory);
    }

    @Provides
    @FragmentScope
    ChartViewItemFactory provideChartViewItemFactory() {
        return new ChartViewItemFactoryImpl();
    }

    /**
     * Wraps the component's ResultsManager binding in the chart manager implementation. The
     * interactor receives both this chart manager and a ResultsManager directly.
     */
    @Provides
    @FragmentScope
    ResultsChartManager provideResultsChartManager(ResultsManager resultsManager) {
        return new ResultsChartManagerImpl(resultsManager);
    }
}
