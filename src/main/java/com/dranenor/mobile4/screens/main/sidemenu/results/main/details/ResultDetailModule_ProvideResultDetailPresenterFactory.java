/*
 * Supplies ResultDetailPresenter instances to Dagger. Each get() takes a value from each of the
 * five dependency providers and passes them, with the module, to the module's
 * provideResultDetailPresenter method. The static create method builds the factory from the module
 * and providers, and the constructor only stores them. The static provide method wraps the module
 * call in checkNotNullFromProvides, so a null presenter fails at once instead of reaching the
 * injection site.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultDetailModule_ProvideResultDetailPresenterFactory implements Factory<ResultDetailPresenter> {
  /**
   * The module instance does the actual construction, and every get() calls this same module
   * object.
   */
  private final ResultDetailModule module;

  private final Provider<ResultDetailInteractor> interactorProvider;

  private final Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider;

  public ResultDetailModule_ProvideResultDetailPresenterFactory(ResultDetailModule module,
      Provider<ResultDetailInteractor> interactorProvider,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.inputTextConfirmationPromptManagerProvider = inputTextConfirmationPromptManagerProvider;
  }

  @Override
  public ResultDetailPresenter get() {
    // Providers are read in the same order as the module method's parameters. Whether each get()
    // returns a new or a shared instance depends on the scope bound to that provider, not on this
    // factory.
    return provideResultDetailPresenter(module, interactorProvider.get(), userConfirmationPromptManagerProvider.get(), feedbackPromptManagerProvider.get(), sideMenuAnalyticsManagerProvider.get(), inputTextConfirmationPromptManagerProvider.get());
  }

  public static ResultDetailModule_ProvideResultDetailPresenterFactory create(
      ResultDetailModule module, Provider<ResultDetailInteractor> interactorProvider,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider) {
    return new ResultDetailModule_ProvideResultDetailPresenterFactory(module, interactorProvider, userConfirmationPromptManagerProvider, feedbackPromptManagerProvider, sideMenuAnalyticsManagerProvider, inputTextConfirmationPromptManagerProvider);
  }

  public static ResultDetailPresenter provideResultDetailPresenter(ResultDetailModule instance,
      ResultDetailInteractor interactor,
      UserConfirmationPromptManager userConfirmationPromptManager,
      FeedbackPromptManager feedbackPromptManager,
      SideMenuAnalyticsManager sideMenuAnalyticsManager,
      InputTextConfirmationPromptManager inputTextConfirmationPromptManager) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null presenter from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideResultDetailPresenter(interactor, userConfirmationPromptManager, feedbackPromptManager, sideMenuAnalyticsManager, inputTextConfirmationPromptManager));
  }
}
