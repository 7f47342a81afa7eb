/*
 * Builds OrderEditForm objects from six dependencies: the terminal config, a current connection
 * provider, GetDefaultVolumeUseCase, GetDefaultTpSlUseCase, an account balance repository and a
 * calculator. Each is held behind its own provider field. get() resolves all six in that order,
 * and newInstance forwards them unchanged to the OrderEditForm constructor. create() and the
 * constructor produce the same kind of factory.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels;

import com.miralio.features.exd.api.data.ExdAccountBalanceRepository;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultTpSlUseCase;
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultVolumeUseCase;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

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
public final class OrderEditForm_Factory implements Factory<OrderEditForm> {
  public final Provider<TerminalConfig> configProvider;

  // The doubled name comes from wrapping a CurrentConnectionProvider in a Provider. Calling get()
  // on this field yields the connection provider object, not a connection.
  public final Provider<CurrentConnectionProvider> connectionProviderProvider;

  public final Provider<GetDefaultVolumeUseCase> getDefaultVolumeUseCaseProvider;

  public final Provider<GetDefaultTpSlUseCase> getDefaultTpSlUseCaseProvider;

  public final Provider<ExdAccountBalanceRepository> accountBalanceRepositoryProvider;

  public final Provider<Calculator> calculatorProvider;

  public OrderEditForm_Factory(Provider<TerminalConfig> configProvider,
      Provider<CurrentConnectionProvider> connectionProviderProvider,
      Provider<GetDefaultVolumeUseCase> getDefaultVolumeUseCaseProvider,
      Provider<GetDefaultTpSlUseCase> getDefaultTpSlUseCaseProvider,
      Provider<ExdAccountBalanceRepository> accountBalanceRepositoryProvider,
      Provider<Calculator> calculatorProvider) {
    this.configProvider = configProvider;
    this.connectionProviderProvider = connectionProviderProvider;
    this.getDefaultVolumeUseCaseProvider = getDefaultVolumeUseCaseProvider;
    this.getDefaultTpSlUseCaseProvider = getDefaultTpSlUseCaseProvider;
    this.accountBalanceRepositoryProvider = accountBalanceRepositoryProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public OrderEditForm get() {
    // Six lookups happen per call, and a new OrderEditForm comes back every time.
    // OrderParamsViewModel_Factory asks for its form through a Provider of OrderEditForm, so if
    // that provider is backed by this factory, each view model gets its own form.
    return newInstance(configProvider.get(), connectionProviderProvider.get(), getDefaultVolumeUseCaseProvider.get(), getDefaultTpSlUseCaseProvider.get(), accountBalanceRepositoryProvider.get(), calculatorProvider.get());
  }

  public static OrderEditForm_Factory create(Provider<TerminalConfig> configProvider,
      Provider<CurrentConnectionProvider> connectionProviderProvider,
      Provider<GetDefaultVolumeUseCase> getDefaultVolumeUseCaseProvider,
      Provider<GetDefaultTpSlUseCase> getDefaultTpSlUseCaseProvider,
      Provider<ExdAccountBalanceRepository> accountBalanceRepositoryProvider,
      Provider<Calculator> calculatorProvider) {
    return new OrderEditForm_Factory(configProvider, connectionProviderProvider, getDefaultVolumeUseCaseProvider, getDefaultTpSlUseCaseProvider, accountBalanceRepositoryProvider, calculatorProvider);
  }

  // Parameter order here must match the OrderEditForm constructor exactly, since arguments are
  // passed by position.
  public static OrderEditForm newInstance(TerminalConfig config,
      CurrentConnectionProvider connectionProvider, GetDefaultVolumeUseCase getDefaultVolumeUseCase,
      GetDefaultTpSlUseCase getDefaultTpSlUseCase,
      ExdAccountBalanceRepository accountBalanceRepository, Calculator calculator) {
    return new OrderEditForm(config, connectionProvider, getDefaultVolumeUseCase, getDefaultTpSlUseCase, accountBalanceRepository, calculator);
  }
}
