/*
 * Builds BearerTokenAuthInterceptor objects for Dagger from an Android Context and a list of host
 * strings. The QualifierMetadata shows the list comes from the binding qualified with
 * BlacklistHosts, so an unqualified List<String> binding will not satisfy it. Both providers are
 * resolved on every get() call, and a new interceptor is returned each time.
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
public final class BearerTokenAuthInterceptor_Factory implements Factory<BearerTokenAuthInterceptor> {
  public final Provider<Context> contextProvider;

  public final Provider<List<String>> blacklistHostsProvider;

  public BearerTokenAuthInterceptor_Factory(Provider<Context> contextProvider,
      Provider<List<String>> blacklistHostsProvider) {
    this.contextProvider = contextProvider;
    this.blacklistHostsProvider = blacklistHostsProvider;
  }

  @Override
  public BearerTokenAuthInterceptor get() {
    return newInstance(contextProvider.get(), blacklistHostsProvider.get());
  }

  public static BearerTokenAuthInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<List<String>> blacklistHostsProvider) {
    return new BearerTokenAuthInterceptor_Factory(contextProvider, blacklistHostsProvider);
  }

  /**
   * Takes already resolved values, so the interceptor can be built outside Dagger; get() is a thin
   * wrapper around this method.
   */
  public static BearerTokenAuthInterceptor newInstance(Context context,
      List<String> blacklistHosts) {
    return new BearerTokenAuthInterceptor(context, blacklistHosts);
  }
}
