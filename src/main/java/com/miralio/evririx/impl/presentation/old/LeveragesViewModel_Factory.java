/*
 * Builds a LeveragesViewModel from an account id, a list of leverage values, a platform, a server
 * type and the account repository. Every get() queries all five providers in argument order and
 * calls the constructor. Each call therefore yields a new view model unless the caller caches it.
 */
package com.miralio.evririx.impl.presentation.old;

import com.miralio.android.pa.api.model.Platform;
import com.miralio.android.pa.api.model.ServerType;
import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeveragesViewModel_Factory implements Factory<LeveragesViewModel> {
  /**
   * Boxed as Long for the provider, while newInstance takes a long. A null from this provider
   * throws NullPointerException when get() unboxes it.
   */
  public final Provider<Long> accountIdProvider;

  /**
   * This factory passes the list it receives to the view model without copying or checking it.
   */
  public final Provider<List<Long>> leveragesProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<ServerType> serverTypeProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public LeveragesViewModel_Factory(Provider<Long> accountIdProvider,
      Provider<List<Long>> leveragesProvider, Provider<Platform> platformProvider,
      Provider<ServerType> serverTypeProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountIdProvider = accountIdProvider;
    this.leveragesProvider = leveragesProvider;
    this.platformProvider = platformProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LeveragesViewModel get() {
    return newInstance(accountIdProvider.get(), leveragesProvider.get(), platformProvider.get(), serverTypeProvider.get(), accountRepositoryProvider.get());
  }

  public static LeveragesViewModel_Factory create(Provider<Long> accountIdProvider,
      Provider<List<Long>> leveragesProvider, Provider<Platform> platformProvider,
      Provider<ServerType> serverTypeProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LeveragesViewModel_Factory(accountIdProvider, leveragesProvider, platformProvider, serverTypeProvider, accountRepositoryProvider);
  }

  /**
   * Takes a primitive long; get() unboxes the value from accountIdProvider to call it.
   */
  public static LeveragesViewModel newInstance(long accountId, List<Long> leverages,
      Platform platform, ServerType serverType, AccountRepository accountRepository) {
    return new LeveragesViewModel(accountId, leverages, platform, serverType, accountRepository);
  }
}
