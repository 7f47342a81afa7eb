/*
 * Produces VellaToParams from the VellaToFragment in the graph. get reads the fragment from its
 * provider, and the static provideParams then asks the module to derive the params and checks that
 * the result is not null.
 */
package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams;
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies VellaToParams through the module's provideParams. That method receives the
 * VellaToFragment bound in the same graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToFragmentModule_ProvideParamsFactory implements Factory<VellaToParams> {
  public final VellaToFragmentModule module;

  // Supplies the fragment whose params are needed. It is queried on each get, not when the factory
  // is created.
  public final Provider<VellaToFragment> fragmentProvider;

  public VellaToFragmentModule_ProvideParamsFactory(
      VellaToFragmentModule module, Provider<VellaToFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VellaToParams get() {
    // The fragment must already be bound when get runs, because it is resolved at that point.
    return provideParams(module, fragmentProvider.get());
  }

  public static VellaToFragmentModule_ProvideParamsFactory create(
      VellaToFragmentModule module, Provider<VellaToFragment> fragmentProvider) {
    return new VellaToFragmentModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static VellaToParams provideParams(VellaToFragmentModule instance,
      VellaToFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideParams returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
