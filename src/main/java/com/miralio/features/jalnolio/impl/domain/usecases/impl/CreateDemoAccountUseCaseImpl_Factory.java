/*
 * Builds CreateDemoAccountUseCaseImpl from five dependencies: the account and payment
 * repositories, the JalnoLio config, a password generator and the terminal connection. The factory
 * holds one provider per dependency. Every get() asks each provider once and passes the results to
 * newInstance, which calls the constructor, and no instance is cached here. create is the static
 * way to build the factory.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.api.repository.payment.PaymentRepository;
import com.miralio.android.pa.domain.utils.PasswordGenerator;
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateDemoAccountUseCaseImpl_Factory implements Factory<CreateDemoAccountUseCaseImpl> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<JalnoLioConfig> jalnoLioConfigProvider;

  public final Provider<PasswordGenerator> passwordGeneratorProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public CreateDemoAccountUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.jalnoLioConfigProvider = jalnoLioConfigProvider;
    this.passwordGeneratorProvider = passwordGeneratorProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public CreateDemoAccountUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // parameter order. A provider that throws stops the later ones from being asked, and no use
    // case is built.
    return newInstance(accountRepositoryProvider.get(), paymentRepositoryProvider.get(), jalnoLioConfigProvider.get(), passwordGeneratorProvider.get(), terminalConnectionProvider.get());
  }

  public static CreateDemoAccountUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new CreateDemoAccountUseCaseImpl_Factory(accountRepositoryProvider, paymentRepositoryProvider, jalnoLioConfigProvider, passwordGeneratorProvider, terminalConnectionProvider);
  }

  public static CreateDemoAccountUseCaseImpl newInstance(AccountRepository accountRepository,
      PaymentRepository paymentRepository, JalnoLioConfig jalnoLioConfig,
      PasswordGenerator passwordGenerator, TerminalConnection terminalConnection) {
    // The argument order must match the CreateDemoAccountUseCaseImpl constructor. Callers that
    // already hold all five dependencies can use this method directly and skip the providers.
    return new CreateDemoAccountUseCaseImpl(accountRepository, paymentRepository, jalnoLioConfig, passwordGenerator, terminalConnection);
  }
}
