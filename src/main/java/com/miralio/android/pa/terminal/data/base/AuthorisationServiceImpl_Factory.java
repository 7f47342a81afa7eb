/*
 * Builds AuthorisationServiceImpl objects from six providers: an OkHttp client, a URL string, a
 * Gson instance, a cid string, the current Profile and coroutine dispatchers. The constructor or
 * create() stores them. Each get() reads every provider once, in constructor order, and passes the
 * values to newInstance(). The ProfileScope and qualifiers recorded on the class describe how the
 * component binds these values, while the factory itself keeps no instance between calls.
 */
package com.miralio.android.pa.terminal.data.base;

import com.miralio.android.pa.api.model.Profile;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata({
    "com.miralio.commons.network.api.clients.JwtAuthorizedClient",
    "com.miralio.commons.network.api.urls.TerminalAuthUrl",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorisationServiceImpl_Factory implements Factory<AuthorisationServiceImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // The URL and cid providers share the type Provider<String>, so only the recorded qualifiers
  // tell their bindings apart; swapping them in create() or newInstance() still compiles but hands
  // the cid where the URL is expected.
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> cidProvider;

  private final Provider<Profile> profileProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AuthorisationServiceImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> urlProvider, Provider<Gson> gsonProvider, Provider<String> cidProvider,
      Provider<Profile> profileProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
    this.cidProvider = cidProvider;
    this.profileProvider = profileProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthorisationServiceImpl get() {
    // Calls every provider on each invocation, so the new service receives the Profile bound at
    // that moment.
    return newInstance(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get(), cidProvider.get(), profileProvider.get(), dispatchersProvider.get());
  }

  public static AuthorisationServiceImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> urlProvider, Provider<Gson> gsonProvider, Provider<String> cidProvider,
      Provider<Profile> profileProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthorisationServiceImpl_Factory(okHttpClientProvider, urlProvider, gsonProvider, cidProvider, profileProvider, dispatchersProvider);
  }

  public static AuthorisationServiceImpl newInstance(OkHttpClient okHttpClient, String url,
      Gson gson, String cid, Profile profile, CoroutineDispatchers dispatchers) {
    return new AuthorisationServiceImpl(okHttpClient, url, gson, cid, profile, dispatchers);
  }
}
