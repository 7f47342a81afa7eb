/*
 * Supplies a Named String id by fetching the IndicatorSettingsDialog from its provider and asking
 * the module to read the id from it. The value passes through without a null check, so it may be
 * null.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IndicatorSettingsDialogModule_ProvideIdFactory implements Factory<String> {
	public final IndicatorSettingsDialogModule module;

	/**
	 * Queried on every get call, so the module derives the id again for each request and this
	 * factory stores nothing.
	 */
	public final Provider<IndicatorSettingsDialog> fragmentProvider;

	public IndicatorSettingsDialogModule_ProvideIdFactory(IndicatorSettingsDialogModule module,
			Provider<IndicatorSettingsDialog> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	@Nullable
	public String get() {
		return provideId(module, fragmentProvider.get());
	}

	public static IndicatorSettingsDialogModule_ProvideIdFactory create(IndicatorSettingsDialogModule module,
			Provider<IndicatorSettingsDialog> fragmentProvider) {
		return new IndicatorSettingsDialogModule_ProvideIdFactory(module, fragmentProvider);
	}

	/**
	 * Returns whatever the module returns, null included, because no checkNotNullFromProvides
	 * wraps this call; code that injects this String must accept a missing id.
	 */
	@Nullable
	public static String provideId(IndicatorSettingsDialogModule instance, IndicatorSettingsDialog fragment) {
		return instance.provideId(fragment);
	}
}
