/*
 * Supplies ChangeAccountUseCaseImpl objects. get resolves a ChangeAccountNameRepository from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.miralio.account.changename.impl.domain.usecase;

import com.miralio.account.changename.impl.domain.repository.ChangeAccountNameRepository;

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
public final class ChangeAccountUseCaseImpl_Factory implements Factory<ChangeAccountUseCaseImpl> {
  // Read only inside get, so the repository is resolved at each request rather than when the
  // factory is built.
  public final Provider<ChangeAccountNameRepository> repositoryProvider;

  public ChangeAccountUseCaseImpl_Factory(
      Provider<ChangeAccountNameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeAccountUseCaseImpl get() {
    // Every call builds a new use case around the repository just obtained.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeAccountUseCaseImpl_Factory create(
      Provider<ChangeAccountNameRepository> repositoryProvider) {
    return new ChangeAccountUseCaseImpl_Factory(repositoryProvider);
  }

  // Builds the use case directly when the caller already holds a repository.
  public static ChangeAccountUseCaseImpl newInstance(ChangeAccountNameRepository repository) {
    return new ChangeAccountUseCaseImpl(repository);
  }
}
