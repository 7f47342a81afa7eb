/*
 * Provides OrderDataSource. It resolves the ConnectionType and the AccountModel, then passes them
 * to TerminalDataSourcesModule together with providers for the retail implementation and for
 * AppAnalytics. AppAnalytics is kept as a provider in the same way as the implementation, so it is
 * obtained only if and when the module calls it. The binding is unscoped, so both eager
 * dependencies are resolved again on every get().
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.terminal.connection.di.ConnectionType;
import com.miralio.terminal.connection.provider.order.datasource.OrderDataSource;
import com.miralio.terminal.connection.provider.order.datasource.retail.RetailOrderDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideOrderDataSourceFactory implements Factory<OrderDataSource> {
  public final TerminalDataSourcesModule module;

  public final Provider<ConnectionType> connectionTypeProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<RetailOrderDataSource> retailOrderDataSourceProvider;

  /**
   * Analytics is held as a provider, not resolved here, so this factory never obtains an
   * AppAnalytics instance itself.
   */
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public TerminalDataSourcesModule_ProvideOrderDataSourceFactory(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<RetailOrderDataSource> retailOrderDataSourceProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.module = module;
    this.connectionTypeProvider = connectionTypeProvider;
    this.accountModelProvider = accountModelProvider;
    this.retailOrderDataSourceProvider = retailOrderDataSourceProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public OrderDataSource get() {
    // The arguments are evaluated ConnectionType first, then AccountModel, which is the reverse of
    // the instrument factory's order. The two providers are handed over unresolved.
    return provideOrderDataSource(module, connectionTypeProvider.get(), accountModelProvider.get(), retailOrderDataSourceProvider, appAnalyticsProvider);
  }

  public static TerminalDataSourcesModule_ProvideOrderDataSourceFactory create(
      TerminalDataSourcesModule module, Provider<ConnectionType> connectionTypeProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<RetailOrderDataSource> retailOrderDataSourceProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new TerminalDataSourcesModule_ProvideOrderDataSourceFactory(module, connectionTypeProvider, accountModelProvider, retailOrderDataSourceProvider, appAnalyticsProvider);
  }

  public static OrderDataSource provideOrderDataSource(TerminalDataSourcesModule instance,
      ConnectionType connectionType, AccountModel accountModel,
      Provider<RetailOrderDataSource> retailOrderDataSource,
      Provider<AppAnalytics> appAnalytics) {
    // The order source the module returns is checked for null before it reaches any caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDataSource(connectionType, accountModel, retailOrderDataSource, appAnalytics));
  }
}
