/*
 * Dagger factory that supplies the WatchListSettingsFlow binding from TabTradeFragmentModule.
 * get() takes no dependencies of its own, so it only hands the stored module to the static
 * provideWatchListSettingsFlow. That helper calls the module method on every request.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.watchlist.api.WatchListSettingsFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TabTradeFragmentModule_ProvideWatchListSettingsFlowFactory implements Factory<WatchListSettingsFlow> {
  public final TabTradeFragmentModule module;

  public TabTradeFragmentModule_ProvideWatchListSettingsFlowFactory(TabTradeFragmentModule module) {
    this.module = module;
  }

  @Override
  public WatchListSettingsFlow get() {
    return provideWatchListSettingsFlow(module);
  }

  public static TabTradeFragmentModule_ProvideWatchListSettingsFlowFactory create(
      TabTradeFragmentModule module) {
    return new TabTradeFragmentModule_ProvideWatchListSettingsFlowFactory(module);
  }

  public static WatchListSettingsFlow provideWatchListSettingsFlow(
      TabTradeFragmentModule instance) {
    // The module's result must be non-null, or checkNotNullFromProvides throws before the value
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListSettingsFlow());
  }
}
