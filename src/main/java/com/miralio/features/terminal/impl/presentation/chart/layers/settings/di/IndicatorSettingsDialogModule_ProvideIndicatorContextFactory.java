/*
 * Supplies the IndicatorContext for indicator settings from
 * IndicatorSettingsDialogModule.provideIndicatorContext. That method takes no arguments, so the
 * result depends only on the module instance. The scope metadata marks this binding as
 * FragmentScope, and Dagger caches a scoped result once per component instead of calling get() for
 * each request.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.di;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class IndicatorSettingsDialogModule_ProvideIndicatorContextFactory implements Factory<IndicatorContext> {
  public final IndicatorSettingsDialogModule module;

  public IndicatorSettingsDialogModule_ProvideIndicatorContextFactory(
      IndicatorSettingsDialogModule module) {
    this.module = module;
  }

  @Override
  public IndicatorContext get() {
    // No providers are involved, so this factory holds only the module.
    return provideIndicatorContext(module);
  }

  public static IndicatorSettingsDialogModule_ProvideIndicatorContextFactory create(
      IndicatorSettingsDialogModule module) {
    return new IndicatorSettingsDialogModule_ProvideIndicatorContextFactory(module);
  }

  public static IndicatorContext provideIndicatorContext(IndicatorSettingsDialogModule instance) {
    // A null from the module is turned into a NullPointerException here, so the context binding is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideIndicatorContext());
  }
}
