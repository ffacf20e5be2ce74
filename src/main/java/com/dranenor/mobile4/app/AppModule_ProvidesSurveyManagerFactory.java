/*
 * Supplies SurveyManager by passing a SurveyManagerDelegate, resolved from its provider, to
 * AppModule.providesSurveyManager. get() performs that lookup on each call, and the static helper
 * makes the module call and null-checks the manager. create() only wraps the constructor.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSurveyManagerFactory implements Factory<SurveyManager> {
   private final AppModule module;

   private final Provider<SurveyManagerDelegate> surveyManagerDelegateProvider;

   public AppModule_ProvidesSurveyManagerFactory(AppModule module,
           Provider<SurveyManagerDelegate> surveyManagerDelegateProvider) {
      this.module = module;
      this.surveyManagerDelegateProvider = surveyManagerDelegateProvider;
   }

   @Override
   public SurveyManager get() {
      // The delegate is fetched only when a manager is requested, not when the factory is created.
      return providesSurveyManager(module, surveyManagerDelegateProvider.get());
   }

   public static AppModule_ProvidesSurveyManagerFactory create(AppModule module,
           Provider<SurveyManagerDelegate> surveyManagerDelegateProvider) {
      return new AppModule_ProvidesSurveyManagerFactory(module, surveyManagerDelegateProvider);
   }

   public static SurveyManager providesSurveyManager(AppModule instance,
           SurveyManagerDelegate surveyManagerDelegate) {
      // A null manager from the module becomes a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(instance.providesSurveyManager(surveyManagerDelegate));
   }
}
