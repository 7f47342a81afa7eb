/*
 * Builds CreateNewPasswordViewModel for the dependency graph by holding one Provider for each of
 * its ten constructor dependencies and resolving all of them whenever get() runs. The graph
 * obtains the factory through create() and then calls get() each time a view model is requested.
 * Both get() and outside callers can use newInstance(), which is the plain constructor call.
 * Nothing is cached here, so every get() yields a new view model and queries each provider again.
 * Whether those providers hand back shared objects depends on how each binding is scoped where it
 * is declared.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel;

import com.miralio.account.changetradingpassword.impl.domain.usecases.date.GetSecondsPassedAfterLastRequest;
import com.miralio.account.changetradingpassword.impl.domain.usecases.request.RequestToChangePasswordUseCase;
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.factories.notification.success.SuccessMessageFactory;
import com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error.ErrorNotificationFactory;
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatter;
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouter;
import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.pa.data.validator.PasswordValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records that this binding has no scope of its own. The qualifier
 * metadata names a qualifier carried by one constructor parameter, so the binding feeding that
 * parameter must be declared with the same qualifier, not as the bare type.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordAccountModel")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  // Each dependency is kept as an unresolved Provider rather than a value, so every get() call
  // reads whatever the binding currently supplies; the constructor is the only place these fields
  // are assigned.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<PasswordValidator> passwordValidatorProvider;

  public final Provider<RequestToChangePasswordUseCase> requestToChangePasswordUseCaseProvider;

  public final Provider<GetSecondsPassedAfterLastRequest> getSecondsPassedAfterLastRequestProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<ErrorNotificationFactory> errorNotificationFactoryProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<ChangeAlnoTroRouter> changeAlnoTroRouterProvider;

  public final Provider<TimeFormatter> timeFormatterProvider;

  public final Provider<SuccessMessageFactory> successMessageFactoryProvider;

  // The parameter order matches the order newInstance() and the view model constructor expect. All
  // ten types are distinct, so a reordered call fails to compile rather than silently swapping
  // arguments.
  public CreateNewPasswordViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<RequestToChangePasswordUseCase> requestToChangePasswordUseCaseProvider,
      Provider<GetSecondsPassedAfterLastRequest> getSecondsPassedAfterLastRequestProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ErrorNotificationFactory> errorNotificationFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ChangeAlnoTroRouter> changeAlnoTroRouterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<SuccessMessageFactory> successMessageFactoryProvider) {
    this.accountModelProvider = accountModelProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.requestToChangePasswordUseCaseProvider = requestToChangePasswordUseCaseProvider;
    this.getSecondsPassedAfterLastRequestProvider = getSecondsPassedAfterLastRequestProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.errorNotificationFactoryProvider = errorNotificationFactoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.changeAlnoTroRouterProvider = changeAlnoTroRouterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.successMessageFactoryProvider = successMessageFactoryProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order before
    // construction starts. If any provider throws, no view model is created and the exception
    // reaches the caller of get().
    return newInstance(accountModelProvider.get(), passwordValidatorProvider.get(), requestToChangePasswordUseCaseProvider.get(), getSecondsPassedAfterLastRequestProvider.get(), coroutineDispatchersProvider.get(), errorNotificationFactoryProvider.get(), alertNotificationProvider.get(), changeAlnoTroRouterProvider.get(), timeFormatterProvider.get(), successMessageFactoryProvider.get());
  }

  // Returns a new factory on every call because it carries graph-specific providers, unlike the
  // dependency-free factories that share a single instance.
  public static CreateNewPasswordViewModel_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<RequestToChangePasswordUseCase> requestToChangePasswordUseCaseProvider,
      Provider<GetSecondsPassedAfterLastRequest> getSecondsPassedAfterLastRequestProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ErrorNotificationFactory> errorNotificationFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ChangeAlnoTroRouter> changeAlnoTroRouterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<SuccessMessageFactory> successMessageFactoryProvider) {
    return new CreateNewPasswordViewModel_Factory(accountModelProvider, passwordValidatorProvider, requestToChangePasswordUseCaseProvider, getSecondsPassedAfterLastRequestProvider, coroutineDispatchersProvider, errorNotificationFactoryProvider, alertNotificationProvider, changeAlnoTroRouterProvider, timeFormatterProvider, successMessageFactoryProvider);
  }

  // Skips the providers entirely, so a caller that already holds resolved dependencies, such as a
  // test, can build the view model directly.
  public static CreateNewPasswordViewModel newInstance(AccountModel accountModel,
      PasswordValidator passwordValidator, RequestToChangePasswordUseCase requestToChangePasswordUseCase,
      GetSecondsPassedAfterLastRequest getSecondsPassedAfterLastRequest,
      CoroutineDispatchers coroutineDispatchers,
      ErrorNotificationFactory errorNotificationFactory, AlertNotification alertNotification,
      ChangeAlnoTroRouter changeAlnoTroRouter, TimeFormatter timeFormatter,
      SuccessMessageFactory successMessageFactory) {
    return new CreateNewPasswordViewModel(accountModel, passwordValidator, requestToChangePasswordUseCase, getSecondsPassedAfterLastRequest, coroutineDispatchers, errorNotificationFactory, alertNotification, changeAlnoTroRouter, timeFormatter, successMessageFactory);
  }
}
