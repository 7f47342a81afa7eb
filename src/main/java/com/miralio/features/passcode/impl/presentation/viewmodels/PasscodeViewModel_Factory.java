/*
 * Creates PasscodeViewModel instances from seventeen providers: a Scenario, a PasscodeRouter,
 * PerformanceMetrics, thirteen domain use cases and CoroutineDispatchers. create() captures the
 * providers. get() reads one value from each in field order and hands them to newInstance(), which
 * passes them positionally to the view model constructor. The factory holds no state other than
 * the providers, and every get() call builds a new view model.
 */
package com.miralio.features.passcode.impl.presentation.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.passcode.api.presentation.models.Scenario;
import com.miralio.features.passcode.impl.domain.usecases.ChangePasscodeUseCase;
import com.miralio.features.passcode.impl.domain.usecases.CheckPasscodeUseCase;
import com.miralio.features.passcode.impl.domain.usecases.DisableBiometricsUseCase;
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToDecryptUseCase;
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToEncryptUseCase;
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsAvailableUseCase;
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsEnabledUseCase;
import com.miralio.features.passcode.impl.domain.usecases.LoginByCipherUseCase;
import com.miralio.features.passcode.impl.domain.usecases.LoginByPasscodeUseCase;
import com.miralio.features.passcode.impl.domain.usecases.LogoutUseCase;
import com.miralio.features.passcode.impl.domain.usecases.OfflineLogoutUseCase;
import com.miralio.features.passcode.impl.domain.usecases.SetupBiometricsUseCase;
import com.miralio.features.passcode.impl.domain.usecases.SetupPasscodeUseCase;
import com.miralio.features.passcode.impl.presentation.routers.PasscodeRouter;
import com.miralio.terminal.connection.analytics.PerformanceMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: no scope and no qualifier is recorded for this binding, so
 * nothing here caches or reuses a view model between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasscodeViewModel_Factory implements Factory<PasscodeViewModel> {
  /**
   * Supplies the first constructor argument; like every provider in this class, it is read once
   * per get() call rather than when the factory is created.
   */
  public final Provider<Scenario> scenarioProvider;

  /**
   * Declared with the PasscodeRouter interface type rather than an implementation class, so
   * whichever binding the graph supplies decides which router the view model receives.
   */
  public final Provider<PasscodeRouter> routerProvider;

  public final Provider<PerformanceMetrics> metricsProvider;

  /**
   * The use-case providers are typed with domain-package interfaces, so the binding configured
   * elsewhere, not this factory, determines which implementation each one yields.
   */
  public final Provider<LoginByCipherUseCase> loginByCipherUseCaseProvider;

  public final Provider<LoginByPasscodeUseCase> loginByPasscodeUseCaseProvider;

  public final Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider;

  public final Provider<ChangePasscodeUseCase> changePasscodeUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<OfflineLogoutUseCase> offlineLogoutUseCaseProvider;

  public final Provider<IsBiometricsEnabledUseCase> isBiometricsEnabledUseCaseProvider;

  public final Provider<IsBiometricsAvailableUseCase> isBiometricsAvailableUseCaseProvider;

  public final Provider<GetCipherToDecryptUseCase> getCipherToDecryptUseCaseProvider;

  public final Provider<GetCipherToEncryptUseCase> getCipherToEncryptUseCaseProvider;

  public final Provider<DisableBiometricsUseCase> disableBiometricsUseCaseProvider;

  public final Provider<SetupPasscodeUseCase> setupPasscodeUseCaseProvider;

  public final Provider<SetupBiometricsUseCase> setupBiometricsUseCaseProvider;

  /**
   * Dispatchers sit last in every parameter list of this class. Keeping each dependency at the
   * same position across the constructor, create(), get() and newInstance() is what keeps the
   * positional calls aligned.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider would only
   * show up as a NullPointerException when get() reaches that argument.
   */
  public PasscodeViewModel_Factory(Provider<Scenario> scenarioProvider,
      Provider<PasscodeRouter> routerProvider, Provider<PerformanceMetrics> metricsProvider,
      Provider<LoginByCipherUseCase> loginByCipherUseCaseProvider,
      Provider<LoginByPasscodeUseCase> loginByPasscodeUseCaseProvider,
      Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider,
      Provider<ChangePasscodeUseCase> changePasscodeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<OfflineLogoutUseCase> offlineLogoutUseCaseProvider,
      Provider<IsBiometricsEnabledUseCase> isBiometricsEnabledUseCaseProvider,
      Provider<IsBiometricsAvailableUseCase> isBiometricsAvailableUseCaseProvider,
      Provider<GetCipherToDecryptUseCase> getCipherToDecryptUseCaseProvider,
      Provider<GetCipherToEncryptUseCase> getCipherToEncryptUseCaseProvider,
      Provider<DisableBiometricsUseCase> disableBiometricsUseCaseProvider,
      Provider<SetupPasscodeUseCase> setupPasscodeUseCaseProvider,
      Provider<SetupBiometricsUseCase> setupBiometricsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.scenarioProvider = scenarioProvider;
    this.routerProvider = routerProvider;
    this.metricsProvider = metricsProvider;
    this.loginByCipherUseCaseProvider = loginByCipherUseCaseProvider;
    this.loginByPasscodeUseCaseProvider = loginByPasscodeUseCaseProvider;
    this.checkPasscodeUseCaseProvider = checkPasscodeUseCaseProvider;
    this.changePasscodeUseCaseProvider = changePasscodeUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.offlineLogoutUseCaseProvider = offlineLogoutUseCaseProvider;
    this.isBiometricsEnabledUseCaseProvider = isBiometricsEnabledUseCaseProvider;
    this.isBiometricsAvailableUseCaseProvider = isBiometricsAvailableUseCaseProvider;
    this.getCipherToDecryptUseCaseProvider = getCipherToDecryptUseCaseProvider;
    this.getCipherToEncryptUseCaseProvider = getCipherToEncryptUseCaseProvider;
    this.disableBiometricsUseCaseProvider = disableBiometricsUseCaseProvider;
    this.setupPasscodeUseCaseProvider = setupPasscodeUseCaseProvider;
    this.setupBiometricsUseCaseProvider = setupBiometricsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PasscodeViewModel get() {
    // Arguments are evaluated left to right, so providers are queried from scenario through
    // dispatchers. A provider that throws stops construction before any later provider is asked.
    // Each call repeats all seventeen lookups and returns a new view model.
    return newInstance(scenarioProvider.get(), routerProvider.get(), metricsProvider.get(), loginByCipherUseCaseProvider.get(), loginByPasscodeUseCaseProvider.get(), checkPasscodeUseCaseProvider.get(), changePasscodeUseCaseProvider.get(), logoutUseCaseProvider.get(), offlineLogoutUseCaseProvider.get(), isBiometricsEnabledUseCaseProvider.get(), isBiometricsAvailableUseCaseProvider.get(), getCipherToDecryptUseCaseProvider.get(), getCipherToEncryptUseCaseProvider.get(), disableBiometricsUseCaseProvider.get(), setupPasscodeUseCaseProvider.get(), setupBiometricsUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor. Its seventeen provider parameters
   * must stay in the same order as the constructor's.
   */
  public static PasscodeViewModel_Factory create(Provider<Scenario> scenarioProvider,
      Provider<PasscodeRouter> routerProvider, Provider<PerformanceMetrics> metricsProvider,
      Provider<LoginByCipherUseCase> loginByCipherUseCaseProvider,
      Provider<LoginByPasscodeUseCase> loginByPasscodeUseCaseProvider,
      Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider,
      Provider<ChangePasscodeUseCase> changePasscodeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<OfflineLogoutUseCase> offlineLogoutUseCaseProvider,
      Provider<IsBiometricsEnabledUseCase> isBiometricsEnabledUseCaseProvider,
      Provider<IsBiometricsAvailableUseCase> isBiometricsAvailableUseCaseProvider,
      Provider<GetCipherToDecryptUseCase> getCipherToDecryptUseCaseProvider,
      Provider<GetCipherToEncryptUseCase> getCipherToEncryptUseCaseProvider,
      Provider<DisableBiometricsUseCase> disableBiometricsUseCaseProvider,
      Provider<SetupPasscodeUseCase> setupPasscodeUseCaseProvider,
      Provider<SetupBiometricsUseCase> setupBiometricsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PasscodeViewModel_Factory(scenarioProvider, routerProvider, metricsProvider, loginByCipherUseCaseProvider, loginByPasscodeUseCaseProvider, checkPasscodeUseCaseProvider, changePasscodeUseCaseProvider, logoutUseCaseProvider, offlineLogoutUseCaseProvider, isBiometricsEnabledUseCaseProvider, isBiometricsAvailableUseCaseProvider, getCipherToDecryptUseCaseProvider, getCipherToEncryptUseCaseProvider, disableBiometricsUseCaseProvider, setupPasscodeUseCaseProvider, setupBiometricsUseCaseProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers entirely. Each of
   * the seventeen parameters has a different declared type, so an order mismatch with the
   * PasscodeViewModel constructor is usually reported by the compiler rather than silently
   * swapping dependencies.
   */
  public static PasscodeViewModel newInstance(Scenario scenario, PasscodeRouter router,
      PerformanceMetrics metrics, LoginByCipherUseCase loginByCipherUseCase,
      LoginByPasscodeUseCase loginByPasscodeUseCase, CheckPasscodeUseCase checkPasscodeUseCase,
      ChangePasscodeUseCase changePasscodeUseCase, LogoutUseCase logoutUseCase,
      OfflineLogoutUseCase offlineLogoutUseCase,
      IsBiometricsEnabledUseCase isBiometricsEnabledUseCase,
      IsBiometricsAvailableUseCase isBiometricsAvailableUseCase,
      GetCipherToDecryptUseCase getCipherToDecryptUseCase,
      GetCipherToEncryptUseCase getCipherToEncryptUseCase,
      DisableBiometricsUseCase disableBiometricsUseCase,
      SetupPasscodeUseCase setupPasscodeUseCase, SetupBiometricsUseCase setupBiometricsUseCase,
      CoroutineDispatchers dispatchers) {
    return new PasscodeViewModel(scenario, router, metrics, loginByCipherUseCase, loginByPasscodeUseCase, checkPasscodeUseCase, changePasscodeUseCase, logoutUseCase, offlineLogoutUseCase, isBiometricsEnabledUseCase, isBiometricsAvailableUseCase, getCipherToDecryptUseCase, getCipherToEncryptUseCase, disableBiometricsUseCase, setupPasscodeUseCase, setupBiometricsUseCase, dispatchers);
  }
}
