/*
 * Builds GetSelectedThemeUseCaseImpl objects for Dagger from one ThemeRepository provider. Callers
 * either use create(...) then get(), which pulls a repository when it builds, or call newInstance
 * with a repository already in hand.
 */
package com.miralio.features.themeswitcher.impl.switchers.domain.usecase;

import com.miralio.features.themeswitcher.impl.switchers.domain.repositories.ThemeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSelectedThemeUseCaseImpl_Factory implements Factory<GetSelectedThemeUseCaseImpl> {
  public final Provider<ThemeRepository> repositoryProvider;

  public GetSelectedThemeUseCaseImpl_Factory(Provider<ThemeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedThemeUseCaseImpl get() {
    // Nothing is cached here, so each get() asks the provider again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedThemeUseCaseImpl_Factory create(
      Provider<ThemeRepository> repositoryProvider) {
    return new GetSelectedThemeUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSelectedThemeUseCaseImpl newInstance(ThemeRepository repository) {
    return new GetSelectedThemeUseCaseImpl(repository);
  }
}
