/*
 * Dagger factory for a @Named String that TradingAnalyticsActivityModule derives from the
 * TradingAnalyticsActivity. Each get() call fetches the activity from its provider and passes it,
 * with the module, to the static provideSymbol. The value is marked @Nullable and returned without
 * a null check.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.list.TradingAnalyticsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TradingAnalyticsActivityModule_ProvideSymbolFactory implements Factory<String> {
  public final TradingAnalyticsActivityModule module;

  /**
   * Queried inside get() rather than in the constructor, so the activity is looked up again on
   * each request.
   */
  public final Provider<TradingAnalyticsActivity> activityProvider;

  public TradingAnalyticsActivityModule_ProvideSymbolFactory(TradingAnalyticsActivityModule module,
      Provider<TradingAnalyticsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSymbol(module, activityProvider.get());
  }

  public static TradingAnalyticsActivityModule_ProvideSymbolFactory create(
      TradingAnalyticsActivityModule module,
      Provider<TradingAnalyticsActivity> activityProvider) {
    return new TradingAnalyticsActivityModule_ProvideSymbolFactory(module, activityProvider);
  }

  @Nullable
  public static String provideSymbol(TradingAnalyticsActivityModule instance,
      TradingAnalyticsActivity activity) {
    // No checkNotNullFromProvides call, so null from the module reaches the consumer as is.
    return instance.provideSymbol(activity);
  }
}
