/*
 * Supplies ChangeAccountExecutionModeFlowViewModel objects to Dagger from five providers: the
 * account model, the flow router, coroutine dispatchers, the change use case and analytics. get
 * resolves all five in constructor order and passes them to newInstance, which builds a fresh view
 * model on each call. The QualifierMetadata annotation names ExecutionModeQualifier, recording
 * that a dependency of this binding is looked up under that qualifier.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.viewmodels;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCase;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class ChangeAccountExecutionModeFlowViewModel_Factory implements Factory<ChangeAccountExecutionModeFlowViewModel> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ChangeAccountExecutionModeFlowRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ChangeAccountExecutionModeUseCase> useCaseProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public ChangeAccountExecutionModeFlowViewModel_Factory(
      Provider<AccountModel> accountModelProvider,
      Provider<ChangeAccountExecutionModeFlowRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChangeAccountExecutionModeUseCase> useCaseProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.accountModelProvider = accountModelProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChangeAccountExecutionModeFlowViewModel get() {
    // Providers are read left to right in constructor parameter order. A provider that throws
    // stops construction, so no view model is returned and later providers are not queried.
    return newInstance(accountModelProvider.get(), routerProvider.get(), dispatchersProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the five providers and resolves nothing, so they are queried lazily, once per get
   * call.
   */
  public static ChangeAccountExecutionModeFlowViewModel_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<ChangeAccountExecutionModeFlowRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChangeAccountExecutionModeUseCase> useCaseProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ChangeAccountExecutionModeFlowViewModel_Factory(accountModelProvider, routerProvider, dispatchersProvider, useCaseProvider, analyticsProvider);
  }

  /**
   * Argument order must match the view model's constructor: account model, router, dispatchers,
   * use case, analytics. Every argument is forwarded as is, without null checks.
   */
  public static ChangeAccountExecutionModeFlowViewModel newInstance(AccountModel accountModel,
      ChangeAccountExecutionModeFlowRouter router, CoroutineDispatchers dispatchers,
      ChangeAccountExecutionModeUseCase useCase, AppAnalytics analytics) {
    return new ChangeAccountExecutionModeFlowViewModel(accountModel, router, dispatchers, useCase, analytics);
  }
}
