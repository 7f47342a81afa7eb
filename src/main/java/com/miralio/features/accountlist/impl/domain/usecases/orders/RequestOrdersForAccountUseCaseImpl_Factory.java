/*
 * Supplies RequestOrdersForAccountUseCaseImpl objects to Dagger. It combines a TradeRepository
 * with an AccountsListOrdersRepository. The providers for both are held without being resolved
 * until get(), which fetches them in declaration order and builds the use case through
 * newInstance. The resulting use case is what GetOrdersUseCaseImpl_Factory receives as its
 * RequestOrdersForAccountUseCase dependency.
 */
package com.miralio.features.accountlist.impl.domain.usecases.orders;

import com.miralio.android.pa.api.repository.account.TradeRepository;
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestOrdersForAccountUseCaseImpl_Factory implements Factory<RequestOrdersForAccountUseCaseImpl> {
  public final Provider<TradeRepository> tradeRepositoryProvider;

  public final Provider<AccountsListOrdersRepository> accountsListOrdersRepositoryProvider;

  public RequestOrdersForAccountUseCaseImpl_Factory(
      Provider<TradeRepository> tradeRepositoryProvider,
      Provider<AccountsListOrdersRepository> accountsListOrdersRepositoryProvider) {
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    this.accountsListOrdersRepositoryProvider = accountsListOrdersRepositoryProvider;
  }

  @Override
  public RequestOrdersForAccountUseCaseImpl get() {
    // The trade repository is fetched first, then the orders repository; a new use case object is
    // built on every call.
    return newInstance(tradeRepositoryProvider.get(), accountsListOrdersRepositoryProvider.get());
  }

  public static RequestOrdersForAccountUseCaseImpl_Factory create(
      Provider<TradeRepository> tradeRepositoryProvider,
      Provider<AccountsListOrdersRepository> accountsListOrdersRepositoryProvider) {
    return new RequestOrdersForAccountUseCaseImpl_Factory(tradeRepositoryProvider, accountsListOrdersRepositoryProvider);
  }

  /**
   * Takes both repositories already resolved, so tests or manual wiring can build the use case
   * without providers.
   */
  public static RequestOrdersForAccountUseCaseImpl newInstance(TradeRepository tradeRepository,
      AccountsListOrdersRepository accountsListOrdersRepository) {
    return new RequestOrdersForAccountUseCaseImpl(tradeRepository, accountsListOrdersRepository);
  }
}
