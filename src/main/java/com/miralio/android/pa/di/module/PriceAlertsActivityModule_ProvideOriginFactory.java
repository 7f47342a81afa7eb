/*
 * Provides the analytics Origin for PriceAlertsActivity by passing the activity from
 * activityProvider to PriceAlertsActivityModule.provideOrigin. No scope is recorded, so every
 * get() repeats the activity lookup and the module call, and a null Origin is rejected.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.pricealert.impl.PriceAlertsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PriceAlertsActivityModule_ProvideOriginFactory implements Factory<Origin> {
  public final PriceAlertsActivityModule module;

  public final Provider<PriceAlertsActivity> activityProvider;

  public PriceAlertsActivityModule_ProvideOriginFactory(PriceAlertsActivityModule module,
      Provider<PriceAlertsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Origin get() {
    // The Origin is derived from the activity on each request; the factory keeps no result.
    return provideOrigin(module, activityProvider.get());
  }

  public static PriceAlertsActivityModule_ProvideOriginFactory create(
      PriceAlertsActivityModule module,
      Provider<PriceAlertsActivity> activityProvider) {
    return new PriceAlertsActivityModule_ProvideOriginFactory(module, activityProvider);
  }

  public static Origin provideOrigin(PriceAlertsActivityModule instance,
      PriceAlertsActivity activity) {
    // Throws NullPointerException if provideOrigin returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrigin(activity));
  }
}
