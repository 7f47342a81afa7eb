/*
 * Builds SelectAccountsTabUseCaseImpl around the TabContext. get() reads the context from its
 * provider each time and returns a new use case through newInstance. The factory itself holds only
 * that provider and keeps no per-call state.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.tabs.api.presentation.contexts.TabContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAccountsTabUseCaseImpl_Factory implements Factory<SelectAccountsTabUseCaseImpl> {
  public final Provider<TabContext> tabContextProvider;

  public SelectAccountsTabUseCaseImpl_Factory(Provider<TabContext> tabContextProvider) {
    this.tabContextProvider = tabContextProvider;
  }

  @Override
  public SelectAccountsTabUseCaseImpl get() {
    return newInstance(tabContextProvider.get());
  }

  public static SelectAccountsTabUseCaseImpl_Factory create(
      Provider<TabContext> tabContextProvider) {
    return new SelectAccountsTabUseCaseImpl_Factory(tabContextProvider);
  }

  /**
   * Takes an already resolved TabContext, so no provider call happens on this path.
   */
  public static SelectAccountsTabUseCaseImpl newInstance(TabContext tabContext) {
    return new SelectAccountsTabUseCaseImpl(tabContext);
  }
}
