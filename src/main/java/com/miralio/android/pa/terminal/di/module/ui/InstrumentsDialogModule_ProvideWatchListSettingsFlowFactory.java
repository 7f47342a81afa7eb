/*
 * Supplies the WatchListSettingsFlow from the module's no-argument provideWatchListSettingsFlow
 * and throws if the module returns null.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.watchlist.api.WatchListSettingsFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is only recorded here. get calls the module every time, so one flow per fragment
 * depends on the component caching this factory.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory implements Factory<WatchListSettingsFlow> {
	public final InstrumentsDialogModule module;

	public InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory(InstrumentsDialogModule module) {
		this.module = module;
	}

	@Override
	public WatchListSettingsFlow get() {
		return provideWatchListSettingsFlow(module);
	}

	public static InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory create(
			InstrumentsDialogModule module) {
		return new InstrumentsDialogModule_ProvideWatchListSettingsFlowFactory(module);
	}

	public static WatchListSettingsFlow provideWatchListSettingsFlow(InstrumentsDialogModule instance) {
		// checkNotNullFromProvides makes a null flow fail at injection instead of at the first
		// use.
		return Preconditions.checkNotNullFromProvides(instance.provideWatchListSettingsFlow());
	}
}
