/*
 * Builds JwtTokenAuthInterceptor objects for Dagger from an Android Context and the
 * BlacklistHosts-qualified list of host strings. get() resolves the context provider, then the
 * host list provider, and passes both to newInstance(). Nothing is cached, so each call yields a
 * separate interceptor.
 */
package com.miralio.android.pa.networking.interceptor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.BlacklistHosts")
@DaggerGenerated
public final class JwtTokenAuthInterceptor_Factory implements Factory<JwtTokenAuthInterceptor> {
  public final Provider<Context> contextProvider;

  /**
   * Bound under the BlacklistHosts qualifier, the same one requested by the other interceptor
   * factories here that take a host list.
   */
  public final Provider<List<String>> blacklistHostsProvider;

  public JwtTokenAuthInterceptor_Factory(Provider<Context> contextProvider,
      Provider<List<String>> blacklistHostsProvider) {
    this.contextProvider = contextProvider;
    this.blacklistHostsProvider = blacklistHostsProvider;
  }

  @Override
  public JwtTokenAuthInterceptor get() {
    return newInstance(contextProvider.get(), blacklistHostsProvider.get());
  }

  public static JwtTokenAuthInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<List<String>> blacklistHostsProvider) {
    return new JwtTokenAuthInterceptor_Factory(contextProvider, blacklistHostsProvider);
  }

  public static JwtTokenAuthInterceptor newInstance(Context context, List<String> blacklistHosts) {
    return new JwtTokenAuthInterceptor(context, blacklistHosts);
  }
}
