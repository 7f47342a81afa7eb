/*
 * Constructs SwitchFullscreenStateUseCaseImpl from four collaborators: AppAnalytics, the
 * TerminalConfig, an InstrumentContext and a FullscreenStateContext. Each is held behind a
 * Provider and resolved only in get(), in that order, after which newInstance() builds a new use
 * case; the factory keeps no instance between calls.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.presentation.context.FullscreenStateContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SwitchFullscreenStateUseCaseImpl_Factory implements Factory<SwitchFullscreenStateUseCaseImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<TerminalConfig> configProvider;

  // Two context Providers are kept apart by type: this one yields the InstrumentContext, while
  // fullscreenStateContextProvider yields the FullscreenStateContext.
  public final Provider<InstrumentContext> contextProvider;

  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public SwitchFullscreenStateUseCaseImpl_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<TerminalConfig> configProvider, Provider<InstrumentContext> contextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
  }

  @Override
  public SwitchFullscreenStateUseCaseImpl get() {
    return newInstance(analyticsProvider.get(), configProvider.get(), contextProvider.get(), fullscreenStateContextProvider.get());
  }

  public static SwitchFullscreenStateUseCaseImpl_Factory create(
      Provider<AppAnalytics> analyticsProvider, Provider<TerminalConfig> configProvider,
      Provider<InstrumentContext> contextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider) {
    return new SwitchFullscreenStateUseCaseImpl_Factory(analyticsProvider, configProvider, contextProvider, fullscreenStateContextProvider);
  }

  // The analytics, config, context, fullscreenStateContext order must match the constructor; the
  // four types differ, so a swapped argument fails to compile instead of passing the wrong
  // context.
  public static SwitchFullscreenStateUseCaseImpl newInstance(AppAnalytics analytics,
      TerminalConfig config, InstrumentContext context,
      FullscreenStateContext fullscreenStateContext) {
    return new SwitchFullscreenStateUseCaseImpl(analytics, config, context, fullscreenStateContext);
  }
}
