/*
 * Supplies HasClosedTpOrSlOrderInThresholdUseCaseImpl to Dagger, wiring it to an accounts
 * repository, a GetRateAppOrdersUseCase and a GetProfitInPercentsCalculator. The three providers
 * are stored at construction, and each is resolved on every get() call before newInstance passes
 * the results straight to the use case constructor. The orders use case and the calculator arrive
 * as interface-typed providers, so this factory does not pick their implementations; the binding
 * behind each provider does.
 */
package com.miralio.features.rateapp.impl.domain.usecases.orders;

import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculator;
import com.miralio.features.rateapp.impl.domain.repositories.RateAppAccountsRepository;
import com.miralio.features.rateapp.impl.domain.usecases.orders.get.GetRateAppOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasClosedTpOrSlOrderInThresholdUseCaseImpl_Factory implements Factory<HasClosedTpOrSlOrderInThresholdUseCaseImpl> {
  /**
   * Kept as providers so each dependency is obtained only when get() runs, not when the factory is
   * created.
   */
  public final Provider<RateAppAccountsRepository> rateAppAccountsRepositoryProvider;

  public final Provider<GetRateAppOrdersUseCase> getRateAppOrdersUseCaseProvider;

  public final Provider<GetProfitInPercentsCalculator> getProfitInPercentsCalculatorProvider;

  public HasClosedTpOrSlOrderInThresholdUseCaseImpl_Factory(
      Provider<RateAppAccountsRepository> rateAppAccountsRepositoryProvider,
      Provider<GetRateAppOrdersUseCase> getRateAppOrdersUseCaseProvider,
      Provider<GetProfitInPercentsCalculator> getProfitInPercentsCalculatorProvider) {
    this.rateAppAccountsRepositoryProvider = rateAppAccountsRepositoryProvider;
    this.getRateAppOrdersUseCaseProvider = getRateAppOrdersUseCaseProvider;
    this.getProfitInPercentsCalculatorProvider = getProfitInPercentsCalculatorProvider;
  }

  @Override
  public HasClosedTpOrSlOrderInThresholdUseCaseImpl get() {
    // Providers are resolved in field order: accounts repository, then orders use case, then
    // calculator. A provider that throws stops the call before the use case is built.
    return newInstance(rateAppAccountsRepositoryProvider.get(), getRateAppOrdersUseCaseProvider.get(), getProfitInPercentsCalculatorProvider.get());
  }

  public static HasClosedTpOrSlOrderInThresholdUseCaseImpl_Factory create(
      Provider<RateAppAccountsRepository> rateAppAccountsRepositoryProvider,
      Provider<GetRateAppOrdersUseCase> getRateAppOrdersUseCaseProvider,
      Provider<GetProfitInPercentsCalculator> getProfitInPercentsCalculatorProvider) {
    return new HasClosedTpOrSlOrderInThresholdUseCaseImpl_Factory(rateAppAccountsRepositoryProvider, getRateAppOrdersUseCaseProvider, getProfitInPercentsCalculatorProvider);
  }

  public static HasClosedTpOrSlOrderInThresholdUseCaseImpl newInstance(
      RateAppAccountsRepository rateAppAccountsRepository,
      GetRateAppOrdersUseCase getRateAppOrdersUseCase,
      GetProfitInPercentsCalculator getProfitInPercentsCalculator) {
    return new HasClosedTpOrSlOrderInThresholdUseCaseImpl(rateAppAccountsRepository, getRateAppOrdersUseCase, getProfitInPercentsCalculator);
  }
}
