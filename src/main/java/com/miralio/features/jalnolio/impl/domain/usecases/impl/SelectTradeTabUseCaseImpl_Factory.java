/*
 * Builds SelectTradeTabUseCaseImpl from two contexts: the general TabContext and the watchlist
 * InstrumentTabContext. Both providers are kept at construction. get() resolves them and calls
 * newInstance, yielding a new use case on each call, and the contexts passed in are whatever the
 * providers return.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.features.watchlist.api.InstrumentTabContext;
import com.miralio.tabs.api.presentation.contexts.TabContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectTradeTabUseCaseImpl_Factory implements Factory<SelectTradeTabUseCaseImpl> {
  public final Provider<TabContext> tabContextProvider;

  public final Provider<InstrumentTabContext> instrumentTabContextProvider;

  public SelectTradeTabUseCaseImpl_Factory(Provider<TabContext> tabContextProvider,
      Provider<InstrumentTabContext> instrumentTabContextProvider) {
    this.tabContextProvider = tabContextProvider;
    this.instrumentTabContextProvider = instrumentTabContextProvider;
  }

  @Override
  public SelectTradeTabUseCaseImpl get() {
    // The TabContext provider is called before the InstrumentTabContext provider, following the
    // constructor's parameter order. If the first throws, the second is never asked.
    return newInstance(tabContextProvider.get(), instrumentTabContextProvider.get());
  }

  public static SelectTradeTabUseCaseImpl_Factory create(Provider<TabContext> tabContextProvider,
      Provider<InstrumentTabContext> instrumentTabContextProvider) {
    return new SelectTradeTabUseCaseImpl_Factory(tabContextProvider, instrumentTabContextProvider);
  }

  public static SelectTradeTabUseCaseImpl newInstance(TabContext tabContext,
      InstrumentTabContext instrumentTabContext) {
    return new SelectTradeTabUseCaseImpl(tabContext, instrumentTabContext);
  }
}
