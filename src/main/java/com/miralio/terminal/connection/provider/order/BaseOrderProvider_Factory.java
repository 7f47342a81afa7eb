/*
 * Builds BaseOrderProvider objects for Dagger from five dependencies: the account model, an order
 * data source, an order events data source, app analytics and performance metrics. create stores
 * the five providers. get() reads every one of them on each call and passes the values to
 * newInstance, which calls the constructor, so each call yields a new order provider with freshly
 * requested dependencies. Code that already holds all five objects can call newInstance directly.
 */
package com.miralio.terminal.connection.provider.order;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.terminal.connection.analytics.PerformanceMetrics;
import com.miralio.terminal.connection.provider.order.datasource.OrderDataSource;
import com.miralio.terminal.connection.provider.order.datasource.OrderEventsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseOrderProvider_Factory implements Factory<BaseOrderProvider> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<OrderDataSource> orderDataSourceProvider;

  public final Provider<OrderEventsDataSource> orderEventsDataSourceProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<PerformanceMetrics> performanceMetricsProvider;

  public BaseOrderProvider_Factory(Provider<AccountModel> accountModelProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderEventsDataSource> orderEventsDataSourceProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<PerformanceMetrics> performanceMetricsProvider) {
    this.accountModelProvider = accountModelProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.orderEventsDataSourceProvider = orderEventsDataSourceProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.performanceMetricsProvider = performanceMetricsProvider;
  }

  // Providers are read in constructor order, account first and performance metrics last. An
  // exception from any of them leaves the later ones unread and builds nothing.
  @Override
  public BaseOrderProvider get() {
    return newInstance(accountModelProvider.get(), orderDataSourceProvider.get(), orderEventsDataSourceProvider.get(), appAnalyticsProvider.get(), performanceMetricsProvider.get());
  }

  public static BaseOrderProvider_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderEventsDataSource> orderEventsDataSourceProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<PerformanceMetrics> performanceMetricsProvider) {
    return new BaseOrderProvider_Factory(accountModelProvider, orderDataSourceProvider, orderEventsDataSourceProvider, appAnalyticsProvider, performanceMetricsProvider);
  }

  // The five parameters follow the constructor's order. Keeping them aligned with the argument
  // order in get() makes both paths build equivalent providers.
  public static BaseOrderProvider newInstance(AccountModel accountModel,
      OrderDataSource orderDataSource, OrderEventsDataSource orderEventsDataSource,
      AppAnalytics appAnalytics, PerformanceMetrics performanceMetrics) {
    return new BaseOrderProvider(accountModel, orderDataSource, orderEventsDataSource, appAnalytics, performanceMetrics);
  }
}
