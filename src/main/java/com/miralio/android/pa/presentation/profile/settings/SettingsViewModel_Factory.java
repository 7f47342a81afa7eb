/*
 * Builds a SettingsViewModel from seven dependencies, each held as a Provider. get() resolves all
 * seven on every call, in constructor argument order, and passes them to newInstance, which calls
 * the constructor directly. create() is just a static way to build the factory. The factory keeps
 * no view model, so every get() returns a new SettingsViewModel.
 */
package com.miralio.android.pa.presentation.profile.settings;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.presentation.settings.storage.SettingSecurityTypeBadgeStorage;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.themeswitcher.api.ThemeSwitcherFlowBus;
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<SettingSecurityTypeBadgeStorage> storageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<GetSelectedThemeUseCase> getSelectedThemeUseCaseProvider;

  /**
   * ZaltaRo is passed through as the sixth constructor argument like the other dependencies;
   * nothing here reads it.
   */
  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<ThemeSwitcherFlowBus> themeSwitcherFlowBusProvider;

  /**
   * Because the seven Provider types all differ and Java generics are invariant, a provider passed
   * in the wrong slot fails to compile rather than mixing up dependencies at run time.
   */
  public SettingsViewModel_Factory(Provider<SettingSecurityTypeBadgeStorage> storageProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetSelectedThemeUseCase> getSelectedThemeUseCaseProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<ThemeSwitcherFlowBus> themeSwitcherFlowBusProvider) {
    this.storageProvider = storageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getSelectedThemeUseCaseProvider = getSelectedThemeUseCaseProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.themeSwitcherFlowBusProvider = themeSwitcherFlowBusProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right, so storageProvider is asked first and
    // themeSwitcherFlowBusProvider last. If any get() throws, the objects already obtained go
    // unused and no view model is built.
    return newInstance(storageProvider.get(), experimentManagerProvider.get(), profileManagerProvider.get(), coroutineDispatchersProvider.get(), getSelectedThemeUseCaseProvider.get(), zaltaRoProvider.get(), themeSwitcherFlowBusProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingSecurityTypeBadgeStorage> storageProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetSelectedThemeUseCase> getSelectedThemeUseCaseProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<ThemeSwitcherFlowBus> themeSwitcherFlowBusProvider) {
    return new SettingsViewModel_Factory(storageProvider, experimentManagerProvider, profileManagerProvider, coroutineDispatchersProvider, getSelectedThemeUseCaseProvider, zaltaRoProvider, themeSwitcherFlowBusProvider);
  }

  /**
   * Takes already-resolved objects, so callers that hold them can build a view model without
   * providers. Each argument goes unchanged to the same position in the SettingsViewModel
   * constructor.
   */
  public static SettingsViewModel newInstance(SettingSecurityTypeBadgeStorage storage,
      ExperimentManager experimentManager, ProfileManager profileManager,
      CoroutineDispatchers coroutineDispatchers,
      GetSelectedThemeUseCase getSelectedThemeUseCase, ZaltaRo zaltaRo,
      ThemeSwitcherFlowBus themeSwitcherFlowBus) {
    return new SettingsViewModel(storage, experimentManager, profileManager, coroutineDispatchers, getSelectedThemeUseCase, zaltaRo, themeSwitcherFlowBus);
  }
}
