/*
 * Builds DataMapper objects, each given the Gson obtained from the provider stored at
 * construction; create wraps that provider once, and no mapper is kept between calls.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.datamappers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataMapper_Factory implements Factory<DataMapper> {
  public final Provider<Gson> gsonProvider;

  public DataMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataMapper get() {
    // The provider is asked again on every get, so whether mappers share one Gson depends on how
    // that provider is bound.
    return newInstance(gsonProvider.get());
  }

  public static DataMapper_Factory create(Provider<Gson> gsonProvider) {
    return new DataMapper_Factory(gsonProvider);
  }

  public static DataMapper newInstance(Gson gson) {
    return new DataMapper(gson);
  }
}
