/*
 * Dagger module that builds the survey and ratings objects, each bound with @AppScope so a single
 * instance serves the app component. Every provider receives its collaborators as parameters,
 * which forms a chain. The question store and the report builder factory feed
 * SurveyQuestionPolicy. That policy, together with the speed test handler, the ratings starter and
 * the analytics, feeds TestResultSurveyPolicy. SurveyRLAdapter in turn consumes
 * TestResultSurveyPolicy together with the renderable layer.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.framework.di.AppScope;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.ratings.RatingsServiceStarter;
import com.dranenor.mobile4.app.data.ratings.RatingsServiceStarterImpl;
import com.dranenor.mobile4.app.data.survey.SurveyAnalytics;
import com.dranenor.mobile4.app.data.survey.SurveyAnalyticsImpl;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicyImpl;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.app.data.survey.reporting.SurveyReportBuilderFactory;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;

import dagger.Module;
import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings("unused")
@Module
public class SurveyModule {

    @Provides
    @AppScope
    SurveyQuestionStore providesSurveyQuestionStore() {
        // Built through the store's static create method rather than a constructor; the one scoped
        // instance is what SurveyQuestionPolicy receives.
        return SurveyQuestionStore.create();
    }

    @Provides
    @AppScope
    SurveyQuestionPolicy providesSurveyQuestionPolicy(Context context,
                                                      SurveyQuestionStore surveyQuestionStore,
                                                      SurveyReportBuilderFactory surveyReportBuilderFactory) {
        // The policy is given RxAndroid's main-thread scheduler here, so anything it schedules on
        // that scheduler runs on the Android UI thread.
        return new SurveyQuestionPolicyImpl(context, surveyQuestionStore, surveyReportBuilderFactory, AndroidSchedulers.mainThread());
    }

    @Provides
    @AppScope
    TestResultSurveyPolicy providesTestResultSurveyPolicy(SurveyQuestionPolicy surveyPolicy,
                                                          SpeedTestHandler speedTestHandler,
                                                          RatingsServiceStarter ratingsServiceStarter,
                                                          SurveyAnalytics surveyAnalytics) {
        // Receives the scoped SurveyQuestionPolicy from this module, so it shares the same
        // question store and report builder factory.
        return new TestResultSurveyPolicy(surveyPolicy, speedTestHandler, ratingsServiceStarter, surveyAnalytics);
    }

    @Provides
    @AppScope
    RatingsServiceStarter providesRatingsServiceStarter(Context context) {
        return new RatingsServiceStarterImpl(context);
    }

    @Provides
    @AppScope
    SurveyRLAdapter providesSurveyRLAdapter(RenderableLayer<RSApp> renderableLayer, TestResultSurveyPolicy surveyPolicy) {
        // Dagger matches the parameterized type exactly, so the layer binding this needs must be
        // declared as RenderableLayer<RSApp>.
        return new SurveyRLAdapter(renderableLayer, surveyPolicy);
    }

    @Provides
    @AppScope
    SurveyAnalytics providesSurveyAnalytics(FirebaseRemoteConfigManager firebaseRemoteConfigManager,
                                            CardsManager cardsManager) {
        // Analytics combines the remote config manager with the cards manager;
        // TestResultSurveyPolicy is the consumer of this binding in this module.
        return new SurveyAnalyticsImpl(firebaseRemoteConfigManager, cardsManager);
    }

    /**
     * This is the only public provider in this module. It combines the app, device and in-progress
     * report factories with the settings database for the survey report builders.
     */
    @Provides
    @AppScope
    public SurveyReportBuilderFactory providesSurveyReportBuilderFactory(
            Context context,
            AppReport.Factory appReportFactory,
            SettingsDb settings,
            DeviceReport.Factory deviceReportFactory,
            InProgressReportFactory inProgressReportFactory) {
        return new SurveyReportBuilderFactory(context, appReportFactory, settings, deviceReportFactory, inProgressReportFactory);
    }
}
