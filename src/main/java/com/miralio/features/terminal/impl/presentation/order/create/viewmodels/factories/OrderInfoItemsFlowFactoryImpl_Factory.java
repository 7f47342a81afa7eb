/*
 * Builds OrderInfoItemsFlowFactoryImpl instances from five providers: a MutableAccount, leverage
 * and quote providers, a Market and an OrderInfoRouter. As in the view model factories, the
 * constructor and create only keep the providers. get() resolves the five values in argument order
 * and passes them to newInstance, which constructs a new OrderInfoItemsFlowFactoryImpl on every
 * call.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import com.miralio.features.terminal.impl.presentation.order.create.routers.OrderInfoRouter;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.MutableAccount;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope value leaves this binding unscoped, so each request for the implementation runs
 * get() and produces a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderInfoItemsFlowFactoryImpl_Factory implements Factory<OrderInfoItemsFlowFactoryImpl> {
  /**
   * The five provider fields are written once by the constructor and read only in get(). A null
   * provider would fail with NullPointerException at that point, not at construction.
   */
  public final Provider<MutableAccount> mutableAccountProvider;

  public final Provider<LeverageProvider> leverageProviderProvider;

  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<Market> marketProvider;

  public final Provider<OrderInfoRouter> orderInfoRouterProvider;

  public OrderInfoItemsFlowFactoryImpl_Factory(Provider<MutableAccount> mutableAccountProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider, Provider<Market> marketProvider,
      Provider<OrderInfoRouter> orderInfoRouterProvider) {
    this.mutableAccountProvider = mutableAccountProvider;
    this.leverageProviderProvider = leverageProviderProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.marketProvider = marketProvider;
    this.orderInfoRouterProvider = orderInfoRouterProvider;
  }

  /**
   * Arguments are evaluated left to right, from mutableAccountProvider to orderInfoRouterProvider.
   * An exception from any provider prevents the later lookups and the construction.
   */
  @Override
  public OrderInfoItemsFlowFactoryImpl get() {
    return newInstance(mutableAccountProvider.get(), leverageProviderProvider.get(), quotesProviderProvider.get(), marketProvider.get(), orderInfoRouterProvider.get());
  }

  public static OrderInfoItemsFlowFactoryImpl_Factory create(
      Provider<MutableAccount> mutableAccountProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider, Provider<Market> marketProvider,
      Provider<OrderInfoRouter> orderInfoRouterProvider) {
    return new OrderInfoItemsFlowFactoryImpl_Factory(mutableAccountProvider, leverageProviderProvider, quotesProviderProvider, marketProvider, orderInfoRouterProvider);
  }

  /**
   * Builds the implementation from ready values with new. The five parameter types are all
   * different, so argument order mistakes are caught by the compiler.
   */
  public static OrderInfoItemsFlowFactoryImpl newInstance(MutableAccount mutableAccount,
      LeverageProvider leverageProvider, QuotesProvider quotesProvider, Market market,
      OrderInfoRouter orderInfoRouter) {
    return new OrderInfoItemsFlowFactoryImpl(mutableAccount, leverageProvider, quotesProvider, market, orderInfoRouter);
  }
}
