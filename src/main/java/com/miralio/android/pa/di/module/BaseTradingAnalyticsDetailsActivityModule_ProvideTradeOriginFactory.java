/*
 * Provides an Origin under a javax.inject.Named qualifier by asking
 * BaseTradingAnalyticsDetailsActivityModule.provideTradeOrigin for it. Because the binding is
 * qualified, only injection points that carry the matching @Named annotation receive this value.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseTradingAnalyticsDetailsActivityModule_ProvideTradeOriginFactory implements Factory<Origin> {
  public final BaseTradingAnalyticsDetailsActivityModule module;

  public BaseTradingAnalyticsDetailsActivityModule_ProvideTradeOriginFactory(
      BaseTradingAnalyticsDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public Origin get() {
    // Each call reaches the module again. Whether the same Origin comes back depends on the module
    // method, not on this factory.
    return provideTradeOrigin(module);
  }

  public static BaseTradingAnalyticsDetailsActivityModule_ProvideTradeOriginFactory create(
      BaseTradingAnalyticsDetailsActivityModule module) {
    return new BaseTradingAnalyticsDetailsActivityModule_ProvideTradeOriginFactory(module);
  }

  public static Origin provideTradeOrigin(BaseTradingAnalyticsDetailsActivityModule instance) {
    // A null Origin is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrigin());
  }
}
