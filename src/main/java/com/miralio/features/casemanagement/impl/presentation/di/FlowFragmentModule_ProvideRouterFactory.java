/*
 * Adapts FlowFragmentModule.provideRouter to Dagger's Factory contract, so a Router is built from
 * a NavigationFactory. get() resolves that factory first and then calls the module through the
 * static provideRouter, which turns a null result into an exception. The metadata records the
 * CaseManagement qualifier used here.
 */
package com.miralio.features.casemanagement.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.casemanagement.impl.presentation.di.CaseManagement")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowFragmentModule_ProvideRouterFactory implements Factory<Router> {
  public final FlowFragmentModule module;

  // Source of the NavigationFactory that the module turns into a Router; it is read once per get()
  // call.
  public final Provider<NavigationFactory> factoryProvider;

  public FlowFragmentModule_ProvideRouterFactory(FlowFragmentModule module,
      Provider<NavigationFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Router get() {
    // The NavigationFactory is fetched before the module method runs, so a failure while resolving
    // it stops the call before provideRouter is reached.
    return provideRouter(module, factoryProvider.get());
  }

  public static FlowFragmentModule_ProvideRouterFactory create(FlowFragmentModule module,
      Provider<NavigationFactory> factoryProvider) {
    return new FlowFragmentModule_ProvideRouterFactory(module, factoryProvider);
  }

  public static Router provideRouter(FlowFragmentModule instance, NavigationFactory factory) {
    // A null Router from the module becomes a NullPointerException here rather than reaching the
    // objects that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(factory));
  }
}
