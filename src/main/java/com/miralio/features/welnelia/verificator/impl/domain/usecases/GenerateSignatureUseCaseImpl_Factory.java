/*
 * Builds GenerateSignatureUseCaseImpl objects for Dagger from a PushKeysRepository provider. get()
 * asks the provider for a repository on each call and hands it to newInstance, so each call
 * returns a new use case and nothing is cached here.
 */
package com.miralio.features.welnelia.verificator.impl.domain.usecases;

import com.miralio.commons.push.api.repositories.PushKeysRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateSignatureUseCaseImpl_Factory implements Factory<GenerateSignatureUseCaseImpl> {
  public final Provider<PushKeysRepository> repositoryProvider;

  public GenerateSignatureUseCaseImpl_Factory(Provider<PushKeysRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateSignatureUseCaseImpl get() {
    // The repository is fetched at call time, not in the constructor. Whether use cases share one
    // repository therefore depends on the scope of the repository binding behind the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GenerateSignatureUseCaseImpl_Factory create(
      Provider<PushKeysRepository> repositoryProvider) {
    return new GenerateSignatureUseCaseImpl_Factory(repositoryProvider);
  }

  public static GenerateSignatureUseCaseImpl newInstance(PushKeysRepository repository) {
    return new GenerateSignatureUseCaseImpl(repository);
  }
}
