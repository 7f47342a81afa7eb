/*
 * Produces StoryApi by passing the BaseUrl string, the Gson converter factory, pinning and hosts
 * sources, QuaneTra and a still-unresolved JwtAuthorizedClient provider to ApisModule. get() and
 * the static provideStoryApi share one code path, so both apply the same null check to what the
 * module returns.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.stories.data.repository.StoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton appears here only as scope metadata; the factory itself builds a new StoryApi on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideStoryApiFactory implements Factory<StoryApi> {
  public final ApisModule module;

  // Supplies the string bound under BaseUrl, which StartupConfigClient and
  // TradingAccountManagementApi also take as their URL.
  public final Provider<String> baseUrlProvider;

  // Supplies the client bound under JwtAuthorizedClient; the module receives the provider itself,
  // not a built client.
  public final Provider<OkHttpClient> jwtAuthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideStoryApiFactory(ApisModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> jwtAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Plain final assignments with no null checks, so a null provider only shows up later when
    // get() calls it.
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.jwtAuthorizedClientProvider = jwtAuthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public StoryApi get() {
    // Five providers are invoked here in argument order, while the client provider is passed
    // through untouched.
    return provideStoryApi(module, baseUrlProvider.get(), jwtAuthorizedClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideStoryApiFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> jwtAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Static factory method with the same arguments and order as the constructor.
    return new ApisModule_ProvideStoryApiFactory(module, baseUrlProvider, jwtAuthorizedClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static StoryApi provideStoryApi(ApisModule instance, String baseUrl,
      Provider<OkHttpClient> jwtAuthorizedClientProvider,
      GsonConverterFactory gsonConverterFactory, PinningSource pinningSource,
      HostsSource hostsSource, QuaneTra quaneTra) {
    // Throws NullPointerException if ApisModule returns null, so callers never receive a null
    // StoryApi.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryApi(baseUrl, jwtAuthorizedClientProvider, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
