/*
 * Derives VellaToParams from the VellaToFragment through VellaToFragmentModule.provideParams. get
 * resolves the fragment and passes it, with the stored module, to the static helper. The helper
 * returns the module's result after a null check.
 */
package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams;
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds VellaToParams from the VellaToFragment bound in this injector. Each get()
 * calls provideParams again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideParamsFactory implements Factory<VellaToParams> {
  public final VellaToFragmentModule module;

  /**
   * The fragment must be bound in the same injector. Apart from the module, provideParams receives
   * it as its only input.
   */
  public final Provider<VellaToFragment> fragmentProvider;

  public VellaToFragmentModule_ProvideParamsFactory(VellaToFragmentModule module,
      Provider<VellaToFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VellaToParams get() {
    // The fragment is resolved afresh on each call before the params are built.
    return provideParams(module, fragmentProvider.get());
  }

  public static VellaToFragmentModule_ProvideParamsFactory create(
      VellaToFragmentModule module,
      Provider<VellaToFragment> fragmentProvider) {
    return new VellaToFragmentModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static VellaToParams provideParams(VellaToFragmentModule module,
      VellaToFragment fragment) {
    // A null params object throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideParams(fragment));
  }
}
