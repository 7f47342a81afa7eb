/*
 * Builds a PartnerCookiesProviderImpl by passing a ConversionListener, read from its provider, to
 * the class's constructor. The scope and qualifier metadata are empty and nothing is cached here,
 * so each get makes a new instance with whatever listener the provider returns at that moment.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.android.pa.analytics.ConversionListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerCookiesProviderImpl_Factory implements Factory<PartnerCookiesProviderImpl> {
  public final Provider<ConversionListener> listenerProvider;

  public PartnerCookiesProviderImpl_Factory(Provider<ConversionListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PartnerCookiesProviderImpl get() {
    return newInstance(listenerProvider.get());
  }

  public static PartnerCookiesProviderImpl_Factory create(
      Provider<ConversionListener> listenerProvider) {
    return new PartnerCookiesProviderImpl_Factory(listenerProvider);
  }

  /**
   * Lets callers construct the class directly with a listener they already hold.
   */
  public static PartnerCookiesProviderImpl newInstance(ConversionListener listener) {
    return new PartnerCookiesProviderImpl(listener);
  }
}
