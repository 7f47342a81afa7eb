/*
 * Provides the analytics Origin for the price alert list screen by handing the
 * PriceAlertListActivity from activityProvider to PriceAlertListActivityModule.provideOrigin.
 * Nothing is cached: each get() fetches the activity and calls the module again, and a null Origin
 * is rejected rather than injected.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.pricealert.impl.list.PriceAlertListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PriceAlertListActivityModule_ProvideOriginFactory implements Factory<Origin> {
  public final PriceAlertListActivityModule module;

  public final Provider<PriceAlertListActivity> activityProvider;

  public PriceAlertListActivityModule_ProvideOriginFactory(PriceAlertListActivityModule module,
      Provider<PriceAlertListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Origin get() {
    // Module and provider are fixed at construction; only the activity lookup and the module call
    // happen per request.
    return provideOrigin(module, activityProvider.get());
  }

  public static PriceAlertListActivityModule_ProvideOriginFactory create(
      PriceAlertListActivityModule module,
      Provider<PriceAlertListActivity> activityProvider) {
    return new PriceAlertListActivityModule_ProvideOriginFactory(module, activityProvider);
  }

  public static Origin provideOrigin(PriceAlertListActivityModule instance,
      PriceAlertListActivity activity) {
    // Throws NullPointerException if provideOrigin returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrigin(activity));
  }
}
