/*
 * Supplies SentryInitializer objects to Dagger, pairing a Context with a ZaltaRo value and a
 * NoOpSslFactory taken from three providers. create and the public constructor only store the
 * providers, so nothing is resolved until get() runs; get() then resolves them in constructor
 * order and passes them to newInstance.
 */
package com.miralio.android.pa.utils.initializers.library;

import android.content.Context;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.network.api.NoOpSslFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name here, so this factory builds a new SentryInitializer each time it is asked.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryInitializer_Factory implements Factory<SentryInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<ZaltaRo> variantProvider;

  public final Provider<NoOpSslFactory> sslFactoryProvider;

  public SentryInitializer_Factory(Provider<Context> contextProvider,
      Provider<ZaltaRo> variantProvider, Provider<NoOpSslFactory> sslFactoryProvider) {
    this.contextProvider = contextProvider;
    this.variantProvider = variantProvider;
    this.sslFactoryProvider = sslFactoryProvider;
  }

  @Override
  public SentryInitializer get() {
    return newInstance(contextProvider.get(), variantProvider.get(), sslFactoryProvider.get());
  }

  public static SentryInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ZaltaRo> variantProvider, Provider<NoOpSslFactory> sslFactoryProvider) {
    return new SentryInitializer_Factory(contextProvider, variantProvider, sslFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three values.
   */
  public static SentryInitializer newInstance(Context context, ZaltaRo variant,
      NoOpSslFactory sslFactory) {
    return new SentryInitializer(context, variant, sslFactory);
  }
}
