/*
 * Supplies a VellaToContext by reading the VellaToFragment and the ViewModelFactory from their
 * providers and passing both to the module's provideCymeNexContext. The component either keeps an
 * instance made by create and calls get, or calls the static provideCymeNexContext directly with
 * values it already holds. Both paths end in the same null check.
 */
package com.miralio.android.pa.di.module.cymenex;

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
 * Builds VellaToContext from the summary fragment and the ViewModelFactory through the
 * module's provideCymeNexContext.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToFragmentModule_ProvideCymeNexContextFactory implements Factory<VellaToContext> {
  // The module instance that does the actual building. It is passed into every call of the static
  // method.
  public final VellaToFragmentModule module;

  public final Provider<VellaToFragment> fragmentProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public VellaToFragmentModule_ProvideCymeNexContextFactory(
      VellaToFragmentModule module, Provider<VellaToFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VellaToContext get() {
    // Both providers are queried on each get, the fragment first. A context is therefore built per
    // call unless the providers themselves reuse instances.
    return provideCymeNexContext(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VellaToFragmentModule_ProvideCymeNexContextFactory create(
      VellaToFragmentModule module, Provider<VellaToFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new VellaToFragmentModule_ProvideCymeNexContextFactory(module, fragmentProvider, factoryProvider);
  }

  public static VellaToContext provideCymeNexContext(VellaToFragmentModule instance,
      VellaToFragment fragment, ViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null context fails here instead of later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCymeNexContext(fragment, factory));
  }
}
