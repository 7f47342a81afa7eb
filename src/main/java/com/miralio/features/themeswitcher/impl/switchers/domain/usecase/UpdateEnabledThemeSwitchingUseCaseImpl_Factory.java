/*
 * Builds UpdateEnabledThemeSwitchingUseCaseImpl objects for Dagger from two inputs, an
 * ExperimentManager and a ThemeRepository. The factory holds one provider for each and resolves
 * both only inside get(). Both get() and newInstance end in the same two-argument constructor.
 */
package com.miralio.features.themeswitcher.impl.switchers.domain.usecase;

import com.miralio.commons.experiments.api.ExperimentManager;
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
public final class UpdateEnabledThemeSwitchingUseCaseImpl_Factory implements Factory<UpdateEnabledThemeSwitchingUseCaseImpl> {
  // Read only inside get(); holding the provider rather than the manager defers its resolution
  // until a use case is built.
  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public UpdateEnabledThemeSwitchingUseCaseImpl_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public UpdateEnabledThemeSwitchingUseCaseImpl get() {
    // Both providers are queried on every call, experiment manager first, and their results are
    // passed in the same order as the newInstance parameters.
    return newInstance(experimentManagerProvider.get(), themeRepositoryProvider.get());
  }

  public static UpdateEnabledThemeSwitchingUseCaseImpl_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new UpdateEnabledThemeSwitchingUseCaseImpl_Factory(experimentManagerProvider, themeRepositoryProvider);
  }

  // Lets callers that already hold both dependencies build the use case without any providers.
  public static UpdateEnabledThemeSwitchingUseCaseImpl newInstance(
      ExperimentManager experimentManager, ThemeRepository themeRepository) {
    return new UpdateEnabledThemeSwitchingUseCaseImpl(experimentManager, themeRepository);
  }
}
