/*
 * Turns a WatchListSettingsViewModel into the general ViewModel key by handing it to
 * WatchListSettingsActivityModule.provideWatchListSettingsPresenter. Because the key is an
 * unqualified ViewModel, a second unqualified ViewModel binding in the same component would clash
 * with this one. The binding is unscoped, so each get() resolves the settings model and calls the
 * module method again.
 */
package com.miralio.android.pa.di.module;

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

  /**
   * Kept as a Provider, so the model is resolved only when get() runs.
   */
  public final Provider<WatchListSettingsViewModel> modelProvider;

  public WatchListSettingsActivityModule_ProvideWatchListSettingsPresenterFactory(
      WatchListSettingsActivityModule module,
      Provider<WatchListSettingsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    return provideWatchListSettingsPresenter(module, modelProvider.get());
  }

  public static WatchListSettingsActivityModule_ProvideWatchListSettingsPresenterFactory create(
      WatchListSettingsActivityModule module,
      Provider<WatchListSettingsViewModel> modelProvider) {
    return new WatchListSettingsActivityModule_ProvideWatchListSettingsPresenterFactory(module, modelProvider);
  }

  public static ViewModel provideWatchListSettingsPresenter(
      WatchListSettingsActivityModule instance, WatchListSettingsViewModel model) {
    // Throws NullPointerException when provideWatchListSettingsPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListSettingsPresenter(model));
  }
}
