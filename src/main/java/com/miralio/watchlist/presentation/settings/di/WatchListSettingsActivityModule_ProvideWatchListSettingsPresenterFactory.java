/*
 * Supplies a ViewModel to the dependency graph by handing a WatchListSettingsViewModel to
 * WatchListSettingsActivityModule and returning what its provide method builds. get() resolves the
 * view model from its provider and passes it, with the module, to the static provide method. That
 * method calls the module and rejects a null result.
 */
package com.miralio.watchlist.presentation.settings.di;

import androidx.lifecycle.ViewModel;

import com.miralio.watchlist.presentation.settings.WatchListSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchListSettingsActivityModule_ProvideWatchListSettingsPresenterFactory implements Factory<ViewModel> {
  public final WatchListSettingsActivityModule module;

  public final Provider<WatchListSettingsViewModel> viewModelProvider;

  public WatchListSettingsActivityModule_ProvideWatchListSettingsPresenterFactory(
      WatchListSettingsActivityModule module,
      Provider<WatchListSettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // A view model is requested from the provider on every get(). Whether it is new or shared
    // depends on how that provider is bound.
    return provideWatchListSettingsPresenter(module, viewModelProvider.get());
  }

  public static WatchListSettingsActivityModule_ProvideWatchListSettingsPresenterFactory create(
      WatchListSettingsActivityModule module,
      Provider<WatchListSettingsViewModel> viewModelProvider) {
    return new WatchListSettingsActivityModule_ProvideWatchListSettingsPresenterFactory(module, viewModelProvider);
  }

  public static ViewModel provideWatchListSettingsPresenter(
      WatchListSettingsActivityModule instance, WatchListSettingsViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of this
    // factory never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListSettingsPresenter(viewModel));
  }
}
