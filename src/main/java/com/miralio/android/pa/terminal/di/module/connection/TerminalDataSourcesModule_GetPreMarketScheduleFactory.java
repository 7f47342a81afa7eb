/*
 * Provides the unscoped, unqualified GetPreMarketSchedule binding. On each get() call it resolves
 * a Gson and an AppConfig and passes both to TerminalDataSourcesModule.getPreMarketSchedule.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketSchedule;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalDataSourcesModule_GetPreMarketScheduleFactory implements Factory<GetPreMarketSchedule> {
  public final TerminalDataSourcesModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<AppConfig> appConfigProvider;

  public TerminalDataSourcesModule_GetPreMarketScheduleFactory(TerminalDataSourcesModule module,
      Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetPreMarketSchedule get() {
    // Gson is resolved before AppConfig. Both are fetched again on every call, because this
    // factory keeps no earlier result.
    return getPreMarketSchedule(module, gsonProvider.get(), appConfigProvider.get());
  }

  public static TerminalDataSourcesModule_GetPreMarketScheduleFactory create(
      TerminalDataSourcesModule module, Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider) {
    return new TerminalDataSourcesModule_GetPreMarketScheduleFactory(module, gsonProvider, appConfigProvider);
  }

  public static GetPreMarketSchedule getPreMarketSchedule(TerminalDataSourcesModule instance,
      Gson gson, AppConfig appConfig) {
    // A null from the module method is rejected here with a NullPointerException, so it never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.getPreMarketSchedule(gson, appConfig));
  }
}
