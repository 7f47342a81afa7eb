/*
 * Builds a NetworkApiErrorMapper by taking Gson from its provider and passing it to
 * UtilsModule.provideApiErrorMapper. No scope and no qualifier are recorded, so the binding is
 * matched by type alone. Each get() resolves Gson and calls the module method anew, giving
 * whatever instance the module returns that time.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.android.pa.api.utils.NetworkApiErrorMapper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideApiErrorMapperFactory implements Factory<NetworkApiErrorMapper> {
  public final UtilsModule module;

  public final Provider<Gson> gsonProvider;

  public UtilsModule_ProvideApiErrorMapperFactory(UtilsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkApiErrorMapper get() {
    // Gson is requested only here, not in the constructor, so building the factory does not
    // resolve it.
    return provideApiErrorMapper(module, gsonProvider.get());
  }

  public static UtilsModule_ProvideApiErrorMapperFactory create(UtilsModule module,
      Provider<Gson> gsonProvider) {
    return new UtilsModule_ProvideApiErrorMapperFactory(module, gsonProvider);
  }

  public static NetworkApiErrorMapper provideApiErrorMapper(UtilsModule instance, Gson gson) {
    // A null mapper from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiErrorMapper(gson));
  }
}
