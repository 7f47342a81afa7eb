/*
 * Produces a PerformanceAccountContext from a PerformanceFragment and a ViewModelFactory by
 * calling the module's providePerformanceAccountSelector. Both inputs are read from their
 * providers every time get runs, and with no scope recorded, each call yields a separately built
 * result. The fragment provider is what ties the result to a particular fragment instance, since
 * the factory itself stores only the module and the two providers.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceFragmentModule_ProvidePerformanceAccountSelectorFactory implements Factory<PerformanceAccountContext> {
  public final PerformanceFragmentModule module;

  public final Provider<PerformanceFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Nothing is read from the providers here, so the fragment need not exist yet when the factory
   * is constructed.
   */
  public PerformanceFragmentModule_ProvidePerformanceAccountSelectorFactory(
      PerformanceFragmentModule module, Provider<PerformanceFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PerformanceAccountContext get() {
    return providePerformanceAccountSelector(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static PerformanceFragmentModule_ProvidePerformanceAccountSelectorFactory create(
      PerformanceFragmentModule module, Provider<PerformanceFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PerformanceFragmentModule_ProvidePerformanceAccountSelectorFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static PerformanceAccountContext providePerformanceAccountSelector(
      PerformanceFragmentModule instance, PerformanceFragment fragment,
      ViewModelFactory viewModelFactory) {
    // A null from the module method throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceAccountSelector(fragment, viewModelFactory));
  }
}
