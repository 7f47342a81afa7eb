/*
 * Builds MissInstrumentDataSource objects for Dagger from a MissInstrumentApi and a
 * GetPreMarketSchedule. create keeps both providers. Each get() reads them, API first, and passes
 * the values to newInstance, which calls the constructor, so every call yields a fresh data
 * source. Code that already owns both objects can also call newInstance directly.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail;

import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketSchedule;
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.MissInstrumentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissInstrumentDataSource_Factory implements Factory<MissInstrumentDataSource> {
  public final Provider<MissInstrumentApi> missInstrumentApiProvider;

  // Its value reaches the constructor as the second argument, after the API, matching the
  // parameter order of newInstance.
  public final Provider<GetPreMarketSchedule> preMarketScheduleProvider;

  public MissInstrumentDataSource_Factory(
      Provider<MissInstrumentApi> missInstrumentApiProvider,
      Provider<GetPreMarketSchedule> preMarketScheduleProvider) {
    this.missInstrumentApiProvider = missInstrumentApiProvider;
    this.preMarketScheduleProvider = preMarketScheduleProvider;
  }

  // A failure from either provider stops construction, and no data source is returned.
  @Override
  public MissInstrumentDataSource get() {
    return newInstance(missInstrumentApiProvider.get(), preMarketScheduleProvider.get());
  }

  public static MissInstrumentDataSource_Factory create(
      Provider<MissInstrumentApi> missInstrumentApiProvider,
      Provider<GetPreMarketSchedule> preMarketScheduleProvider) {
    return new MissInstrumentDataSource_Factory(missInstrumentApiProvider, preMarketScheduleProvider);
  }

  public static MissInstrumentDataSource newInstance(MissInstrumentApi missInstrumentApi,
      GetPreMarketSchedule getPreMarketSchedule) {
    return new MissInstrumentDataSource(missInstrumentApi, getPreMarketSchedule);
  }
}
