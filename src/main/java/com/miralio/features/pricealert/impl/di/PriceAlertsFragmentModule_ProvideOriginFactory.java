/*
 * Supplies an Origin for the price-alerts screen by resolving the fragment from its provider and
 * passing it to the module's provideOrigin. Each get() call resolves the fragment and calls the
 * module again, and the module's result is null-checked before it is returned.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceAlertsFragmentModule_ProvideOriginFactory implements Factory<Origin> {
  public final PriceAlertsFragmentModule module;

  public final Provider<PriceAlertsFragment> fragmentProvider;

  public PriceAlertsFragmentModule_ProvideOriginFactory(PriceAlertsFragmentModule module,
      Provider<PriceAlertsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Origin get() {
    // The fragment is resolved only when an Origin is requested, not when the factory is built.
    return provideOrigin(module, fragmentProvider.get());
  }

  public static PriceAlertsFragmentModule_ProvideOriginFactory create(
      PriceAlertsFragmentModule module, Provider<PriceAlertsFragment> fragmentProvider) {
    return new PriceAlertsFragmentModule_ProvideOriginFactory(module, fragmentProvider);
  }

  public static Origin provideOrigin(PriceAlertsFragmentModule instance,
      PriceAlertsFragment fragment) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOrigin(fragment));
  }
}
