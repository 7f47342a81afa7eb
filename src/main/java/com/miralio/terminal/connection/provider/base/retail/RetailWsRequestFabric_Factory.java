/*
 * Supplies RetailWsRequestFabric objects to Dagger from one Gson Provider. get() resolves Gson
 * each time and builds a new fabric through newInstance.
 */
package com.miralio.terminal.connection.provider.base.retail;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetailWsRequestFabric_Factory implements Factory<RetailWsRequestFabric> {
  public final Provider<Gson> gsonProvider;

  public RetailWsRequestFabric_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetailWsRequestFabric get() {
    // The Provider is read on each call, so a Gson binding that yields different instances would
    // give each fabric its own.
    return newInstance(gsonProvider.get());
  }

  public static RetailWsRequestFabric_Factory create(Provider<Gson> gsonProvider) {
    return new RetailWsRequestFabric_Factory(gsonProvider);
  }

  public static RetailWsRequestFabric newInstance(Gson gson) {
    return new RetailWsRequestFabric(gson);
  }
}
