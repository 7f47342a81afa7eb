/*
 * Supplies a WatchListInstrumentsViewModel to the graph typed as a plain ViewModel, routing it
 * through the module method provideWatchListInstrumentsPresenter. get reads one view model from
 * its provider and hands it, with the stored module instance, to the static helper. The helper
 * calls the module method and rejects a null result.
 */
package com.miralio.watchlist.presentation.picker.di;

import androidx.lifecycle.ViewModel;

import com.miralio.watchlist.presentation.picker.WatchListInstrumentsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory implements Factory<ViewModel> {
  // The module instance is held because provideWatchListInstrumentsPresenter is an instance method
  // on it.
  public final WatchListInstrumentsActivityModule module;

  public final Provider<WatchListInstrumentsViewModel> viewModelProvider;

  public WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory(
      WatchListInstrumentsActivityModule module,
      Provider<WatchListInstrumentsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideWatchListInstrumentsPresenter(module, viewModelProvider.get());
  }

  public static WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory create(
      WatchListInstrumentsActivityModule module,
      Provider<WatchListInstrumentsViewModel> viewModelProvider) {
    return new WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory(module, viewModelProvider);
  }

  public static ViewModel provideWatchListInstrumentsPresenter(
      WatchListInstrumentsActivityModule instance, WatchListInstrumentsViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListInstrumentsPresenter(viewModel));
  }
}
