/*
 * Builds TabContextImpl objects from a single TopLevelTabFactory dependency. get() resolves that
 * dependency through its Provider at call time and passes it to newInstance. create() and
 * newInstance() are static entry points for wiring the factory or building an instance directly
 * without a Provider.
 */
package com.miralio.tabs.impl.presentation.viewmodel.context;

import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records the profile scope. get() keeps no cache and builds a new
 * TabContextImpl on every call.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class TabContextImpl_Factory implements Factory<TabContextImpl> {
  public final Provider<TopLevelTabFactory> topLevelTabFactoryProvider;

  public TabContextImpl_Factory(Provider<TopLevelTabFactory> topLevelTabFactoryProvider) {
    this.topLevelTabFactoryProvider = topLevelTabFactoryProvider;
  }

  @Override
  public TabContextImpl get() {
    return newInstance(topLevelTabFactoryProvider.get());
  }

  public static TabContextImpl_Factory create(
      Provider<TopLevelTabFactory> topLevelTabFactoryProvider) {
    return new TabContextImpl_Factory(topLevelTabFactoryProvider);
  }

  public static TabContextImpl newInstance(TopLevelTabFactory topLevelTabFactory) {
    return new TabContextImpl(topLevelTabFactory);
  }
}
