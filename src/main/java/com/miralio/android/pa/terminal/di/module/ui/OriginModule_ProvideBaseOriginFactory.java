/*
 * Supplies a Named analytics Origin by resolving the initial LayoutMode from its provider and
 * passing it to the module's provideBaseOrigin, then rejecting a null result. Unscoped, so each
 * get builds the origin afresh from the layout mode current at that call.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OriginModule_ProvideBaseOriginFactory implements Factory<Origin> {
	public final OriginModule module;

	/**
	 * Read on every get call, so the origin follows whatever LayoutMode the graph binds at that
	 * moment.
	 */
	public final Provider<LayoutMode> initialLayoutModeProvider;

	public OriginModule_ProvideBaseOriginFactory(OriginModule module,
			Provider<LayoutMode> initialLayoutModeProvider) {
		this.module = module;
		this.initialLayoutModeProvider = initialLayoutModeProvider;
	}

	@Override
	public Origin get() {
		return provideBaseOrigin(module, initialLayoutModeProvider.get());
	}

	public static OriginModule_ProvideBaseOriginFactory create(OriginModule module,
			Provider<LayoutMode> initialLayoutModeProvider) {
		return new OriginModule_ProvideBaseOriginFactory(module, initialLayoutModeProvider);
	}

	/**
	 * Static path for callers that already hold the layout mode; a null from the module throws
	 * NullPointerException.
	 */
	public static Origin provideBaseOrigin(OriginModule instance, LayoutMode initialLayoutMode) {
		return Preconditions.checkNotNullFromProvides(instance.provideBaseOrigin(initialLayoutMode));
	}
}
