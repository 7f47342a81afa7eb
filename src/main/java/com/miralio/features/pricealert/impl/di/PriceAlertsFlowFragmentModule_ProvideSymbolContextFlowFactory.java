/*
 * Supplies SymbolContextFlow by passing a ViewModelFactory and the PriceAlertsFlowFragment to the
 * module's provideSymbolContextFlow. Both come from providers read inside get, view-model factory
 * first, so the fragment only has to be available when the flow is requested. Nothing is stored,
 * so each request runs the module method again.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.core.context.SymbolContextFlow;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragmentModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  public final PriceAlertsFlowFragmentModule module;

  /**
   * Read only inside get, alongside the fragment, each time a flow is requested.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the fragment the module builds the flow against; it is read only when get runs.
   */
  public final Provider<PriceAlertsFlowFragment> fragmentProvider;

  public PriceAlertsFlowFragmentModule_ProvideSymbolContextFlowFactory(
      PriceAlertsFlowFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PriceAlertsFlowFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SymbolContextFlow get() {
    // Arguments follow the module method's parameter order: module, view-model factory, fragment.
    return provideSymbolContextFlow(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static PriceAlertsFlowFragmentModule_ProvideSymbolContextFlowFactory create(
      PriceAlertsFlowFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PriceAlertsFlowFragment> fragmentProvider) {
    return new PriceAlertsFlowFragmentModule_ProvideSymbolContextFlowFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static SymbolContextFlow provideSymbolContextFlow(PriceAlertsFlowFragmentModule instance,
      ViewModelFactory viewModelFactory, PriceAlertsFlowFragment fragment) {
    // A NullPointerException here signals that the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow(viewModelFactory, fragment));
  }
}
