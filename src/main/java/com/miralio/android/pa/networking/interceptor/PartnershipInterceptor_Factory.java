/*
 * Builds PartnershipInterceptor objects for Dagger from a ConversionListener and the
 * BlacklistHosts-qualified list of host strings. Both providers are resolved on each get() call,
 * listener first, and the results go through newInstance() into the interceptor constructor. No
 * instance is cached here.
 */
package com.miralio.android.pa.networking.interceptor;

import com.miralio.android.pa.analytics.ConversionListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.BlacklistHosts")
@DaggerGenerated
public final class PartnershipInterceptor_Factory implements Factory<PartnershipInterceptor> {
  /**
   * Resolved anew on each get(), so whether interceptors share one listener depends on how its
   * provider is bound.
   */
  public final Provider<ConversionListener> conversionListenerProvider;

  public final Provider<List<String>> blacklistHostsProvider;

  public PartnershipInterceptor_Factory(Provider<ConversionListener> conversionListenerProvider,
      Provider<List<String>> blacklistHostsProvider) {
    this.conversionListenerProvider = conversionListenerProvider;
    this.blacklistHostsProvider = blacklistHostsProvider;
  }

  @Override
  public PartnershipInterceptor get() {
    return newInstance(conversionListenerProvider.get(), blacklistHostsProvider.get());
  }

  public static PartnershipInterceptor_Factory create(
      Provider<ConversionListener> conversionListenerProvider,
      Provider<List<String>> blacklistHostsProvider) {
    return new PartnershipInterceptor_Factory(conversionListenerProvider, blacklistHostsProvider);
  }

  /**
   * Builds the interceptor from ready values without Dagger; get() delegates to this method.
   */
  public static PartnershipInterceptor newInstance(ConversionListener conversionListener,
      List<String> blacklistHosts) {
    return new PartnershipInterceptor(conversionListener, blacklistHosts);
  }
}
