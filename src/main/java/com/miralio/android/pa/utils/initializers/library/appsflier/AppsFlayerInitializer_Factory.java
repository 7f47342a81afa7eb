/*
 * Assembles AppsFlayerInitializer from five dependencies: an Android Context, the AppConfig, a
 * ConversionListener, a CustomerIdGenerator and the BuildConfig. The factory stores one provider
 * per dependency and resolves none of them up front. get() fetches all five, left to right in that
 * order, and passes them to newInstance, which calls the constructor in the same order. The
 * fields, the constructor, create() and newInstance all share that parameter order, so adding or
 * reordering a dependency means changing all of them together.
 */
package com.miralio.android.pa.utils.initializers.library.appsflier;

import android.content.Context;

import com.miralio.android.pa.analytics.ConversionListener;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppsFlayerInitializer_Factory implements Factory<AppsFlayerInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<ConversionListener> listenerProvider;

  public final Provider<CustomerIdGenerator> generatorProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public AppsFlayerInitializer_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<ConversionListener> listenerProvider,
      Provider<CustomerIdGenerator> generatorProvider,
      Provider<BuildConfig> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.listenerProvider = listenerProvider;
    this.generatorProvider = generatorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AppsFlayerInitializer get() {
    // If any provider throws, the exception propagates and no initializer is built; values already
    // obtained from earlier providers in the list are simply discarded.
    return newInstance(contextProvider.get(), configProvider.get(), listenerProvider.get(), generatorProvider.get(), buildConfigProvider.get());
  }

  public static AppsFlayerInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<ConversionListener> listenerProvider,
      Provider<CustomerIdGenerator> generatorProvider,
      Provider<BuildConfig> buildConfigProvider) {
    return new AppsFlayerInitializer_Factory(contextProvider, configProvider, listenerProvider, generatorProvider, buildConfigProvider);
  }

  public static AppsFlayerInitializer newInstance(Context context, AppConfig config,
      ConversionListener listener, CustomerIdGenerator generator, BuildConfig buildConfig) {
    // Takes already-resolved values, so it does no lookup and can be called directly by code that
    // builds the initializer by hand.
    return new AppsFlayerInitializer(context, config, listener, generator, buildConfig);
  }
}
