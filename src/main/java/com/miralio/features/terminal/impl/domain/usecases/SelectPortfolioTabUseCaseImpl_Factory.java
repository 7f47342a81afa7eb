/*
 * Builds SelectPortfolioTabUseCaseImpl for Dagger from the OrdersTabContext in its single
 * provider. get resolves the context and passes it to newInstance, which runs the constructor.
 * create is the static entry the component uses to obtain the factory holding that provider.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.features.terminal.impl.presentation.order.portfolio.models.OrdersTabContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPortfolioTabUseCaseImpl_Factory implements Factory<SelectPortfolioTabUseCaseImpl> {
  public final Provider<OrdersTabContext> ordersTabContextProvider;

  public SelectPortfolioTabUseCaseImpl_Factory(
      Provider<OrdersTabContext> ordersTabContextProvider) {
    this.ordersTabContextProvider = ordersTabContextProvider;
  }

  /**
   * Whether successive use cases share one OrdersTabContext depends on that provider's scope. This
   * method adds no caching of its own.
   */
  @Override
  public SelectPortfolioTabUseCaseImpl get() {
    return newInstance(ordersTabContextProvider.get());
  }

  public static SelectPortfolioTabUseCaseImpl_Factory create(
      Provider<OrdersTabContext> ordersTabContextProvider) {
    return new SelectPortfolioTabUseCaseImpl_Factory(ordersTabContextProvider);
  }

  public static SelectPortfolioTabUseCaseImpl newInstance(OrdersTabContext ordersTabContext) {
    return new SelectPortfolioTabUseCaseImpl(ordersTabContext);
  }
}
