/*
 * Supplies ConfigurationProviderImpl objects assembled from four providers: a ProfileManager, a
 * LanguageRepository, a NoOpSslFactory and a CookieHeaderInterceptor. create bundles the providers
 * once. get reads each provider on every call and hands the four values to newInstance, which
 * calls the constructor with them in the same order. The CookieHeaderInterceptor argument can come
 * from CookieHeaderInterceptor_Factory, which builds one around a LoginManager.
 */
package com.miralio.features.chat.impl.data.providers;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.commons.network.api.NoOpSslFactory;
import com.miralio.features.chat.impl.data.network.CookieHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationProviderImpl_Factory implements Factory<ConfigurationProviderImpl> {
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<NoOpSslFactory> sslFactoryProvider;

  /**
   * This is asked again on every get call. When it is backed by a factory that builds a new
   * interceptor per call, each configuration receives its own interceptor.
   */
  public final Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider;

  public ConfigurationProviderImpl_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<NoOpSslFactory> sslFactoryProvider,
      Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.sslFactoryProvider = sslFactoryProvider;
    this.cookieHeaderInterceptorProvider = cookieHeaderInterceptorProvider;
  }

  @Override
  public ConfigurationProviderImpl get() {
    // Providers are read left to right. If any of them throws, no ConfigurationProviderImpl is
    // built and the exception reaches the caller of get.
    return newInstance(profileManagerProvider.get(), languageRepositoryProvider.get(), sslFactoryProvider.get(), cookieHeaderInterceptorProvider.get());
  }

  public static ConfigurationProviderImpl_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<NoOpSslFactory> sslFactoryProvider,
      Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider) {
    return new ConfigurationProviderImpl_Factory(profileManagerProvider, languageRepositoryProvider, sslFactoryProvider, cookieHeaderInterceptorProvider);
  }

  public static ConfigurationProviderImpl newInstance(ProfileManager profileManager,
      LanguageRepository languageRepository, NoOpSslFactory sslFactory,
      CookieHeaderInterceptor cookieHeaderInterceptor) {
    return new ConfigurationProviderImpl(profileManager, languageRepository, sslFactory, cookieHeaderInterceptor);
  }
}
