/*
 * Adapts FlowFragmentModule.provideRouterHolder to Dagger's Factory contract, deriving a
 * RouterHolder from a NavigationFactory. It mirrors the Router factory, which takes the same input
 * type. Whether both end up sharing one NavigationFactory depends on how the component scopes that
 * binding. The metadata records the CaseManagement qualifier.
 */
package com.miralio.features.casemanagement.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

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
public final class FlowFragmentModule_ProvideRouterHolderFactory implements Factory<RouterHolder> {
  public final FlowFragmentModule module;

  // Supplies the NavigationFactory passed to the module; it is called once for each RouterHolder
  // requested.
  public final Provider<NavigationFactory> factoryProvider;

  public FlowFragmentModule_ProvideRouterHolderFactory(FlowFragmentModule module,
      Provider<NavigationFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RouterHolder get() {
    // The module and the freshly resolved NavigationFactory go to the static method, so the
    // component can also call that method directly without this object.
    return provideRouterHolder(module, factoryProvider.get());
  }

  public static FlowFragmentModule_ProvideRouterHolderFactory create(FlowFragmentModule module,
      Provider<NavigationFactory> factoryProvider) {
    return new FlowFragmentModule_ProvideRouterHolderFactory(module, factoryProvider);
  }

  public static RouterHolder provideRouterHolder(FlowFragmentModule instance,
      NavigationFactory factory) {
    // checkNotNullFromProvides turns a null RouterHolder from the module into a
    // NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterHolder(factory));
  }
}
