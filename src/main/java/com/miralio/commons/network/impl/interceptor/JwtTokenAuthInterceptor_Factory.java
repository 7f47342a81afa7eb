/*
 * Creates JwtTokenAuthInterceptor from a Context, a qualified host list and a LoginManager, the
 * same three inputs in the same order as the bearer-token factory. get() resolves all three
 * providers, Context first, and passes the values to newInstance, which calls the constructor with
 * no null check. Nothing is cached, so each call makes a new interceptor.
 */
package com.miralio.commons.network.impl.interceptor;

import android.content.Context;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.BlacklistHosts")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JwtTokenAuthInterceptor_Factory implements Factory<JwtTokenAuthInterceptor> {
  public final Provider<Context> contextProvider;

  // List<String> bound under the BlacklistHosts qualifier, as the metadata records; without it
  // this binding would be indistinguishable from any other string list.
  public final Provider<List<String>> blacklistHostsProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public JwtTokenAuthInterceptor_Factory(Provider<Context> contextProvider,
      Provider<List<String>> blacklistHostsProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.blacklistHostsProvider = blacklistHostsProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public JwtTokenAuthInterceptor get() {
    return newInstance(contextProvider.get(), blacklistHostsProvider.get(), loginManagerProvider.get());
  }

  public static JwtTokenAuthInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<List<String>> blacklistHostsProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new JwtTokenAuthInterceptor_Factory(contextProvider, blacklistHostsProvider, loginManagerProvider);
  }

  // Static so a caller with resolved values can construct the interceptor without going through
  // the providers.
  public static JwtTokenAuthInterceptor newInstance(Context context, List<String> blacklistHosts,
      LoginManager loginManager) {
    return new JwtTokenAuthInterceptor(context, blacklistHosts, loginManager);
  }
}
