/*
 * Dagger factory that exposes the TradingAnalyticsDetailsBottomActivity as a plain Activity
 * binding through TradingAnalyticsDetailsBottomActivityModule. Each get() call resolves the
 * activity from its provider and passes it to the static provideActivity. That helper returns the
 * module's result after a null check.
 */
package com.miralio.android.pa.di.module;

import android.app.Activity;

import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope, so this binding is not held per activity and the
 * module runs on each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsDetailsBottomActivityModule_ProvideActivityFactory implements Factory<Activity> {
  public final TradingAnalyticsDetailsBottomActivityModule module;

  /**
   * Resolved lazily in get(), so building the factory does not require the activity.
   */
  public final Provider<TradingAnalyticsDetailsBottomActivity> activityProvider;

  public TradingAnalyticsDetailsBottomActivityModule_ProvideActivityFactory(
      TradingAnalyticsDetailsBottomActivityModule module,
      Provider<TradingAnalyticsDetailsBottomActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static TradingAnalyticsDetailsBottomActivityModule_ProvideActivityFactory create(
      TradingAnalyticsDetailsBottomActivityModule module,
      Provider<TradingAnalyticsDetailsBottomActivity> activityProvider) {
    return new TradingAnalyticsDetailsBottomActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(TradingAnalyticsDetailsBottomActivityModule instance,
      TradingAnalyticsDetailsBottomActivity activity) {
    // Throws when the module returns null, since the Activity binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
