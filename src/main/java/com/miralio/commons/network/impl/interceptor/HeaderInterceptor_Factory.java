/*
 * Builds HeaderInterceptor from seven inputs: a Context, two qualified strings for the base URL
 * and the app name, a qualified host list, AppConfig, BuildConfig and a LanguageRepository. get()
 * resolves six of these when called and passes AppConfig as its provider, so the interceptor
 * receives a Provider<AppConfig> rather than a value. newInstance calls the constructor directly
 * with no null checks.
 */
package com.miralio.commons.network.impl.interceptor;

import android.content.Context;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.language.api.repositories.LanguageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.miralio.commons.network.api.BlacklistHosts"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  public final Provider<Context> contextProvider;

  // baseUrlProvider and appNameProvider share the type Provider<String> and are told apart only by
  // qualifiers and by position; swapping them in the constructor or in create would still compile
  // but feed the app name where the URL belongs.
  public final Provider<String> baseUrlProvider;

  public final Provider<String> appNameProvider;

  // Host list resolved once per get() and passed to the interceptor as a value.
  public final Provider<List<String>> blacklistHostsProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public HeaderInterceptor_Factory(Provider<Context> contextProvider,
      Provider<String> baseUrlProvider, Provider<String> appNameProvider,
      Provider<List<String>> blacklistHostsProvider, Provider<AppConfig> appConfigProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.appNameProvider = appNameProvider;
    this.blacklistHostsProvider = blacklistHostsProvider;
    this.appConfigProvider = appConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Arguments are resolved left to right; appConfigProvider is the only input passed unresolved,
    // so no AppConfig is obtained while building the interceptor.
    return newInstance(contextProvider.get(), baseUrlProvider.get(), appNameProvider.get(), blacklistHostsProvider.get(), appConfigProvider, buildConfigProvider.get(), languageRepositoryProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<String> baseUrlProvider, Provider<String> appNameProvider,
      Provider<List<String>> blacklistHostsProvider, Provider<AppConfig> appConfigProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new HeaderInterceptor_Factory(contextProvider, baseUrlProvider, appNameProvider, blacklistHostsProvider, appConfigProvider, buildConfigProvider, languageRepositoryProvider);
  }

  // Static entry point that needs no factory, letting callers with already resolved values build
  // the interceptor; the parameter order is the constructor's.
  public static HeaderInterceptor newInstance(Context context, String baseUrl, String appName,
      List<String> blacklistHosts, Provider<AppConfig> appConfigProvider, BuildConfig buildConfig,
      LanguageRepository languageRepository) {
    return new HeaderInterceptor(context, baseUrl, appName, blacklistHosts, appConfigProvider, buildConfig, languageRepository);
  }
}
