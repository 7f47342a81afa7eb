/*
 * Exposes a WatchListInstrumentsViewModel under its ViewModel supertype. It resolves the model
 * from modelProvider and passes it to
 * WatchListInstrumentsActivityModule.provideWatchListInstrumentsPresenter. The key is an
 * unqualified ViewModel, so consumers that ask for ViewModel in this graph receive whatever that
 * method returns. No scope is recorded, so each get() resolves the model and calls the method
 * again.
 */
package com.miralio.android.pa.di.module;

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
public final class WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory implements Factory<ViewModel> {
  public final WatchListInstrumentsActivityModule module;

  /**
   * Resolved only inside get(), so the view model is created or looked up at that point and not
   * when the factory is built.
   */
  public final Provider<WatchListInstrumentsViewModel> modelProvider;

  public WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory(
      WatchListInstrumentsActivityModule module,
      Provider<WatchListInstrumentsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    return provideWatchListInstrumentsPresenter(module, modelProvider.get());
  }

  public static WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory create(
      WatchListInstrumentsActivityModule module,
      Provider<WatchListInstrumentsViewModel> modelProvider) {
    return new WatchListInstrumentsActivityModule_ProvideWatchListInstrumentsPresenterFactory(module, modelProvider);
  }

  public static ViewModel provideWatchListInstrumentsPresenter(
      WatchListInstrumentsActivityModule instance, WatchListInstrumentsViewModel model) {
    // A null from the module method raises NullPointerException here, so a null ViewModel is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListInstrumentsPresenter(model));
  }
}
