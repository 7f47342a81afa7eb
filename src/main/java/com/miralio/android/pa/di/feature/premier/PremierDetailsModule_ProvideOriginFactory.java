/*
 * Supplies an Origin qualified with Named by asking a PremierDetailsModule instance to derive it
 * from the PremierDetailsFragmentFlow. The module object is held directly. get() resolves the flow
 * and passes it, with the module, to the static provideOrigin, which null-checks the result before
 * returning it.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PremierDetailsModule_ProvideOriginFactory implements Factory<Origin> {
  // The module instance is fixed at construction. provideOrigin is an instance method, so this
  // object must be non-null when get() runs.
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

  public static Origin provideOrigin(PremierDetailsModule instance,
      PremierDetailsFragmentFlow flow) {
    // checkNotNullFromProvides throws NullPointerException if provideOrigin returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrigin(flow));
  }
}
