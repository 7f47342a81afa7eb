/*
 * Dagger factory for a Named-qualified List<String> of currencies from
 * RalsaRexActivityModule.provideCurrencies, which needs no dependencies besides the module.
 * ScopeMetadata records ActivityScope; each direct get() calls the module again, so keeping one
 * list per activity depends on the component caching it.
 */
package com.miralio.android.pa.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RalsaRexActivityModule_ProvideCurrenciesFactory implements Factory<List<String>> {
  public final RalsaRexActivityModule module;

  public RalsaRexActivityModule_ProvideCurrenciesFactory(RalsaRexActivityModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideCurrencies(module);
  }

  public static RalsaRexActivityModule_ProvideCurrenciesFactory create(
      RalsaRexActivityModule module) {
    return new RalsaRexActivityModule_ProvideCurrenciesFactory(module);
  }

  /**
   * A null list throws NullPointerException; an empty list passes through unchanged.
   */
  public static List<String> provideCurrencies(RalsaRexActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencies());
  }
}
