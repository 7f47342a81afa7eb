/*
 * Assembles GetDefaultTpSlUseCaseImpl from four dependencies: an AccountModel, a JalnoLio, a
 * DefaultTPSLCalculation and a TerminalConfig. The calculation is the type built by the
 * DefaultTPSLCalculation factory in this package, though which Provider backs calculationProvider
 * is decided by whoever calls create(). get() pulls one value from each Provider, in field order,
 * and newInstance() returns a fresh use case each time.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.terminal.api.data.config.TerminalConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetDefaultTpSlUseCaseImpl_Factory implements Factory<GetDefaultTpSlUseCaseImpl> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  // Supplies the calculation object itself, already constructed, rather than any result computed
  // from it.
  public final Provider<DefaultTPSLCalculation> calculationProvider;

  public final Provider<TerminalConfig> configProvider;

  public GetDefaultTpSlUseCaseImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> calculationProvider,
      Provider<TerminalConfig> configProvider) {
    this.accountModelProvider = accountModelProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.calculationProvider = calculationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetDefaultTpSlUseCaseImpl get() {
    return newInstance(accountModelProvider.get(), jalnoLioProvider.get(), calculationProvider.get(), configProvider.get());
  }

  public static GetDefaultTpSlUseCaseImpl_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<DefaultTPSLCalculation> calculationProvider,
      Provider<TerminalConfig> configProvider) {
    return new GetDefaultTpSlUseCaseImpl_Factory(accountModelProvider, jalnoLioProvider, calculationProvider, configProvider);
  }

  // Parameters mirror the constructor order accountModel, jalnoLio, calculation, config; since all
  // four types differ, swapping two would be a compile error rather than a silent mix-up.
  public static GetDefaultTpSlUseCaseImpl newInstance(AccountModel accountModel,
      JalnoLio jalnoLio, DefaultTPSLCalculation calculation, TerminalConfig config) {
    return new GetDefaultTpSlUseCaseImpl(accountModel, jalnoLio, calculation, config);
  }
}
