package com.miralio.android.pa.di.module;

import android.app.Activity;

import com.miralio.features.ralsarex.impl.RalsaRexActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding has no scope. Each get() reads the RalsaRexActivity from activityProvider and
 * returns it through the module as plain Activity, for consumers that need only the platform type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexActivityModule_ProvideActivityFactory implements Factory<Activity> {
  public final RalsaRexActivityModule module;

  public final Provider<RalsaRexActivity> activityProvider;

  public RalsaRexActivityModule_ProvideActivityFactory(RalsaRexActivityModule module,
      Provider<RalsaRexActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static RalsaRexActivityModule_ProvideActivityFactory create(
      RalsaRexActivityModule module, Provider<RalsaRexActivity> activityProvider) {
    return new RalsaRexActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  /**
   * A null from the module throws NullPointerException at injection time.
   */
  public static Activity provideActivity(RalsaRexActivityModule instance,
      RalsaRexActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
