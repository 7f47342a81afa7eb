/*
 * Builds IsThemeSwitcherEnabledUseCaseImpl objects for Dagger from a ThemeRepository provider.
 * create(...) wraps the provider, get() resolves it on demand, and newInstance is the shared
 * construction step that both routes end in.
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
public final class IsThemeSwitcherEnabledUseCaseImpl_Factory implements Factory<IsThemeSwitcherEnabledUseCaseImpl> {
  public final Provider<ThemeRepository> repositoryProvider;

  public IsThemeSwitcherEnabledUseCaseImpl_Factory(Provider<ThemeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsThemeSwitcherEnabledUseCaseImpl get() {
    // The repository is fetched only when get() runs, not when the factory is created, and every
    // call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static IsThemeSwitcherEnabledUseCaseImpl_Factory create(
      Provider<ThemeRepository> repositoryProvider) {
    return new IsThemeSwitcherEnabledUseCaseImpl_Factory(repositoryProvider);
  }

  public static IsThemeSwitcherEnabledUseCaseImpl newInstance(ThemeRepository repository) {
    return new IsThemeSwitcherEnabledUseCaseImpl(repository);
  }
}
