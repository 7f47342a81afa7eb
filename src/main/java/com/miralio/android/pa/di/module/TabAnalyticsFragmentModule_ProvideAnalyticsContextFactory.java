/*
 * Provides a ListAnalyticsContext built from a single String by
 * TabAnalyticsFragmentModule.provideAnalyticsContext. create keeps the module and the String
 * provider, and get fetches the String and calls the module on every call.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.signals.api.ListAnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope and Named appear here only as metadata. Named marks the String dependency or this
 * binding's key. One instance per fragment scope depends on the component caching the result.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TabAnalyticsFragmentModule_ProvideAnalyticsContextFactory implements Factory<ListAnalyticsContext> {
  public final TabAnalyticsFragmentModule module;

  public final Provider<String> stringProvider;

  public TabAnalyticsFragmentModule_ProvideAnalyticsContextFactory(
      TabAnalyticsFragmentModule module, Provider<String> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public ListAnalyticsContext get() {
    return provideAnalyticsContext(module, stringProvider.get());
  }

  public static TabAnalyticsFragmentModule_ProvideAnalyticsContextFactory create(
      TabAnalyticsFragmentModule module, Provider<String> stringProvider) {
    return new TabAnalyticsFragmentModule_ProvideAnalyticsContextFactory(module, stringProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static ListAnalyticsContext provideAnalyticsContext(TabAnalyticsFragmentModule instance,
      String string) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsContext(string));
  }
}
