/*
 * Supplies WatchListSettingsFlow by delegating to the module's provideWatchListSettingsFlow. The
 * same type is a constructor input of both InstrumentsViewModel and WatchListViewModel through
 * their factories.
 */
package com.miralio.watchlist.presentation.groups.di;

import com.miralio.features.watchlist.api.WatchListSettingsFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory implements Factory<WatchListSettingsFlow> {
  /**
   * Only the module reference is kept; the factory holds no state of its own.
   */
  public final InstrumentsDialogModule module;

  public InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory(
      InstrumentsDialogModule module) {
    this.module = module;
  }

  @Override
  public WatchListSettingsFlow get() {
    // Nothing is cached, so every call goes back to the module.
    return provideWatchListSettingsFlow(module);
  }

  public static InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory create(
      InstrumentsDialogModule module) {
    return new InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory(module);
  }

  public static WatchListSettingsFlow provideWatchListSettingsFlow(
      InstrumentsDialogModule instance) {
    // A null return from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListSettingsFlow());
  }
}
