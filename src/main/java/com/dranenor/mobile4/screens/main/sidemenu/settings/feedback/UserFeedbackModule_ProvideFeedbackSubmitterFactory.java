/*
 * Supplies FeedbackSubmitter instances for injection by passing a Context from the given provider
 * to UserFeedbackModule.provideFeedbackSubmitter. Each get call fetches the Context again and
 * calls the module again, and this factory caches nothing. The static provideFeedbackSubmitter
 * lets a component call the module without creating a factory object.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeedbackModule_ProvideFeedbackSubmitterFactory implements Factory<FeedbackSubmitter> {
  private final UserFeedbackModule module;

  private final Provider<Context> contextProvider;

  public UserFeedbackModule_ProvideFeedbackSubmitterFactory(UserFeedbackModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackSubmitter get() {
    return provideFeedbackSubmitter(module, contextProvider.get());
  }

  public static UserFeedbackModule_ProvideFeedbackSubmitterFactory create(UserFeedbackModule module,
      Provider<Context> contextProvider) {
    return new UserFeedbackModule_ProvideFeedbackSubmitterFactory(module, contextProvider);
  }

  public static FeedbackSubmitter provideFeedbackSubmitter(UserFeedbackModule instance,
      Context context) {
    // If the module method returns null, an exception is thrown here, so injection targets never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackSubmitter(context));
  }
}
