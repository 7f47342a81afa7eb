/*
 * Supplies PriceAlertWsRequestFabric objects to Dagger from a single Gson Provider. Gson is
 * resolved only when get() runs, and a new fabric is created on every call.
 */
package com.miralio.terminal.connection.provider.base.pricealert;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertWsRequestFabric_Factory implements Factory<PriceAlertWsRequestFabric> {
  public final Provider<Gson> gsonProvider;

  public PriceAlertWsRequestFabric_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PriceAlertWsRequestFabric get() {
    return newInstance(gsonProvider.get());
  }

  public static PriceAlertWsRequestFabric_Factory create(Provider<Gson> gsonProvider) {
    return new PriceAlertWsRequestFabric_Factory(gsonProvider);
  }

  /**
   * get() uses this static entry, and it can also be called without a Provider when a Gson
   * instance is already available.
   */
  public static PriceAlertWsRequestFabric newInstance(Gson gson) {
    return new PriceAlertWsRequestFabric(gson);
  }
}
