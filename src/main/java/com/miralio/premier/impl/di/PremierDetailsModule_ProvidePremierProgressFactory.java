/*
 * Supplies the unqualified PremierProgress binding by asking the held PremierDetailsModule to
 * derive it from the flow fragment. The empty QualifierMetadata is what keeps it apart from the
 * ObvaNiaPremierProgress one. It reads the same flowProvider type as the Origin factory, and get()
 * looks up the flow and calls the module on every call.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.api.domain.models.PremierProgress;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata means the binding is unscoped, so each injection site receives a freshly
 * computed PremierProgress.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremierDetailsModule_ProvidePremierProgressFactory implements Factory<PremierProgress> {
  public final PremierDetailsModule module;

  public final Provider<PremierDetailsFragmentFlow> flowProvider;

  public PremierDetailsModule_ProvidePremierProgressFactory(PremierDetailsModule module,
      Provider<PremierDetailsFragmentFlow> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  @Override
  public PremierProgress get() {
    return providePremierProgress(module, flowProvider.get());
  }

  public static PremierDetailsModule_ProvidePremierProgressFactory create(
      PremierDetailsModule module, Provider<PremierDetailsFragmentFlow> flowProvider) {
    return new PremierDetailsModule_ProvidePremierProgressFactory(module, flowProvider);
  }

  // Throws NullPointerException when the module returns null.
  public static PremierProgress providePremierProgress(PremierDetailsModule instance,
      PremierDetailsFragmentFlow flow) {
    return Preconditions.checkNotNullFromProvides(instance.providePremierProgress(flow));
  }
}
