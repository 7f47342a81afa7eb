/*
 * Wires up PositionHistoryRepositoryImpl from six dependencies: an account model, the
 * order-history DAO, the order provider, the server-time provider, a sync configuration and the
 * order repository's data mapper. The factory only stores providers for these, and nothing is
 * resolved until get is called. get fetches all six in constructor order and passes them to
 * newInstance. create is the static entry point that builds the factory from the providers.
 */
package com.miralio.terminal.connection.repository.order;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.storage.dao.OrderHistoryDao;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;
import com.miralio.terminal.connection.repository.order.datamapper.DataMapper;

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
public final class PositionHistoryRepositoryImpl_Factory implements Factory<PositionHistoryRepositoryImpl> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<OrderHistoryDao> daoProvider;

  public final Provider<OrderProvider> orderProviderProvider;

  public final Provider<ServerTimeProvider> serverTimeProviderProvider;

  // PositionHistorySyncConfig is declared in this same package, which is why it is the one
  // dependency type here with no import.
  public final Provider<PositionHistorySyncConfig> configProvider;

  // This DataMapper comes from the order repository's datamapper package. It is a different type
  // from the price-alert DataMapper that shares its simple name.
  public final Provider<DataMapper> mapperProvider;

  public PositionHistoryRepositoryImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<OrderHistoryDao> daoProvider, Provider<OrderProvider> orderProviderProvider,
      Provider<ServerTimeProvider> serverTimeProviderProvider,
      Provider<PositionHistorySyncConfig> configProvider, Provider<DataMapper> mapperProvider) {
    this.accountModelProvider = accountModelProvider;
    this.daoProvider = daoProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.serverTimeProviderProvider = serverTimeProviderProvider;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PositionHistoryRepositoryImpl get() {
    // All six providers are queried on each call, in the constructor's parameter order. Because
    // the six parameter types all differ, passing them in the wrong order would fail to compile
    // rather than quietly mixing dependencies up.
    return newInstance(accountModelProvider.get(), daoProvider.get(), orderProviderProvider.get(), serverTimeProviderProvider.get(), configProvider.get(), mapperProvider.get());
  }

  public static PositionHistoryRepositoryImpl_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<OrderHistoryDao> daoProvider,
      Provider<OrderProvider> orderProviderProvider,
      Provider<ServerTimeProvider> serverTimeProviderProvider,
      Provider<PositionHistorySyncConfig> configProvider, Provider<DataMapper> mapperProvider) {
    return new PositionHistoryRepositoryImpl_Factory(accountModelProvider, daoProvider, orderProviderProvider, serverTimeProviderProvider, configProvider, mapperProvider);
  }

  // newInstance skips the providers entirely, so manual wiring or tests can pass values that are
  // already resolved.
  public static PositionHistoryRepositoryImpl newInstance(AccountModel accountModel,
      OrderHistoryDao dao, OrderProvider orderProvider, ServerTimeProvider serverTimeProvider,
      PositionHistorySyncConfig config, DataMapper mapper) {
    return new PositionHistoryRepositoryImpl(accountModel, dao, orderProvider, serverTimeProvider, config, mapper);
  }
}
