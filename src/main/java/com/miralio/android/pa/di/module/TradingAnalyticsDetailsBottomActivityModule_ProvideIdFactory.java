/*
 * Dagger factory for an Integer id taken from the TradingAnalyticsDetailsBottomActivity by
 * TradingAnalyticsDetailsBottomActivityModule. get() takes the activity from its provider and
 * passes it to the static provideId. That helper returns an int, which get() boxes.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded as metadata only, and this factory calls the module again on every
 * get().
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsDetailsBottomActivityModule_ProvideIdFactory implements Factory<Integer> {
  public final TradingAnalyticsDetailsBottomActivityModule module;

  public final Provider<TradingAnalyticsDetailsBottomActivity> activityProvider;

  public TradingAnalyticsDetailsBottomActivityModule_ProvideIdFactory(
      TradingAnalyticsDetailsBottomActivityModule module,
      Provider<TradingAnalyticsDetailsBottomActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The int from provideId is boxed here, so a module value of 7 becomes Integer 7 and never
    // null.
    return provideId(module, activityProvider.get());
  }

  public static TradingAnalyticsDetailsBottomActivityModule_ProvideIdFactory create(
      TradingAnalyticsDetailsBottomActivityModule module,
      Provider<TradingAnalyticsDetailsBottomActivity> activityProvider) {
    return new TradingAnalyticsDetailsBottomActivityModule_ProvideIdFactory(module, activityProvider);
  }

  public static int provideId(TradingAnalyticsDetailsBottomActivityModule instance,
      TradingAnalyticsDetailsBottomActivity activity) {
    // There is no null check because a primitive int cannot be null.
    return instance.provideId(activity);
  }
}
