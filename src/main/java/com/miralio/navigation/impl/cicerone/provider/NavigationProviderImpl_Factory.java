/*
 * Builds NavigationProviderImpl for Dagger, handing it the ResultWire obtained from wireProvider.
 * The ScopeMetadata marks the binding as Singleton, so the component wraps this factory and reuses
 * one instance rather than relying on get() to return the same object.
 */
package com.miralio.navigation.impl.cicerone.provider;

import com.miralio.navigation.impl.cicerone.result.ResultWire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationProviderImpl_Factory implements Factory<NavigationProviderImpl> {
  public final Provider<ResultWire> wireProvider;

  public NavigationProviderImpl_Factory(Provider<ResultWire> wireProvider) {
    this.wireProvider = wireProvider;
  }

  @Override
  public NavigationProviderImpl get() {
    // Each call constructs a new NavigationProviderImpl; any single-instance guarantee comes from
    // the component, not from this method.
    return newInstance(wireProvider.get());
  }

  public static NavigationProviderImpl_Factory create(Provider<ResultWire> wireProvider) {
    return new NavigationProviderImpl_Factory(wireProvider);
  }

  public static NavigationProviderImpl newInstance(ResultWire wire) {
    return new NavigationProviderImpl(wire);
  }
}
