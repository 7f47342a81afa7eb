/*
 * Resolves ValriRoApi by collecting the MpsoApiUrl string and the shared network helpers and
 * giving them to ApisModule with the unresolved bearer-authorized OkHttpClient provider. The
 * instance and static paths share one module call and one null check. Its inputs and qualifiers
 * are the same as the two CymeNex API factories in this package.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.valriro.impl.data.apis.ValriRoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides ValriRoApi through the MpsoApiUrl and the bearer-authorized client, matching
 * the stop-out APIs. Reusable permits, but does not force, the component to reuse an instance.
 * This factory itself always creates a new one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"com.miralio.commons.network.api.urls.MpsoApiUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideValriRoApiFactory implements Factory<ValriRoApi> {
  // ApisModule receives every provideValriRoApi call; a null module fails on the first get().
  public final ApisModule module;

  // Supplies the string bound under MpsoApiUrl and is queried afresh on each call.
  public final Provider<String> mpsoApiUrlProvider;

  // Forwarded as a Provider, so building or reusing the bearer-authorized client is left to
  // ApisModule.
  public final Provider<OkHttpClient> bearerAuthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideValriRoApiFactory(ApisModule module,
      Provider<String> mpsoApiUrlProvider,
      Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Final assignments without checks; the wiring cannot change once the factory exists.
    this.module = module;
    this.mpsoApiUrlProvider = mpsoApiUrlProvider;
    this.bearerAuthorizedClientProvider = bearerAuthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public ValriRoApi get() {
    // The five value providers run in argument order, from URL to QuaneTra, before ApisModule is
    // called; the result is returned without being kept.
    return provideValriRoApi(module, mpsoApiUrlProvider.get(), bearerAuthorizedClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Static alternative to the constructor, taking the same providers in the same order.
  public static ApisModule_ProvideValriRoApiFactory create(ApisModule module,
      Provider<String> mpsoApiUrlProvider,
      Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideValriRoApiFactory(module, mpsoApiUrlProvider, bearerAuthorizedClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static ValriRoApi provideValriRoApi(ApisModule instance,
      String mpsoApiUrl, Provider<OkHttpClient> bearerAuthorizedClientProvider,
      GsonConverterFactory gsonConverterFactory, PinningSource pinningSource,
      HostsSource hostsSource, QuaneTra quaneTra) {
    // A null from the module causes a NullPointerException here, so no null ValriRoApi is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideValriRoApi(mpsoApiUrl, bearerAuthorizedClientProvider, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
