/*
 * Dagger factory for a Named-qualified String symbol from RalsaRexActivityModule.provideSymbol,
 * tagged ActivityScope. Unlike the other factories here, it applies no null check: get() and
 * provideSymbol are marked Nullable and pass a null from the module straight to the consumer.
 */
package com.miralio.android.pa.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RalsaRexActivityModule_ProvideSymbolFactory implements Factory<String> {
  /**
   * The only state; the symbol is read from it again on each get().
   */
  public final RalsaRexActivityModule module;

  public RalsaRexActivityModule_ProvideSymbolFactory(RalsaRexActivityModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return provideSymbol(module);
  }

  public static RalsaRexActivityModule_ProvideSymbolFactory create(
      RalsaRexActivityModule module) {
    return new RalsaRexActivityModule_ProvideSymbolFactory(module);
  }

  @Nullable
  public static String provideSymbol(RalsaRexActivityModule instance) {
    return instance.provideSymbol();
  }
}
