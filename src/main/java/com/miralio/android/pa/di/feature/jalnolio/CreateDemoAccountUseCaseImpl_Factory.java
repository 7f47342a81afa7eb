/*
 * Builds CreateDemoAccountUseCaseImpl objects for Dagger from five inputs: account and payment
 * repositories, a JalnoLioConfig, a PasswordGenerator and a Terminal. The constructor and create()
 * only store one provider per input. get() asks each provider in turn and hands the results to
 * newInstance, which passes them to the use case's constructor in the same order. No result is
 * cached, so every get() returns a new use case.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.api.repository.payment.PaymentRepository;
import com.miralio.android.pa.domain.utils.PasswordGenerator;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;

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
    "rawtypes"
})
public final class CreateDemoAccountUseCaseImpl_Factory implements Factory<CreateDemoAccountUseCaseImpl> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<JalnoLioConfig> jalnoLioConfigProvider;

  public final Provider<PasswordGenerator> passwordGeneratorProvider;

  public final Provider<Terminal> terminalProvider;

  // Stores the providers without calling any of them, so building the factory triggers no
  // dependency creation.
  public CreateDemoAccountUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<Terminal> terminalProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.jalnoLioConfigProvider = jalnoLioConfigProvider;
    this.passwordGeneratorProvider = passwordGeneratorProvider;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public CreateDemoAccountUseCaseImpl get() {
    // Providers are asked left to right, account repository first and terminal last; if one
    // throws, the ones after it are never asked and no use case is built.
    return newInstance(accountRepositoryProvider.get(), paymentRepositoryProvider.get(), jalnoLioConfigProvider.get(), passwordGeneratorProvider.get(), terminalProvider.get());
  }

  public static CreateDemoAccountUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<Terminal> terminalProvider) {
    // Each call makes a new factory around the given providers.
    return new CreateDemoAccountUseCaseImpl_Factory(accountRepositoryProvider, paymentRepositoryProvider, jalnoLioConfigProvider, passwordGeneratorProvider, terminalProvider);
  }

  // Callers with ready-made dependencies can use this to skip the five providers.
  public static CreateDemoAccountUseCaseImpl newInstance(AccountRepository accountRepository,
      PaymentRepository paymentRepository, JalnoLioConfig jalnoLioConfig,
      PasswordGenerator passwordGenerator, Terminal terminal) {
    return new CreateDemoAccountUseCaseImpl(accountRepository, paymentRepository, jalnoLioConfig, passwordGenerator, terminal);
  }
}
