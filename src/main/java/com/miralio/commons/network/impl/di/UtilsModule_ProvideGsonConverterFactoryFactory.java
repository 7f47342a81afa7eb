/*
 * Turns UtilsModule's converter-factory method into a Provider of GsonConverterFactory, fed by a
 * Provider of Gson. Each get() first resolves a Gson, then passes it to the module; whether that
 * Gson is shared between calls depends on the Gson provider, not on this class.
 */
package com.miralio.commons.network.impl.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final UtilsModule module;

  // Source of the Gson handed to the module, resolved anew on every get().
  public final Provider<Gson> gsonProvider;

  public UtilsModule_ProvideGsonConverterFactoryFactory(UtilsModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static UtilsModule_ProvideGsonConverterFactoryFactory create(UtilsModule module,
      Provider<Gson> gsonProvider) {
    return new UtilsModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(UtilsModule instance,
      Gson gson) {
    // Fails with NullPointerException if the module returns null instead of a converter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
