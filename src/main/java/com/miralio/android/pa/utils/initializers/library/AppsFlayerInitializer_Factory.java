/*
 * Supplies AppsFlayerInitializer objects to Dagger from four providers: a Context, the AppConfig,
 * a ConversionListener and a CustomerIdGenerator. create and the constructor only store the
 * providers; get() resolves all four in constructor order on each call and passes them to
 * newInstance, which calls the constructor. The scope annotation carries no scope name, so each
 * get() yields a fresh initializer.
 */
package com.miralio.android.pa.utils.initializers.library;

import android.content.Context;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.analytics.ConversionListener;
import com.miralio.android.pa.appsflyer.CustomerIdGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the type as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppsFlayerInitializer_Factory implements Factory<AppsFlayerInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<ConversionListener> listenerProvider;

  public final Provider<CustomerIdGenerator> generatorProvider;

  public AppsFlayerInitializer_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<ConversionListener> listenerProvider,
      Provider<CustomerIdGenerator> generatorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.listenerProvider = listenerProvider;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public AppsFlayerInitializer get() {
    // Each provider is asked again on every call, so a dependency is shared between initializers
    // only if its own provider reuses it.
    return newInstance(contextProvider.get(), configProvider.get(), listenerProvider.get(), generatorProvider.get());
  }

  public static AppsFlayerInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<ConversionListener> listenerProvider,
      Provider<CustomerIdGenerator> generatorProvider) {
    return new AppsFlayerInitializer_Factory(contextProvider, configProvider, listenerProvider, generatorProvider);
  }

  /**
   * Direct construction path for callers that already hold all four values.
   */
  public static AppsFlayerInitializer newInstance(Context context, AppConfig config,
      ConversionListener listener, CustomerIdGenerator generator) {
    return new AppsFlayerInitializer(context, config, listener, generator);
  }
}
