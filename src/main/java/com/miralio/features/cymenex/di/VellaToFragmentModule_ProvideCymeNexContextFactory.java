/*
 * Produces VellaToContext for Dagger by calling VellaToFragmentModule.provideCymeNexContext with
 * the current fragment and a ViewModelFactory. get resolves both providers and passes them, with
 * the stored module instance, to the static provideCymeNexContext. That method forwards to the
 * module and rejects a null result. The module object is held directly rather than through a
 * provider, so the same module instance builds every context.
 */
package com.miralio.features.cymenex.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext;
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds VellaToContext from the summary fragment and the ViewModelFactory. A new context
 * comes from the module on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideCymeNexContextFactory implements Factory<VellaToContext> {
  /**
   * The same module instance is reused for every call, so any state it keeps is shared across all
   * contexts it builds.
   */
  public final VellaToFragmentModule module;

  public final Provider<VellaToFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VellaToFragmentModule_ProvideCymeNexContextFactory(
      VellaToFragmentModule module, Provider<VellaToFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VellaToContext get() {
    // The fragment is resolved before the ViewModelFactory, in argument order, and both are
    // fetched again on each call.
    return provideCymeNexContext(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static VellaToFragmentModule_ProvideCymeNexContextFactory create(
      VellaToFragmentModule module, Provider<VellaToFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VellaToFragmentModule_ProvideCymeNexContextFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static VellaToContext provideCymeNexContext(VellaToFragmentModule module,
      VellaToFragment fragment, ViewModelFactory viewModelFactory) {
    // A null result from provideCymeNexContext throws NullPointerException here and is never
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideCymeNexContext(fragment, viewModelFactory));
  }
}
