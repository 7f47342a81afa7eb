/*
 * Supplies the IndicatorContext through the module's no-argument provideIndicatorContext and
 * throws if the module returns null.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is only recorded here. get calls the module every time, so sharing one instance
 * per fragment depends on the component caching this factory.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class IndicatorSettingsDialogModule_ProvideIndicatorContextFactory implements Factory<IndicatorContext> {
	public final IndicatorSettingsDialogModule module;

	public IndicatorSettingsDialogModule_ProvideIndicatorContextFactory(IndicatorSettingsDialogModule module) {
		this.module = module;
	}

	@Override
	public IndicatorContext get() {
		return provideIndicatorContext(module);
	}

	public static IndicatorSettingsDialogModule_ProvideIndicatorContextFactory create(
			IndicatorSettingsDialogModule module) {
		return new IndicatorSettingsDialogModule_ProvideIndicatorContextFactory(module);
	}

	public static IndicatorContext provideIndicatorContext(IndicatorSettingsDialogModule instance) {
		// checkNotNullFromProvides turns a null from the module into a NullPointerException at
		// injection time instead of at a later use.
		return Preconditions.checkNotNullFromProvides(instance.provideIndicatorContext());
	}
}
