/*
 * Dagger factory for an Integer id that TradingAnalyticsDetailsActivityModule reads from the
 * TradingAnalyticsDetailsActivity. get() fetches the activity from its provider and passes it to
 * the static provideId, which returns a primitive int. get() boxes that int to meet the
 * Factory<Integer> contract.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsDetailsActivityModule_ProvideIdFactory implements Factory<Integer> {
  public final TradingAnalyticsDetailsActivityModule module;

  public final Provider<TradingAnalyticsDetailsActivity> activityProvider;

  public TradingAnalyticsDetailsActivityModule_ProvideIdFactory(
      TradingAnalyticsDetailsActivityModule module,
      Provider<TradingAnalyticsDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // Because provideId returns int, the boxed result is never null, and no null check is needed.
    return provideId(module, activityProvider.get());
  }

  public static TradingAnalyticsDetailsActivityModule_ProvideIdFactory create(
      TradingAnalyticsDetailsActivityModule module,
      Provider<TradingAnalyticsDetailsActivity> activityProvider) {
    return new TradingAnalyticsDetailsActivityModule_ProvideIdFactory(module, activityProvider);
  }

  public static int provideId(TradingAnalyticsDetailsActivityModule instance,
      TradingAnalyticsDetailsActivity activity) {
    // If the module returns 42, get() yields Integer.valueOf(42) after boxing.
    return instance.provideId(activity);
  }
}
