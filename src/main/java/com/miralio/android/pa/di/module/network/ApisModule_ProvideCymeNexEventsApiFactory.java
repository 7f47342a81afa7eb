/*
 * Resolves CymeNexEventsApi for injection by gathering five ready values and one deferred
 * OkHttpClient provider, then delegating construction to ApisModule. The constructor, create() and
 * the static method list the providers in one fixed order, and the module method's parameter order
 * matches it minus the module. Because of this, adding or removing a dependency means editing all
 * four places together.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.cymenex.data.apis.CymeNexEventsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Same wiring as the event summary factory: MpsoApiUrl plus the bearer-authorized client, with
 * Reusable scope. Nothing is cached here, so each get() asks ApisModule for a new
 * CymeNexEventsApi.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"com.miralio.commons.network.api.urls.MpsoApiUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideCymeNexEventsApiFactory implements Factory<CymeNexEventsApi> {
  // Every instance call passes through the static provideCymeNexEventsApi with this module;
  // nothing else in the class reads it.
  public final ApisModule module;

  public final Provider<String> mpsoApiUrlProvider;

  // Of the six dependencies, only this one reaches ApisModule still wrapped; the other five are
  // unwrapped with get() before the call.
  public final Provider<OkHttpClient> bearerAuthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // The pinning source, hosts source and QuaneTra are resolved on each get() and passed as plain
  // objects, so the module sees whatever their providers return at that moment.
  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideCymeNexEventsApiFactory(ApisModule module,
      Provider<String> mpsoApiUrlProvider,
      Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // These assignments run once and the fields are final, so a factory instance always delegates
    // to the same module and providers.
    this.module = module;
    this.mpsoApiUrlProvider = mpsoApiUrlProvider;
    this.bearerAuthorizedClientProvider = bearerAuthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public CymeNexEventsApi get() {
    // The result is not stored, so two calls produce two module invocations and return whatever
    // ApisModule builds each time.
    return provideCymeNexEventsApi(module, mpsoApiUrlProvider.get(), bearerAuthorizedClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideCymeNexEventsApiFactory create(ApisModule module,
      Provider<String> mpsoApiUrlProvider,
      Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Equivalent to calling the constructor directly, with no extra validation of the providers.
    return new ApisModule_ProvideCymeNexEventsApiFactory(module, mpsoApiUrlProvider, bearerAuthorizedClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static CymeNexEventsApi provideCymeNexEventsApi(ApisModule instance, String mpsoApiUrl,
      Provider<OkHttpClient> bearerAuthorizedClientProvider,
      GsonConverterFactory gsonConverterFactory, PinningSource pinningSource,
      HostsSource hostsSource, QuaneTra quaneTra) {
    // Rejects a null from the module with a NullPointerException rather than letting it propagate.
    return Preconditions.checkNotNullFromProvides(instance.provideCymeNexEventsApi(mpsoApiUrl, bearerAuthorizedClientProvider, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
