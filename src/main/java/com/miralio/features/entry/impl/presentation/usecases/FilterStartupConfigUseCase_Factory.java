/*
 * Builds FilterStartupConfigUseCase instances from a CoroutineScopes provider and a
 * StartupConfigRepository provider. create only wraps the two providers. get pulls one value from
 * each and passes them to newInstance, which calls the constructor.
 */
package com.miralio.features.entry.impl.presentation.usecases;

import com.miralio.commons.coroutines.api.CoroutineScopes;
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterStartupConfigUseCase_Factory implements Factory<FilterStartupConfigUseCase> {
  public final Provider<CoroutineScopes> scopesProvider;

  public final Provider<StartupConfigRepository> repositoryProvider;

  public FilterStartupConfigUseCase_Factory(Provider<CoroutineScopes> scopesProvider,
      Provider<StartupConfigRepository> repositoryProvider) {
    this.scopesProvider = scopesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached here, so every call builds a new use case. Whether the scopes and repository
  // objects are shared between use cases depends on their own providers.
  @Override
  public FilterStartupConfigUseCase get() {
    return newInstance(scopesProvider.get(), repositoryProvider.get());
  }

  public static FilterStartupConfigUseCase_Factory create(
      Provider<CoroutineScopes> scopesProvider,
      Provider<StartupConfigRepository> repositoryProvider) {
    return new FilterStartupConfigUseCase_Factory(scopesProvider, repositoryProvider);
  }

  // Takes values that are already resolved and skips the providers entirely.
  public static FilterStartupConfigUseCase newInstance(CoroutineScopes scopes,
      StartupConfigRepository repository) {
    return new FilterStartupConfigUseCase(scopes, repository);
  }
}
