/*
 * Builds SwitchFullscreenStateUseCaseImpl for Dagger from four dependencies: analytics, the
 * terminal config, the instrument context and the fullscreen state context. create stores the four
 * providers, and get resolves all of them in declaration order and passes them to newInstance.
 * newInstance forwards them to the constructor in that same order. Whether the two context objects
 * are shared with other users is set by the component's scopes, not by this factory.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext;
import com.miralio.instrument.context.InstrumentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchFullscreenStateUseCaseImpl_Factory implements Factory<SwitchFullscreenStateUseCaseImpl> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public SwitchFullscreenStateUseCaseImpl_Factory(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
  }

  /**
   * Each call resolves every provider and builds a new use case. If a provider throws while
   * resolving, the providers after it are never called and the constructor does not run.
   */
  @Override
  public SwitchFullscreenStateUseCaseImpl get() {
    return newInstance(appAnalyticsProvider.get(), terminalConfigProvider.get(), instrumentContextProvider.get(), fullscreenStateContextProvider.get());
  }

  public static SwitchFullscreenStateUseCaseImpl_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<TerminalConfig> terminalConfigProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider) {
    return new SwitchFullscreenStateUseCaseImpl_Factory(appAnalyticsProvider, terminalConfigProvider, instrumentContextProvider, fullscreenStateContextProvider);
  }

  /**
   * The parameter order here must match the SwitchFullscreenStateUseCaseImpl constructor exactly.
   * When that constructor changes, the fields, the factory constructor, get, create and this
   * method all have to follow in the same order.
   */
  public static SwitchFullscreenStateUseCaseImpl newInstance(AppAnalytics appAnalytics,
      TerminalConfig terminalConfig, InstrumentContext instrumentContext,
      FullscreenStateContext fullscreenStateContext) {
    return new SwitchFullscreenStateUseCaseImpl(appAnalytics, terminalConfig, instrumentContext, fullscreenStateContext);
  }
}
