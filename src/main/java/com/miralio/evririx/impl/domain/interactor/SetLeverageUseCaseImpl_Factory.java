/*
 * Builds SetLeverageUseCaseImpl objects. Each get call takes a LeverageRepository from its
 * provider and passes it to the constructor.
 */
package com.miralio.evririx.impl.domain.interactor;

import com.miralio.evririx.impl.domain.repositories.LeverageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetLeverageUseCaseImpl_Factory implements Factory<SetLeverageUseCaseImpl> {
  public final Provider<LeverageRepository> repositoryProvider;

  public SetLeverageUseCaseImpl_Factory(Provider<LeverageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLeverageUseCaseImpl get() {
    // The class carries no scope, so every get returns a new use case. The repository may still be
    // shared, depending on its provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SetLeverageUseCaseImpl_Factory create(
      Provider<LeverageRepository> repositoryProvider) {
    return new SetLeverageUseCaseImpl_Factory(repositoryProvider);
  }

  public static SetLeverageUseCaseImpl newInstance(LeverageRepository repository) {
    // Being static, newInstance lets code build the use case from an existing repository without
    // creating a factory.
    return new SetLeverageUseCaseImpl(repository);
  }
}
