/*
 * Supplies the ListAnalyticsContext declared by MarketFragmentModule, needing nothing but the
 * module itself. get() and the static provideAnalyticsContext both reach the module method, and a
 * null result makes checkNotNullFromProvides throw. The FragmentScope metadata leaves reuse of one
 * value to the owning component, since this class stores no result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.signals.api.ListAnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
public final class MarketFragmentModule_ProvideAnalyticsContextFactory implements Factory<ListAnalyticsContext> {
  public final MarketFragmentModule module;

  public MarketFragmentModule_ProvideAnalyticsContextFactory(MarketFragmentModule module) {
    this.module = module;
  }

  @Override
  public ListAnalyticsContext get() {
    return provideAnalyticsContext(module);
  }

  public static MarketFragmentModule_ProvideAnalyticsContextFactory create(
      MarketFragmentModule module) {
    return new MarketFragmentModule_ProvideAnalyticsContextFactory(module);
  }

  /**
   * Static form of get() for callers holding only the module; it adds the null check.
   */
  public static ListAnalyticsContext provideAnalyticsContext(MarketFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsContext());
  }
}
