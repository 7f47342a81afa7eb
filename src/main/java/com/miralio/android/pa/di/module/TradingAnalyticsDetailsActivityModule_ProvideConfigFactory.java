/*
 * Dagger factory for the TradingDynamicContentActivity.Config binding, which
 * TradingAnalyticsDetailsActivityModule builds from the TradingAnalyticsDetailsActivity. get()
 * pulls the activity from its provider and passes it, with the stored module, to the static
 * provideConfig. That helper calls the module and rejects a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded ActivityScope marks the binding as activity-scoped, and this factory still builds a
 * new Config each time get() runs.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsDetailsActivityModule_ProvideConfigFactory implements Factory<TradingDynamicContentActivity.Config> {
  public final TradingAnalyticsDetailsActivityModule module;

  /**
   * The activity is resolved per call inside get(), so the config follows the activity instance
   * the provider currently returns.
   */
  public final Provider<TradingAnalyticsDetailsActivity> activityProvider;

  public TradingAnalyticsDetailsActivityModule_ProvideConfigFactory(
      TradingAnalyticsDetailsActivityModule module,
      Provider<TradingAnalyticsDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TradingDynamicContentActivity.Config get() {
    return provideConfig(module, activityProvider.get());
  }

  public static TradingAnalyticsDetailsActivityModule_ProvideConfigFactory create(
      TradingAnalyticsDetailsActivityModule module,
      Provider<TradingAnalyticsDetailsActivity> activityProvider) {
    return new TradingAnalyticsDetailsActivityModule_ProvideConfigFactory(module, activityProvider);
  }

  public static TradingDynamicContentActivity.Config provideConfig(
      TradingAnalyticsDetailsActivityModule instance,
      TradingAnalyticsDetailsActivity activity) {
    // A null Config from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(activity));
  }
}
