/*
 * Builds SelectPortfolioTabUseCaseImpl objects for Dagger from a TabContext and an
 * OrdersTabContext. Each is taken from its stored provider when get() runs and passed to the
 * constructor via newInstance.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.android.pa.presentation.main.TabContext;
import com.miralio.terminal.presentation.order.OrdersTabContext;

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
public final class SelectPortfolioTabUseCaseImpl_Factory implements Factory<SelectPortfolioTabUseCaseImpl> {
  // Fetched on each get() call and never stored here as a value.
  public final Provider<TabContext> tabContextProvider;

  public final Provider<OrdersTabContext> ordersTabContextProvider;

  public SelectPortfolioTabUseCaseImpl_Factory(Provider<TabContext> tabContextProvider,
      Provider<OrdersTabContext> ordersTabContextProvider) {
    this.tabContextProvider = tabContextProvider;
    this.ordersTabContextProvider = ordersTabContextProvider;
  }

  @Override
  public SelectPortfolioTabUseCaseImpl get() {
    // TabContext is requested before OrdersTabContext. Each call returns a new use case, though
    // the two contexts may be shared if their providers return the same objects.
    return newInstance(tabContextProvider.get(), ordersTabContextProvider.get());
  }

  public static SelectPortfolioTabUseCaseImpl_Factory create(
      Provider<TabContext> tabContextProvider,
      Provider<OrdersTabContext> ordersTabContextProvider) {
    return new SelectPortfolioTabUseCaseImpl_Factory(tabContextProvider, ordersTabContextProvider);
  }

  // Direct construction from contexts the caller already holds.
  public static SelectPortfolioTabUseCaseImpl newInstance(TabContext tabContext,
      OrdersTabContext ordersTabContext) {
    return new SelectPortfolioTabUseCaseImpl(tabContext, ordersTabContext);
  }
}
