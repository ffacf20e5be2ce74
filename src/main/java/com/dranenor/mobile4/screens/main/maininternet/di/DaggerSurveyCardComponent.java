/*
 * Builds the survey card component, which wires a survey presenter and a survey user intent into a
 * SurveyCardFragment. The builder needs an app component and creates a default module when none is
 * supplied. initialize then chains providers: a survey manager fetched from the app component
 * feeds both the interactor and user-intent factories, and the interactor feeds the presenter
 * factory. Each module-backed provider is wrapped in DoubleCheck, so one component hands the same
 * instances to every fragment it injects.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.survey.SurveyInteractor;
import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.commoncardsframework.survey.SurveyPresenter;
import com.dranenor.commoncardsframework.survey.SurveyUserIntent;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.main.maininternet.cards.SurveyCardFragment;
import com.dranenor.mobile4.screens.main.maininternet.cards.SurveyCardFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSurveyCardComponent {
  private DaggerSurveyCardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SurveyCardFragmentModule surveyCardFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder surveyCardFragmentModule(SurveyCardFragmentModule surveyCardFragmentModule) {
      this.surveyCardFragmentModule = Preconditions.checkNotNull(surveyCardFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a fresh default one, whereas a missing app component is
     * fatal in the check below.
     */
    public SurveyCardComponent build() {
      if (surveyCardFragmentModule == null) {
        this.surveyCardFragmentModule = new SurveyCardFragmentModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SurveyCardComponentImpl(surveyCardFragmentModule, appComponent);
    }
  }

  private static final class SurveyCardComponentImpl implements SurveyCardComponent {
    private final SurveyCardComponentImpl surveyCardComponentImpl = this;

    private Provider<SurveyManager> getSurveyManagerProvider;

    private Provider<SurveyInteractor> provideSurveyInteractorProvider;

    private Provider<SurveyPresenter> provideSurveyPresenterProvider;

    private Provider<SurveyUserIntent> provideSurveyUserIntentProvider;

    private SurveyCardComponentImpl(SurveyCardFragmentModule surveyCardFragmentModuleParam,
        AppComponent appComponentParam) {
      initialize(surveyCardFragmentModuleParam, appComponentParam);

    }

    /**
     * Order matters because each factory's create captures the provider field's value at that
     * moment. Each provider must therefore be assigned before the line that passes it on. Moving
     * the presenter line above the interactor line would hand the presenter factory a null
     * provider.
     */
    private void initialize(final SurveyCardFragmentModule surveyCardFragmentModuleParam,
        final AppComponent appComponentParam) {
      this.getSurveyManagerProvider = new GetSurveyManagerProvider(appComponentParam);
      this.provideSurveyInteractorProvider = DoubleCheck.provider(SurveyCardFragmentModule_ProvideSurveyInteractorFactory.create(surveyCardFragmentModuleParam, getSurveyManagerProvider));
      this.provideSurveyPresenterProvider = DoubleCheck.provider(SurveyCardFragmentModule_ProvideSurveyPresenterFactory.create(surveyCardFragmentModuleParam, provideSurveyInteractorProvider));
      this.provideSurveyUserIntentProvider = DoubleCheck.provider(SurveyCardFragmentModule_ProvideSurveyUserIntentFactory.create(surveyCardFragmentModuleParam, getSurveyManagerProvider));
    }

    @Override
    public void inject(SurveyCardFragment surveyCardFragment) {
      injectSurveyCardFragment(surveyCardFragment);
    }

    /**
     * Resolving the presenter first builds the interactor, which looks up the survey manager. The
     * user intent then uses the same survey manager provider. That provider is not cached, so it
     * calls the app component a second time.
     */
    private SurveyCardFragment injectSurveyCardFragment(SurveyCardFragment instance) {
      SurveyCardFragment_MembersInjector.injectSurveyPresenter(instance, provideSurveyPresenterProvider.get());
      SurveyCardFragment_MembersInjector.injectSurveyUserIntent(instance, provideSurveyUserIntentProvider.get());
      return instance;
    }

    private static final class GetSurveyManagerProvider implements Provider<SurveyManager> {
      private final AppComponent appComponent;

      GetSurveyManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Throws NullPointerException if the app component returns null for the survey manager.
       */
      @Override
      public SurveyManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSurveyManager());
      }
    }
  }
}
