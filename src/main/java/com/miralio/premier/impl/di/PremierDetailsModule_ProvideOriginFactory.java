/*
 * Supplies the @Named Origin for the details flow by passing the PremierDetailsFragmentFlow from
 * flowProvider to the module instance it holds. Unlike the ObvaNia factory, it needs a
 * PremierDetailsModule object, so the graph must supply one. Each get() looks up the flow and
 * calls the module again, with no caching here.
 */
package com.miralio.premier.impl.di;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremierDetailsModule_ProvideOriginFactory implements Factory<Origin> {
  // Module object whose provideOrigin computes the value; it is held for the factory's lifetime.
  public final PremierDetailsModule module;

  public final Provider<PremierDetailsFragmentFlow> flowProvider;

  public PremierDetailsModule_ProvideOriginFactory(PremierDetailsModule module,
      Provider<PremierDetailsFragmentFlow> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  @Override
  public Origin get() {
    return provideOrigin(module, flowProvider.get());
  }

  public static PremierDetailsModule_ProvideOriginFactory create(PremierDetailsModule module,
      Provider<PremierDetailsFragmentFlow> flowProvider) {
    return new PremierDetailsModule_ProvideOriginFactory(module, flowProvider);
  }

  // A null Origin from the module throws NullPointerException instead of being injected.
  public static Origin provideOrigin(PremierDetailsModule instance,
      PremierDetailsFragmentFlow flow) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrigin(flow));
  }
}
