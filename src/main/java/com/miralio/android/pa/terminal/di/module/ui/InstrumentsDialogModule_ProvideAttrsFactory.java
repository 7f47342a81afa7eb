/*
 * Builds WatchListFragment.Attrs out of InstrumentGroupsFragment.Attrs. On each get it resolves
 * the groups attrs from its provider, hands them to the module's provideAttrs, and throws if the
 * result is null. The groups attrs binding must therefore be present in the same graph before the
 * watch list attrs can be produced.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment;
import com.miralio.watchlist.presentation.list.WatchListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialogModule_ProvideAttrsFactory implements Factory<WatchListFragment.Attrs> {
	public final InstrumentsDialogModule module;

	/**
	 * Resolved before the module runs on every get call, so any failure in producing the groups
	 * attrs surfaces here first.
	 */
	public final Provider<InstrumentGroupsFragment.Attrs> instrumentGroupsAttrsProvider;

	public InstrumentsDialogModule_ProvideAttrsFactory(InstrumentsDialogModule module,
			Provider<InstrumentGroupsFragment.Attrs> instrumentGroupsAttrsProvider) {
		this.module = module;
		this.instrumentGroupsAttrsProvider = instrumentGroupsAttrsProvider;
	}

	@Override
	public WatchListFragment.Attrs get() {
		return provideAttrs(module, instrumentGroupsAttrsProvider.get());
	}

	public static InstrumentsDialogModule_ProvideAttrsFactory create(InstrumentsDialogModule module,
			Provider<InstrumentGroupsFragment.Attrs> instrumentGroupsAttrsProvider) {
		return new InstrumentsDialogModule_ProvideAttrsFactory(module, instrumentGroupsAttrsProvider);
	}

	/**
	 * Static path for callers that already hold the groups attrs; a null returned by the module
	 * becomes a NullPointerException through checkNotNullFromProvides.
	 */
	public static WatchListFragment.Attrs provideAttrs(InstrumentsDialogModule instance,
			InstrumentGroupsFragment.Attrs instrumentGroupsAttrs) {
		return Preconditions.checkNotNullFromProvides(instance.provideAttrs(instrumentGroupsAttrs));
	}
}
