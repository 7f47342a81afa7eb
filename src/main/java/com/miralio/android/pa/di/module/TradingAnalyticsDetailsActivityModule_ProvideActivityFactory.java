/*
 * Dagger factory that exposes the TradingAnalyticsDetailsActivity as a plain Activity binding.
 * get() takes the activity from its provider and passes it to the static provideActivity. That
 * helper returns whatever the module maps it to.
 */
package com.miralio.android.pa.di.module;

import android.app.Activity;

import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records an unscoped binding, so each get() call runs the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsDetailsActivityModule_ProvideActivityFactory implements Factory<Activity> {
  public final TradingAnalyticsDetailsActivityModule module;

  /**
   * Read in get() rather than at construction, so the factory can be built before the activity is
   * available.
   */
  public final Provider<TradingAnalyticsDetailsActivity> activityProvider;

  public TradingAnalyticsDetailsActivityModule_ProvideActivityFactory(
      TradingAnalyticsDetailsActivityModule module,
      Provider<TradingAnalyticsDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static TradingAnalyticsDetailsActivityModule_ProvideActivityFactory create(
      TradingAnalyticsDetailsActivityModule module,
      Provider<TradingAnalyticsDetailsActivity> activityProvider) {
    return new TradingAnalyticsDetailsActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(TradingAnalyticsDetailsActivityModule instance,
      TradingAnalyticsDetailsActivity activity) {
    // Throws if the module returns null, since Activity is a non-null binding here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
