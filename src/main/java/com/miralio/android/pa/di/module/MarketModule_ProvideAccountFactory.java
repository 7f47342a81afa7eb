/*
 * Provides the AccountModel by passing a resolved ConnectionProvider to the module's
 * provideAccount. Every get() resolves the connection provider and asks the module again, so the
 * account is whatever the module returns for that connection at the time of the request.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.ConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketModule_ProvideAccountFactory implements Factory<AccountModel> {
  public final MarketModule module;

  /**
   * This is a Dagger Provider wrapping the ConnectionProvider binding. The names overlap, but
   * get() on this field yields the ConnectionProvider itself.
   */
  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideAccountFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccount(module, connectionProvider.get());
  }

  public static MarketModule_ProvideAccountFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideAccountFactory(module, connectionProvider);
  }

  public static AccountModel provideAccount(MarketModule instance,
      ConnectionProvider connectionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccount(connectionProvider));
  }
}
