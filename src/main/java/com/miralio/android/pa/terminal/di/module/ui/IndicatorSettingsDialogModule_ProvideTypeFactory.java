/*
 * Supplies a Named String type by fetching the IndicatorSettingsDialog from its provider and
 * asking the module to read the type from it. The value passes through without a null check, so it
 * may be null.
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
public final class IndicatorSettingsDialogModule_ProvideTypeFactory implements Factory<String> {
	public final IndicatorSettingsDialogModule module;

	/**
	 * Queried on every get call, so the module derives the type again for each request and this
	 * factory stores nothing.
	 */
	public final Provider<IndicatorSettingsDialog> fragmentProvider;

	public IndicatorSettingsDialogModule_ProvideTypeFactory(IndicatorSettingsDialogModule module,
			Provider<IndicatorSettingsDialog> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	@Nullable
	public String get() {
		return provideType(module, fragmentProvider.get());
	}

	public static IndicatorSettingsDialogModule_ProvideTypeFactory create(IndicatorSettingsDialogModule module,
			Provider<IndicatorSettingsDialog> fragmentProvider) {
		return new IndicatorSettingsDialogModule_ProvideTypeFactory(module, fragmentProvider);
	}

	/**
	 * Returns whatever the module returns, null included, because no checkNotNullFromProvides
	 * wraps this call; code that injects this String must accept a missing type.
	 */
	@Nullable
	public static String provideType(IndicatorSettingsDialogModule instance, IndicatorSettingsDialog fragment) {
		return instance.provideType(fragment);
	}
}
