/*
 * Creates LanguageSwitcherNavigatorImpl objects for Dagger and passes each one the
 * CurrentActivityProvider taken from the injected provider.
 */
package com.miralio.languageswitcher.impl.flow;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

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
public final class LanguageSwitcherNavigatorImpl_Factory implements Factory<LanguageSwitcherNavigatorImpl> {
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public LanguageSwitcherNavigatorImpl_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LanguageSwitcherNavigatorImpl get() {
    // The provider is asked on every get, so each navigator receives whatever
    // CurrentActivityProvider the graph yields at that moment; nothing is cached here.
    return newInstance(currentActivityProvider.get());
  }

  public static LanguageSwitcherNavigatorImpl_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LanguageSwitcherNavigatorImpl_Factory(currentActivityProvider);
  }

  // Direct construction for callers that already hold a CurrentActivityProvider.
  public static LanguageSwitcherNavigatorImpl newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LanguageSwitcherNavigatorImpl(currentActivityProvider);
  }
}
