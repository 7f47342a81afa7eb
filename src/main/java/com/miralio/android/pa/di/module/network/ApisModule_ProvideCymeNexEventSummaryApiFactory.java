/*
 * Builds CymeNexEventSummaryApi on request by pulling a URL string, a Gson converter factory, a
 * pinning source, a hosts source and a QuaneTra instance from their providers. It hands these to
 * ApisModule together with the OkHttpClient provider, which it does not resolve. The instance path
 * through get() and the static provideCymeNexEventSummaryApi path end in the same module call and
 * the same null check, so code that holds only a module and plain values can skip the factory.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.cymenex.data.apis.CymeNexEventSummaryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies CymeNexEventSummaryApi from ApisModule. The Reusable scope is metadata for Dagger and
 * this factory keeps no instance. Repeated get() calls each build a fresh API unless the component
 * caches the result, which Reusable allows but does not require.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"com.miralio.commons.network.api.urls.MpsoApiUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideCymeNexEventSummaryApiFactory implements Factory<CymeNexEventSummaryApi> {
  // ApisModule does the actual construction through its provideCymeNexEventSummaryApi method; if
  // this field is null, every get() fails on that call.
  public final ApisModule module;

  // Supplies the string bound under the MpsoApiUrl qualifier, read again on each get() rather than
  // captured once.
  public final Provider<String> mpsoApiUrlProvider;

  // Stays a Provider all the way into ApisModule, so the module decides when, or whether, to
  // obtain the bearer-authorized client.
  public final Provider<OkHttpClient> bearerAuthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideCymeNexEventSummaryApiFactory(ApisModule module,
      Provider<String> mpsoApiUrlProvider,
      Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.mpsoApiUrlProvider = mpsoApiUrlProvider;
    this.bearerAuthorizedClientProvider = bearerAuthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public CymeNexEventSummaryApi get() {
    // Java evaluates arguments left to right, so the URL, Gson, pinning, hosts and QuaneTra
    // providers are queried in that order; an exception from one stops the later ones from running
    // and no API is built.
    return provideCymeNexEventSummaryApi(module, mpsoApiUrlProvider.get(), bearerAuthorizedClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Static counterpart of the constructor, taking the same seven arguments in the same order; it
  // does no checking of its own.
  public static ApisModule_ProvideCymeNexEventSummaryApiFactory create(ApisModule module,
      Provider<String> mpsoApiUrlProvider,
      Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideCymeNexEventSummaryApiFactory(module, mpsoApiUrlProvider, bearerAuthorizedClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static CymeNexEventSummaryApi provideCymeNexEventSummaryApi(ApisModule instance,
      String mpsoApiUrl, Provider<OkHttpClient> bearerAuthorizedClientProvider,
      GsonConverterFactory gsonConverterFactory, PinningSource pinningSource,
      HostsSource hostsSource, QuaneTra quaneTra) {
    // A null from the module becomes a NullPointerException here instead of reaching injection
    // sites as a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideCymeNexEventSummaryApi(mpsoApiUrl, bearerAuthorizedClientProvider, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
