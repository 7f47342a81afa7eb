/*
 * Provides the Attrs for the price-alerts list screen by resolving the list fragment and passing
 * it to the module's provideAttrs, with the result null-checked before it is returned.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.list.views.Attrs;
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment;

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
public final class PriceAlertsListFragmentModule_ProvideAttrsFactory implements Factory<Attrs> {
  public final PriceAlertsListFragmentModule module;

  public final Provider<PriceAlertsListFragment> fragmentProvider;

  public PriceAlertsListFragmentModule_ProvideAttrsFactory(PriceAlertsListFragmentModule module,
      Provider<PriceAlertsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Attrs get() {
    // The fragment is looked up on each call, so every get() delegates to the module again with
    // whatever the fragment provider currently returns.
    return provideAttrs(module, fragmentProvider.get());
  }

  public static PriceAlertsListFragmentModule_ProvideAttrsFactory create(
      PriceAlertsListFragmentModule module,
      Provider<PriceAlertsListFragment> fragmentProvider) {
    return new PriceAlertsListFragmentModule_ProvideAttrsFactory(module, fragmentProvider);
  }

  public static Attrs provideAttrs(PriceAlertsListFragmentModule instance,
      PriceAlertsListFragment fragment) {
    // A null Attrs from the module throws NullPointerException here, so callers of this static
    // helper get the same check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(fragment));
  }
}
