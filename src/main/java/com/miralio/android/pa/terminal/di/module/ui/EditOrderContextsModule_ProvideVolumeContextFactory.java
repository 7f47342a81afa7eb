/*
 * Supplies a VolumeContext by taking a ContextsViewModel from its provider on each get call,
 * passing it to the module's provideVolumeContext, and rejecting a null result.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.context.VolumeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvideVolumeContextFactory implements Factory<VolumeContext> {
	public final EditOrderContextsModule module;

	/**
	 * Asked for a view model on every get call, and this factory keeps no instance of its own
	 * because its scope metadata is empty.
	 */
	public final Provider<EditOrderContextsModule.ContextsViewModel> providerProvider;

	public EditOrderContextsModule_ProvideVolumeContextFactory(EditOrderContextsModule module,
			Provider<EditOrderContextsModule.ContextsViewModel> providerProvider) {
		this.module = module;
		this.providerProvider = providerProvider;
	}

	@Override
	public VolumeContext get() {
		return provideVolumeContext(module, providerProvider.get());
	}

	public static EditOrderContextsModule_ProvideVolumeContextFactory create(EditOrderContextsModule module,
			Provider<EditOrderContextsModule.ContextsViewModel> providerProvider) {
		return new EditOrderContextsModule_ProvideVolumeContextFactory(module, providerProvider);
	}

	/**
	 * Static entry for callers that already hold both arguments; checkNotNullFromProvides throws
	 * NullPointerException if the module returns null.
	 */
	public static VolumeContext provideVolumeContext(EditOrderContextsModule instance,
			EditOrderContextsModule.ContextsViewModel provider) {
		return Preconditions.checkNotNullFromProvides(instance.provideVolumeContext(provider));
	}
}
