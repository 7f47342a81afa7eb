/*
 * Supplies CloseCymeNexEventUseCaseImpl to the Dagger graph, built around a
 * CymeNexEventsRepository obtained through an injected provider.
 */
package com.miralio.features.cymenex.domain.usecases;

import com.miralio.features.cymenex.domain.repositories.CymeNexEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CloseCymeNexEventUseCaseImpl. Every get() resolves the repository provider
 * again and returns a new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseCymeNexEventUseCaseImpl_Factory implements Factory<CloseCymeNexEventUseCaseImpl> {
  public final Provider<CymeNexEventsRepository> repositoryProvider;

  public CloseCymeNexEventUseCaseImpl_Factory(
      Provider<CymeNexEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseCymeNexEventUseCaseImpl get() {
    // Whether successive use cases share one repository depends on the provider's scoping, not on
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is requested until get() runs.
   */
  public static CloseCymeNexEventUseCaseImpl_Factory create(
      Provider<CymeNexEventsRepository> repositoryProvider) {
    return new CloseCymeNexEventUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructor shortcut for callers that already hold a resolved repository.
   */
  public static CloseCymeNexEventUseCaseImpl newInstance(CymeNexEventsRepository repository) {
    return new CloseCymeNexEventUseCaseImpl(repository);
  }
}
