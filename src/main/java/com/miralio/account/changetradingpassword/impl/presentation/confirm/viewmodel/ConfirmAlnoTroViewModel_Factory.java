/*
 * Supplies ConfirmAlnoTroViewModel instances. A caller builds the factory once with create,
 * passing one provider per constructor argument, and the factory only stores those providers. Each
 * get() call then fetches a value from every provider, left to right in constructor order. It
 * passes them to newInstance, which invokes the view-model constructor directly. There is no scope
 * and no caching here, so every get() produces a separate view model.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel;

import com.miralio.account.changetradingpassword.impl.domain.model.Password;
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroRepository;
import com.miralio.account.changetradingpassword.impl.domain.usecases.request.RequestToChangePasswordUseCase;
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.factories.notification.success.SuccessMessageFactory;
import com.miralio.account.changetradingpassword.impl.presentation.utils.AlnoTroChangeAnalytics;
import com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error.ErrorNotificationFactory;
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatter;
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouter;
import com.miralio.alertnotification.api.AlertNotification;
import account5.Verification;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ConfirmAlnoTroViewModel from thirteen dependencies. The listed qualifiers mark
 * constructor parameters that are bound under a qualifier, so unqualified bindings of those types
 * are not used for them. If any qualified binding is absent, the component will not build.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordQualifier",
    "com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordVerificationQualifier",
    "com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordAccountQualifier"
})
@DaggerGenerated
public final class ConfirmAlnoTroViewModel_Factory implements Factory<ConfirmAlnoTroViewModel> {
  // Every provider field is assigned once in the constructor and never changed. Because the fields
  // hold providers instead of values, no dependency is fetched until get() runs.
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TimeFormatter> timeFormatterProvider;

  public final Provider<ChangeAlnoTroRouter> changeAlnoTroRouterProvider;

  // The use case is injected by its interface type, so the implementation the view model receives
  // is decided by the binding, not here.
  public final Provider<RequestToChangePasswordUseCase> requestToChangePasswordUseCaseProvider;

  public final Provider<AlnoTroRepository> alnoTroRepositoryProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<SuccessMessageFactory> successMessageFactoryProvider;

  public final Provider<ErrorNotificationFactory> errorNotificationFactoryProvider;

  public final Provider<AlnoTroChangeAnalytics> alnoTroChangeAnalyticsProvider;

  // These last three providers match the view model's last three parameters, and get() and
  // newInstance rely on that position, not on names.
  public final Provider<Password> passwordProvider;

  public final Provider<Verification> verificationProvider;

  public final Provider<AccountModel> accountModelProvider;

  // This constructor, create and newInstance all use the same thirteen-slot order as the
  // view-model constructor. Changing one without the others would pass arguments into the wrong
  // slots or fail to compile.
  public ConfirmAlnoTroViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ChangeAlnoTroRouter> changeAlnoTroRouterProvider,
      Provider<RequestToChangePasswordUseCase> requestToChangePasswordUseCaseProvider,
      Provider<AlnoTroRepository> alnoTroRepositoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<SuccessMessageFactory> successMessageFactoryProvider,
      Provider<ErrorNotificationFactory> errorNotificationFactoryProvider,
      Provider<AlnoTroChangeAnalytics> alnoTroChangeAnalyticsProvider,
      Provider<Password> passwordProvider, Provider<Verification> verificationProvider,
      Provider<AccountModel> accountModelProvider) {
    // The providers are stored without null checks, so a null provider fails only later, when
    // get() calls it.
    this.profileManagerProvider = profileManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.changeAlnoTroRouterProvider = changeAlnoTroRouterProvider;
    this.requestToChangePasswordUseCaseProvider = requestToChangePasswordUseCaseProvider;
    this.alnoTroRepositoryProvider = alnoTroRepositoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.successMessageFactoryProvider = successMessageFactoryProvider;
    this.errorNotificationFactoryProvider = errorNotificationFactoryProvider;
    this.alnoTroChangeAnalyticsProvider = alnoTroChangeAnalyticsProvider;
    // These assignments follow constructor order, but the order has no runtime effect because
    // nothing is fetched here.
    this.passwordProvider = passwordProvider;
    this.verificationProvider = verificationProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public ConfirmAlnoTroViewModel get() {
    // All thirteen providers are asked on every call, even if the view model later ignores a
    // dependency. For example, if accountModelProvider.get() throws, the other twelve values have
    // already been fetched and no view model is created.
    return newInstance(profileManagerProvider.get(), coroutineDispatchersProvider.get(), timeFormatterProvider.get(), changeAlnoTroRouterProvider.get(), requestToChangePasswordUseCaseProvider.get(), alnoTroRepositoryProvider.get(), alertNotificationProvider.get(), successMessageFactoryProvider.get(), errorNotificationFactoryProvider.get(), alnoTroChangeAnalyticsProvider.get(), passwordProvider.get(), verificationProvider.get(), accountModelProvider.get());
  }

  // Does nothing beyond calling the constructor with the same thirteen providers in the same
  // order.
  public static ConfirmAlnoTroViewModel_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ChangeAlnoTroRouter> changeAlnoTroRouterProvider,
      Provider<RequestToChangePasswordUseCase> requestToChangePasswordUseCaseProvider,
      Provider<AlnoTroRepository> alnoTroRepositoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<SuccessMessageFactory> successMessageFactoryProvider,
      Provider<ErrorNotificationFactory> errorNotificationFactoryProvider,
      Provider<AlnoTroChangeAnalytics> alnoTroChangeAnalyticsProvider,
      Provider<Password> passwordProvider, Provider<Verification> verificationProvider,
      Provider<AccountModel> accountModelProvider) {
    // Each call returns a new factory, and factories built this way share nothing.
    return new ConfirmAlnoTroViewModel_Factory(profileManagerProvider, coroutineDispatchersProvider, timeFormatterProvider, changeAlnoTroRouterProvider, requestToChangePasswordUseCaseProvider, alnoTroRepositoryProvider, alertNotificationProvider, successMessageFactoryProvider, errorNotificationFactoryProvider, alnoTroChangeAnalyticsProvider, passwordProvider, verificationProvider, accountModelProvider);
  }

  // Builds a view model from values a caller already holds, without providers. get() also goes
  // through here, so construction happens in one place.
  public static ConfirmAlnoTroViewModel newInstance(ProfileManager profileManager,
      CoroutineDispatchers coroutineDispatchers, TimeFormatter timeFormatter,
      ChangeAlnoTroRouter changeAlnoTroRouter,
      RequestToChangePasswordUseCase requestToChangePasswordUseCase,
      AlnoTroRepository alnoTroRepository,
      AlertNotification alertNotification, SuccessMessageFactory successMessageFactory,
      ErrorNotificationFactory errorNotificationFactory,
      AlnoTroChangeAnalytics alnoTroChangeAnalytics, Password password,
      Verification verification, AccountModel accountModel) {
    // Arguments are forwarded unchanged and unchecked, so a null passed in reaches the constructor
    // as null.
    return new ConfirmAlnoTroViewModel(profileManager, coroutineDispatchers, timeFormatter, changeAlnoTroRouter, requestToChangePasswordUseCase, alnoTroRepository, alertNotification, successMessageFactory, errorNotificationFactory, alnoTroChangeAnalytics, password, verification, accountModel);
  }
}
