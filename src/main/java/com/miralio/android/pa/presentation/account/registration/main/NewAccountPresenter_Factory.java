/*
 * Builds NewAccountPresenter instances from nine dependencies. A component creates the factory
 * once through create, or through the constructor, and stores the nine providers. Each get call
 * then resolves every provider in parameter order and hands the values to newInstance, which calls
 * the presenter's constructor positionally. newInstance can also be called directly with
 * ready-made values, skipping the providers. The factory keeps no cache, so repeated get calls
 * construct separate presenters.
 */
package com.miralio.android.pa.presentation.account.registration.main;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.domain.interactor.account.CreateAccount;
import com.miralio.android.pa.presentation.account.context.AccountSettingsContext;
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouter;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.features.account.executionmode.api.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the presenter is bound in activity scope; get itself does not cache, so reuse
 * within one activity depends on how the component wraps this factory.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAccountPresenter_Factory implements Factory<NewAccountPresenter> {
  // All nine fields are final and set once in the constructor; they hold providers, not values, so
  // a dependency is only created or looked up when get runs.
  public final Provider<AccountSettingsContext> settingsContextProvider;

  public final Provider<CreateAccount> createAccountProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<Origin> originProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<NewAccountRouter> routerProvider;

  public final Provider<GetExecutionModeCreateAccountRestrictionsUseCase> executionModeUseCaseProvider;

  // Stores the providers without calling them, so building the factory triggers no dependency
  // creation and does not fail on a binding that cannot be resolved yet.
  public NewAccountPresenter_Factory(Provider<AccountSettingsContext> settingsContextProvider,
      Provider<CreateAccount> createAccountProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<AppConfig> configProvider,
      Provider<Origin> originProvider, Provider<Terminal> terminalProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<NewAccountRouter> routerProvider,
      Provider<GetExecutionModeCreateAccountRestrictionsUseCase> executionModeUseCaseProvider) {
    this.settingsContextProvider = settingsContextProvider;
    this.createAccountProvider = createAccountProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configProvider = configProvider;
    this.originProvider = originProvider;
    this.terminalProvider = terminalProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.executionModeUseCaseProvider = executionModeUseCaseProvider;
  }

  @Override
  public NewAccountPresenter get() {
    // Calls every provider on each invocation, in the constructor's parameter order; if any
    // provider throws, no presenter is built and the exception reaches the caller.
    return newInstance(settingsContextProvider.get(), createAccountProvider.get(), accountRepositoryProvider.get(), configProvider.get(), originProvider.get(), terminalProvider.get(), analyticsProvider.get(), routerProvider.get(), executionModeUseCaseProvider.get());
  }

  // Same as the constructor; it exists as a static entry point and always returns a new factory.
  public static NewAccountPresenter_Factory create(
      Provider<AccountSettingsContext> settingsContextProvider,
      Provider<CreateAccount> createAccountProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<AppConfig> configProvider,
      Provider<Origin> originProvider, Provider<Terminal> terminalProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<NewAccountRouter> routerProvider,
      Provider<GetExecutionModeCreateAccountRestrictionsUseCase> executionModeUseCaseProvider) {
    return new NewAccountPresenter_Factory(settingsContextProvider, createAccountProvider, accountRepositoryProvider, configProvider, originProvider, terminalProvider, analyticsProvider, routerProvider, executionModeUseCaseProvider);
  }

  // Argument order must match the NewAccountPresenter constructor. The nine parameter types are
  // all distinct, so a swapped pair would not compile rather than wire the wrong object.
  public static NewAccountPresenter newInstance(AccountSettingsContext settingsContext,
      CreateAccount createAccount, AccountRepository accountRepository, AppConfig config,
      Origin origin, Terminal terminal, AppAnalytics analytics, NewAccountRouter router,
      GetExecutionModeCreateAccountRestrictionsUseCase executionModeUseCase) {
    return new NewAccountPresenter(settingsContext, createAccount, accountRepository, config, origin, terminal, analytics, router, executionModeUseCase);
  }
}
