/*
 * Dagger factory that builds a CymeNexAvailableUseCaseImpl from one
 * CustomCymeNexAvailableProvider. get() pulls the dependency from the stored Provider and hands it
 * to newInstance, and generated component code obtains the factory through create().
 */
package com.miralio.account.details.domain.usecase.cymenex.available;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding, so each get() builds a new CymeNexAvailableUseCaseImpl. The provider it
 * receives is shared only if that provider's own binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexAvailableUseCaseImpl_Factory implements Factory<CymeNexAvailableUseCaseImpl> {
  /**
   * Resolved on every get() call rather than once at construction, so the factory never caches the
   * dependency it passes on.
   */
  public final Provider<CustomCymeNexAvailableProvider> providerProvider;

  public CymeNexAvailableUseCaseImpl_Factory(
      Provider<CustomCymeNexAvailableProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CymeNexAvailableUseCaseImpl get() {
    return newInstance(providerProvider.get());
  }

  public static CymeNexAvailableUseCaseImpl_Factory create(
      Provider<CustomCymeNexAvailableProvider> providerProvider) {
    return new CymeNexAvailableUseCaseImpl_Factory(providerProvider);
  }

  public static CymeNexAvailableUseCaseImpl newInstance(
      CustomCymeNexAvailableProvider provider) {
    return new CymeNexAvailableUseCaseImpl(provider);
  }
}
