/*
 * Supplies InstrumentGroupsFragment.Attrs from the module's no-argument
 * provideInstrumentGroupsAttrs and throws if the module returns null. The watch list attrs factory
 * consumes this value.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is only recorded here. get calls the module every time, so sharing one attrs
 * object per fragment depends on the component caching this factory.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory implements Factory<InstrumentGroupsFragment.Attrs> {
	public final InstrumentsDialogModule module;

	public InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory(InstrumentsDialogModule module) {
		this.module = module;
	}

	@Override
	public InstrumentGroupsFragment.Attrs get() {
		return provideInstrumentGroupsAttrs(module);
	}

	public static InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory create(
			InstrumentsDialogModule module) {
		return new InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory(module);
	}

	public static InstrumentGroupsFragment.Attrs provideInstrumentGroupsAttrs(InstrumentsDialogModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideInstrumentGroupsAttrs());
	}
}
