/*
 * Supplies the unqualified PremierProgress by passing the PremierDetailsFragmentFlow to
 * PremierDetailsModule.providePremierProgress. The module object is kept as a field supplied to
 * create. The flow provider is resolved again on each get(), and the result is null-checked.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.api.domain.models.PremierProgress;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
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
public final class PremierDetailsModule_ProvidePremierProgressFactory implements Factory<PremierProgress> {
  // Stored without a null check. A null module causes a NullPointerException only when get() first
  // calls into it.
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

  public static PremierProgress providePremierProgress(PremierDetailsModule instance,
      PremierDetailsFragmentFlow flow) {
    // A null return from the module method becomes a NullPointerException here, so callers can
    // rely on a non-null PremierProgress.
    return Preconditions.checkNotNullFromProvides(instance.providePremierProgress(flow));
  }
}
