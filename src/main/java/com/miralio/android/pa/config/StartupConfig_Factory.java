/*
 * Supplies StartupConfig instances to dependency injection from three stored providers. Each get
 * call resolves the Gson and error-handler providers and builds a fresh StartupConfig through
 * newInstance. The OtherApi provider is handed over unresolved. The static create method wraps a
 * set of providers in a factory, while newInstance builds directly from ready values.
 */
package com.miralio.android.pa.config;

import com.miralio.pa.data.datasource.network.api.OtherApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartupConfig_Factory implements Factory<StartupConfig> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OtherApi> otherApiProvider;

  public final Provider<Function1<? super Throwable, Unit>> errorHandlerProvider;

  public StartupConfig_Factory(Provider<Gson> gsonProvider, Provider<OtherApi> otherApiProvider,
      Provider<Function1<? super Throwable, Unit>> errorHandlerProvider) {
    this.gsonProvider = gsonProvider;
    this.otherApiProvider = otherApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StartupConfig get() {
    // OtherApi goes in as its Provider rather than through get, so StartupConfig decides when to
    // resolve it. Nothing is cached here, so two calls produce two separate StartupConfig objects.
    return newInstance(gsonProvider.get(), otherApiProvider, errorHandlerProvider.get());
  }

  public static StartupConfig_Factory create(Provider<Gson> gsonProvider,
      Provider<OtherApi> otherApiProvider,
      Provider<Function1<? super Throwable, Unit>> errorHandlerProvider) {
    return new StartupConfig_Factory(gsonProvider, otherApiProvider, errorHandlerProvider);
  }

  public static StartupConfig newInstance(Gson gson, Provider<OtherApi> otherApiProvider,
      Function1<? super Throwable, Unit> errorHandler) {
    return new StartupConfig(gson, otherApiProvider, errorHandler);
  }
}
