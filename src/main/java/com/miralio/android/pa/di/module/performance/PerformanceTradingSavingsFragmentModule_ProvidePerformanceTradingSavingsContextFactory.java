/*
 * Gives the Dagger graph a BenefitsContext by calling
 * PerformanceTradingSavingsFragmentModule.providePerformanceTradingSavingsContext. The call
 * receives the current PerformanceTradingSavingsFragment and a ViewModelFactory. Both arrive
 * through providers that are read only when get runs. The static helper then checks that the
 * module did not return null.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext;
import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceTradingSavingsFragmentModule_ProvidePerformanceTradingSavingsContextFactory implements Factory<BenefitsContext> {
  public final PerformanceTradingSavingsFragmentModule module;

  // This provider is resolved on every get. The fragment handed to the module is the one bound
  // when the context is requested, not when the factory was built.
  public final Provider<PerformanceTradingSavingsFragment> fragmentProvider;

  // This provider is read per get, alongside the fragment, and passed straight to the module.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PerformanceTradingSavingsFragmentModule_ProvidePerformanceTradingSavingsContextFactory(
      PerformanceTradingSavingsFragmentModule module,
      Provider<PerformanceTradingSavingsFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BenefitsContext get() {
    // The fragment is fetched first and the view-model factory second, and nothing is cached. Two
    // gets therefore mean two module calls.
    return providePerformanceTradingSavingsContext(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  // Static creator that stores the module and providers without resolving them.
  public static PerformanceTradingSavingsFragmentModule_ProvidePerformanceTradingSavingsContextFactory create(
      PerformanceTradingSavingsFragmentModule module,
      Provider<PerformanceTradingSavingsFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PerformanceTradingSavingsFragmentModule_ProvidePerformanceTradingSavingsContextFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  // Static entry point for callers that already hold the resolved fragment and view-model factory.
  // get funnels into it.
  public static BenefitsContext providePerformanceTradingSavingsContext(
      PerformanceTradingSavingsFragmentModule instance,
      PerformanceTradingSavingsFragment fragment, ViewModelFactory viewModelFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceTradingSavingsContext(fragment, viewModelFactory));
  }
}
