/*
 * Builds ChangeAccountNameViewModel from seven dependencies: the account model, a router, the
 * change-name use case, coroutine dispatchers, two alert factories and an alert notification. get
 * resolves each provider and passes the results to newInstance, which calls the constructor in a
 * fixed argument order. The qualifier name recorded here is the same one recorded on the
 * AccountModel factory, so the account model is the qualified binding supplied there.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel;

import com.miralio.account.changename.impl.domain.usecase.ChangeAccountNameUseCase;
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactory;
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error.ErrorAlertFactory;
import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouter;
import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameAccountModule")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAccountNameViewModel_Factory implements Factory<ChangeAccountNameViewModel> {
  // The AccountModel that ChangeNameAccountModule derives from the fragment.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ChangeAccountNameRouter> routerProvider;

  public final Provider<ChangeAccountNameUseCase> useCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Passed straight to the view model, even though ErrorAlertFactoryImpl also wraps a
  // ChangeNameAlertFactory of its own.
  public final Provider<ChangeNameAlertFactory> changeNameAlertFactoryProvider;

  public final Provider<ErrorAlertFactory> errorAlertFactoryProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  // Only stores the providers; nothing is resolved until get is called.
  public ChangeAccountNameViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<ChangeAccountNameRouter> routerProvider,
      Provider<ChangeAccountNameUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChangeNameAlertFactory> changeNameAlertFactoryProvider,
      Provider<ErrorAlertFactory> errorAlertFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    this.accountModelProvider = accountModelProvider;
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.changeNameAlertFactoryProvider = changeNameAlertFactoryProvider;
    this.errorAlertFactoryProvider = errorAlertFactoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
  }

  @Override
  public ChangeAccountNameViewModel get() {
    // Providers are resolved in constructor order at every call, so each call yields a new view
    // model with freshly requested dependencies.
    return newInstance(accountModelProvider.get(), routerProvider.get(), useCaseProvider.get(), dispatchersProvider.get(), changeNameAlertFactoryProvider.get(), errorAlertFactoryProvider.get(), alertNotificationProvider.get());
  }

  // Called with the providers for all seven dependencies in the same order as the constructor
  // parameters.
  public static ChangeAccountNameViewModel_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<ChangeAccountNameRouter> routerProvider,
      Provider<ChangeAccountNameUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChangeNameAlertFactory> changeNameAlertFactoryProvider,
      Provider<ErrorAlertFactory> errorAlertFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    return new ChangeAccountNameViewModel_Factory(accountModelProvider, routerProvider, useCaseProvider, dispatchersProvider, changeNameAlertFactoryProvider, errorAlertFactoryProvider, alertNotificationProvider);
  }

  // Each argument goes straight to the view model's constructor in the same position; any change
  // to that constructor's parameters must be mirrored in this method, in get and in create.
  public static ChangeAccountNameViewModel newInstance(AccountModel accountModel,
      ChangeAccountNameRouter router, ChangeAccountNameUseCase useCase,
      CoroutineDispatchers dispatchers, ChangeNameAlertFactory changeNameAlertFactory,
      ErrorAlertFactory errorAlertFactory, AlertNotification alertNotification) {
    return new ChangeAccountNameViewModel(accountModel, router, useCase, dispatchers, changeNameAlertFactory, errorAlertFactory, alertNotification);
  }
}
