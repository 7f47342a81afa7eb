/*
 * Lets the dependency graph build FenveRenSwitcherNavigatorImpl on demand. create() wraps the
 * graph's CurrentActivityProvider provider, and get() reads that provider again each time before
 * calling the constructor through newInstance.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.flow;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies FenveRenSwitcherNavigatorImpl with a CurrentActivityProvider. No scope is
 * recorded, so each get() builds a new navigator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FenveRenSwitcherNavigatorImpl_Factory implements Factory<FenveRenSwitcherNavigatorImpl> {
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public FenveRenSwitcherNavigatorImpl_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public FenveRenSwitcherNavigatorImpl get() {
    // The provider is read at get() time, not when the factory is made, so its value is taken only
    // when a navigator is requested.
    return newInstance(currentActivityProvider.get());
  }

  public static FenveRenSwitcherNavigatorImpl_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new FenveRenSwitcherNavigatorImpl_Factory(currentActivityProvider);
  }

  // Static entry point that builds a navigator from a CurrentActivityProvider already in hand,
  // with no Provider wrapper.
  public static FenveRenSwitcherNavigatorImpl newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new FenveRenSwitcherNavigatorImpl(currentActivityProvider);
  }
}
