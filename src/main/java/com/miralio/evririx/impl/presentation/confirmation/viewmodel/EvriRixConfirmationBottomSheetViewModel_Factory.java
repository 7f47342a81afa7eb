/*
 * Builds EvriRixConfirmationBottomSheetViewModel objects for Dagger by keeping one Provider for
 * each of the view model's nine constructor arguments. Providers are only stored when the factory
 * is built. get() asks each provider for a value at call time and passes the values, in
 * constructor order, to newInstance, so every call makes a new view model. Whether the
 * dependencies themselves are shared is up to the providers. create() is the static way to wire
 * the providers, and newInstance() serves callers that already hold the values.
 */
package com.miralio.evririx.impl.presentation.confirmation.viewmodel;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import account4.Leverage;
import com.miralio.evririx.api.factory.EvriRixFragmentFactory;
import com.miralio.evririx.impl.domain.interactor.SetLeverageUseCase;
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories.ErrorAlertFactory;
import com.miralio.evririx.impl.presentation.utils.analytics.EvriRixAnalytics;
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier list records that the AccountModel and Leverage bindings are requested under those
 * two qualifier annotations rather than as plain types.
 */
@ScopeMetadata
@QualifierMetadata({"com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationAccountModel",
    "com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationLeverage"})
@DaggerGenerated
public final class EvriRixConfirmationBottomSheetViewModel_Factory implements Factory<EvriRixConfirmationBottomSheetViewModel> {
  // Supplies the qualified AccountModel and is read once per get() call, so its binding decides
  // whether each view model sees the same account object.
  public final Provider<AccountModel> accountModelProvider;

  // Supplies the qualified Leverage value handed to the view model as its starting leverage.
  public final Provider<Leverage> leverageProvider;

  public final Provider<EvriRixFragmentFactory.Options> optionsProvider;

  public final Provider<SetLeverageUseCase> setLeverageUseCaseProvider;

  public final Provider<EvriRixRouter> routerProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<ErrorAlertFactory> errorAlertFactoryProvider;

  public final Provider<EvriRixAnalytics> analyticsProvider;

  // Only assigns the providers and calls none of them, so building the factory resolves no
  // dependency and a failing binding surfaces only when get() runs.
  public EvriRixConfirmationBottomSheetViewModel_Factory(
      Provider<AccountModel> accountModelProvider, Provider<Leverage> leverageProvider,
      Provider<EvriRixFragmentFactory.Options> optionsProvider,
      Provider<SetLeverageUseCase> setLeverageUseCaseProvider,
      Provider<EvriRixRouter> routerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ErrorAlertFactory> errorAlertFactoryProvider,
      Provider<EvriRixAnalytics> analyticsProvider) {
    this.accountModelProvider = accountModelProvider;
    this.leverageProvider = leverageProvider;
    this.optionsProvider = optionsProvider;
    this.setLeverageUseCaseProvider = setLeverageUseCaseProvider;
    this.routerProvider = routerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.errorAlertFactoryProvider = errorAlertFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Calls each of the nine providers exactly once, left to right in constructor order, and returns
  // a new view model. If any provider throws, the exception propagates and no view model is
  // created.
  @Override
  public EvriRixConfirmationBottomSheetViewModel get() {
    return newInstance(accountModelProvider.get(), leverageProvider.get(), optionsProvider.get(), setLeverageUseCaseProvider.get(), routerProvider.get(), coroutineDispatchersProvider.get(), alertNotificationProvider.get(), errorAlertFactoryProvider.get(), analyticsProvider.get());
  }

  // Static entry used when wiring the graph, and equivalent to calling the constructor with the
  // same nine providers in the same order.
  public static EvriRixConfirmationBottomSheetViewModel_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<Leverage> leverageProvider,
      Provider<EvriRixFragmentFactory.Options> optionsProvider,
      Provider<SetLeverageUseCase> setLeverageUseCaseProvider,
      Provider<EvriRixRouter> routerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ErrorAlertFactory> errorAlertFactoryProvider,
      Provider<EvriRixAnalytics> analyticsProvider) {
    return new EvriRixConfirmationBottomSheetViewModel_Factory(accountModelProvider, leverageProvider, optionsProvider, setLeverageUseCaseProvider, routerProvider, coroutineDispatchersProvider, alertNotificationProvider, errorAlertFactoryProvider, analyticsProvider);
  }

  // A plain constructor call with no provider lookup. The parameter order must match the view
  // model constructor exactly, because several arguments could be swapped only where their types
  // differ.
  public static EvriRixConfirmationBottomSheetViewModel newInstance(AccountModel accountModel,
      Leverage leverage, EvriRixFragmentFactory.Options options, SetLeverageUseCase setLeverageUseCase,
      EvriRixRouter router, CoroutineDispatchers coroutineDispatchers,
      AlertNotification alertNotification, ErrorAlertFactory errorAlertFactory,
      EvriRixAnalytics analytics) {
    return new EvriRixConfirmationBottomSheetViewModel(accountModel, leverage, options, setLeverageUseCase, router, coroutineDispatchers, alertNotification, errorAlertFactory, analytics);
  }
}
