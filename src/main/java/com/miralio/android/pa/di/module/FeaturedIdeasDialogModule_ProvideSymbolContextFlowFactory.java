/*
 * Provides the SymbolContextFlow of FeaturedIdeasDialogModule to a fragment-scoped graph. get()
 * forwards to the static provideSymbolContextFlow, which calls the module and turns a null result
 * into a NullPointerException.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.context.SymbolContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeaturedIdeasDialogModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  // The single module instance given at construction answers every get().
  public final FeaturedIdeasDialogModule module;

  public FeaturedIdeasDialogModule_ProvideSymbolContextFlowFactory(
      FeaturedIdeasDialogModule module) {
    this.module = module;
  }

  @Override
  public SymbolContextFlow get() {
    // The FragmentScope recorded on the class is metadata. This method keeps no cache and calls
    // the module on each invocation.
    return provideSymbolContextFlow(module);
  }

  public static FeaturedIdeasDialogModule_ProvideSymbolContextFlowFactory create(
      FeaturedIdeasDialogModule module) {
    return new FeaturedIdeasDialogModule_ProvideSymbolContextFlowFactory(module);
  }

  public static SymbolContextFlow provideSymbolContextFlow(FeaturedIdeasDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow());
  }
}
