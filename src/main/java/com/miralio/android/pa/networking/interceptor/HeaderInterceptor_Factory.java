/*
 * Builds HeaderInterceptor objects for Dagger from a Context, two strings, an AppConfig and a list
 * of hosts. The QualifierMetadata records both a Named qualifier and BlacklistHosts, so the
 * strings and the list come from qualified bindings. All five providers are resolved on every
 * get() call in constructor order, and a new interceptor is returned each time.
 */
package com.miralio.android.pa.networking.interceptor;

import android.content.Context;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.miralio.android.pa.di.module.network.BlacklistHosts"
})
@DaggerGenerated
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  public final Provider<Context> contextProvider;

  // The header name and value share the type Provider<String>, so swapping them in the constructor
  // or in create() still compiles and silently exchanges the two strings.
  public final Provider<String> headerNameProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<String> headerValueProvider;

  public final Provider<List<String>> blacklistHostsProvider;

  public HeaderInterceptor_Factory(Provider<Context> contextProvider,
      Provider<String> headerNameProvider, Provider<AppConfig> configProvider,
      Provider<String> headerValueProvider, Provider<List<String>> blacklistHostsProvider) {
    this.contextProvider = contextProvider;
    this.headerNameProvider = headerNameProvider;
    this.configProvider = configProvider;
    this.headerValueProvider = headerValueProvider;
    this.blacklistHostsProvider = blacklistHostsProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(contextProvider.get(), headerNameProvider.get(), configProvider.get(), headerValueProvider.get(), blacklistHostsProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<String> headerNameProvider, Provider<AppConfig> configProvider,
      Provider<String> headerValueProvider, Provider<List<String>> blacklistHostsProvider) {
    return new HeaderInterceptor_Factory(contextProvider, headerNameProvider, configProvider, headerValueProvider, blacklistHostsProvider);
  }

  // Arguments run context, name, config, value, hosts, with config placed between the two strings,
  // exactly as the HeaderInterceptor constructor takes them.
  public static HeaderInterceptor newInstance(Context context, String headerName,
      AppConfig config, String headerValue, List<String> blacklistHosts) {
    return new HeaderInterceptor(context, headerName, config, headerValue, blacklistHosts);
  }
}
