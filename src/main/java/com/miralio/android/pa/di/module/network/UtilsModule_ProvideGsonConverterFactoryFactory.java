/*
 * Supplies the GsonConverterFactory binding by handing a Gson from gsonProvider to
 * UtilsModule.provideGsonConverterFactory. get() delegates to the static
 * provideGsonConverterFactory, which a caller already holding a Gson can also call directly.
 */
package com.miralio.android.pa.di.module.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final UtilsModule module;

  public final Provider<Gson> gsonProvider;

  public UtilsModule_ProvideGsonConverterFactoryFactory(UtilsModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // gsonProvider.get() runs on every get(), so whether the Gson is shared depends on that
    // provider, not on this class.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static UtilsModule_ProvideGsonConverterFactoryFactory create(UtilsModule module,
      Provider<Gson> gsonProvider) {
    return new UtilsModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(UtilsModule module, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(module.provideGsonConverterFactory(gson));
  }
}
