/*
 * Builds a PartnershipInterceptor from two providers, one for partner cookies and one for a list
 * of host strings, and resolves both afresh on every get() call. The qualifier recorded on the
 * class applies to the host-string list.
 */
package com.miralio.commons.network.impl.interceptor.partner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.BlacklistHosts")
@DaggerGenerated
public final class PartnershipInterceptor_Factory implements Factory<PartnershipInterceptor> {
  /**
   * This provider is resolved before the host list in get(). The factory never keeps the value it
   * returns.
   */
  public final Provider<PartnerCookiesProvider> cookiesProvider;

  public final Provider<List<String>> blacklistHostsProvider;

  public PartnershipInterceptor_Factory(
      Provider<PartnerCookiesProvider> cookiesProvider,
      Provider<List<String>> blacklistHostsProvider) {
    this.cookiesProvider = cookiesProvider;
    this.blacklistHostsProvider = blacklistHostsProvider;
  }

  @Override
  public PartnershipInterceptor get() {
    // Each call creates a new interceptor, so results share something only when the providers
    // themselves return shared objects.
    return newInstance(cookiesProvider.get(), blacklistHostsProvider.get());
  }

  public static PartnershipInterceptor_Factory create(
      Provider<PartnerCookiesProvider> cookiesProvider,
      Provider<List<String>> blacklistHostsProvider) {
    return new PartnershipInterceptor_Factory(cookiesProvider, blacklistHostsProvider);
  }

  /**
   * Takes values that are already resolved and does no null checks, so the arguments reach the
   * constructor exactly as given.
   */
  public static PartnershipInterceptor newInstance(PartnerCookiesProvider cookiesProvider,
      List<String> blacklistHosts) {
    return new PartnershipInterceptor(cookiesProvider, blacklistHosts);
  }
}
