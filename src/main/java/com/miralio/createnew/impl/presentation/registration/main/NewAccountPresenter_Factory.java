/*
 * Builds NewAccountPresenter instances from eight dependencies: the account settings context, the
 * account-creation interactor, app config, an Origin, analytics, the new-account router, an
 * execution-mode restrictions use case and the terminal connection. get reads each provider once
 * per call, in constructor order, and passes the values to newInstance, which calls the
 * constructor. The FragmentScope marker records that the presenter binding is scoped. This class
 * itself builds a new presenter on every get, so any reuse within a fragment comes from the
 * component that wraps this factory.
 */
package com.miralio.createnew.impl.presentation.registration.main;

import com.miralio.android.pa.domain.interactor.account.CreateAccount;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter;
import com.miralio.createnew.impl.presentation.settings.AccountSettingsContext;
import com.miralio.features.account.executionmode.api.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCase;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Names the scope annotation the binding is declared with; it does not change this class's own
 * behaviour.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NewAccountPresenter_Factory implements Factory<NewAccountPresenter> {
  public final Provider<AccountSettingsContext> accountSettingsContextProvider;

  public final Provider<CreateAccount> createAccountProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<Origin> originProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<NewAccountRouter> newAccountRouterProvider;

  /**
   * The field name is shorter than the type it provides,
   * GetExecutionModeCreateAccountRestrictionsUseCase; the constructor parameter keeps the same
   * short name.
   */
  public final Provider<GetExecutionModeCreateAccountRestrictionsUseCase> executionModeRestrictionsUseCaseProvider;

  /**
   * Read only when get runs, so a terminal connection is requested for each presenter built.
   */
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public NewAccountPresenter_Factory(
      Provider<AccountSettingsContext> accountSettingsContextProvider,
      Provider<CreateAccount> createAccountProvider, Provider<AppConfig> appConfigProvider,
      Provider<Origin> originProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<NewAccountRouter> newAccountRouterProvider,
      Provider<GetExecutionModeCreateAccountRestrictionsUseCase> executionModeRestrictionsUseCaseProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.accountSettingsContextProvider = accountSettingsContextProvider;
    this.createAccountProvider = createAccountProvider;
    this.appConfigProvider = appConfigProvider;
    this.originProvider = originProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.newAccountRouterProvider = newAccountRouterProvider;
    this.executionModeRestrictionsUseCaseProvider = executionModeRestrictionsUseCaseProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public NewAccountPresenter get() {
    // The eight values are fetched left to right; if any provider throws, the values already
    // fetched go unused and no presenter is made.
    return newInstance(accountSettingsContextProvider.get(), createAccountProvider.get(), appConfigProvider.get(), originProvider.get(), appAnalyticsProvider.get(), newAccountRouterProvider.get(), executionModeRestrictionsUseCaseProvider.get(), terminalConnectionProvider.get());
  }

  public static NewAccountPresenter_Factory create(
      Provider<AccountSettingsContext> accountSettingsContextProvider,
      Provider<CreateAccount> createAccountProvider, Provider<AppConfig> appConfigProvider,
      Provider<Origin> originProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<NewAccountRouter> newAccountRouterProvider,
      Provider<GetExecutionModeCreateAccountRestrictionsUseCase> executionModeRestrictionsUseCaseProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new NewAccountPresenter_Factory(accountSettingsContextProvider, createAccountProvider, appConfigProvider, originProvider, appAnalyticsProvider, newAccountRouterProvider, executionModeRestrictionsUseCaseProvider, terminalConnectionProvider);
  }

  /**
   * Can be called with ready values to build a presenter without providers; the arguments reach
   * the constructor in the same order.
   */
  public static NewAccountPresenter newInstance(AccountSettingsContext accountSettingsContext,
      CreateAccount createAccount, AppConfig appConfig, Origin origin, AppAnalytics appAnalytics,
      NewAccountRouter newAccountRouter,
      GetExecutionModeCreateAccountRestrictionsUseCase executionModeRestrictionsUseCase,
      TerminalConnection terminalConnection) {
    return new NewAccountPresenter(accountSettingsContext, createAccount, appConfig, origin, appAnalytics, newAccountRouter, executionModeRestrictionsUseCase, terminalConnection);
  }
}
