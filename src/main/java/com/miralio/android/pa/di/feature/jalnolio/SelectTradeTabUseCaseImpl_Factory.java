/*
 * Builds SelectTradeTabUseCaseImpl objects for Dagger from a TabContext and an
 * InstrumentTabContext. Whenever get() runs, it pulls each from its stored provider and hands both
 * to the constructor through newInstance.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.android.pa.presentation.main.TabContext;
import com.miralio.watchlist.presentation.groups.InstrumentTabContext;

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
public final class SelectTradeTabUseCaseImpl_Factory implements Factory<SelectTradeTabUseCaseImpl> {
  public final Provider<TabContext> tabContextProvider;

  // Asked for a value only inside get(); the factory keeps no InstrumentTabContext itself.
  public final Provider<InstrumentTabContext> instrumentTabContextProvider;

  public SelectTradeTabUseCaseImpl_Factory(Provider<TabContext> tabContextProvider,
      Provider<InstrumentTabContext> instrumentTabContextProvider) {
    this.tabContextProvider = tabContextProvider;
    this.instrumentTabContextProvider = instrumentTabContextProvider;
  }

  @Override
  public SelectTradeTabUseCaseImpl get() {
    // Evaluation is left to right, so TabContext is fetched first; an exception there means the
    // instrument context is never requested.
    return newInstance(tabContextProvider.get(), instrumentTabContextProvider.get());
  }

  public static SelectTradeTabUseCaseImpl_Factory create(Provider<TabContext> tabContextProvider,
      Provider<InstrumentTabContext> instrumentTabContextProvider) {
    // Every call gives a separate factory around the two providers.
    return new SelectTradeTabUseCaseImpl_Factory(tabContextProvider, instrumentTabContextProvider);
  }

  public static SelectTradeTabUseCaseImpl newInstance(TabContext tabContext,
      InstrumentTabContext instrumentTabContext) {
    return new SelectTradeTabUseCaseImpl(tabContext, instrumentTabContext);
  }
}
