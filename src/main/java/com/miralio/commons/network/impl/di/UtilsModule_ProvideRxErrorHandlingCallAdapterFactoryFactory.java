/*
 * Builds the RxErrorHandlingCallAdapterFactory through UtilsModule, giving it a Gson and a
 * NetworkApiErrorMapper taken from two providers. The instance get() resolves both, Gson first,
 * then delegates to the static helper, which calls the module and rejects a null result. The class
 * stores only the module and the two providers and asks the module for a result on every call.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.android.pa.api.utils.NetworkApiErrorMapper;
import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory;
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
public final class UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory implements Factory<RxErrorHandlingCallAdapterFactory> {
  public final UtilsModule module;

  public final Provider<Gson> gsonProvider;

  // Supplies the NetworkApiErrorMapper argument; it is resolved on every get(), right after the
  // Gson provider.
  public final Provider<NetworkApiErrorMapper> errorMapperProvider;

  public UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory(UtilsModule module,
      Provider<Gson> gsonProvider, Provider<NetworkApiErrorMapper> errorMapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public RxErrorHandlingCallAdapterFactory get() {
    return provideRxErrorHandlingCallAdapterFactory(module, gsonProvider.get(), errorMapperProvider.get());
  }

  public static UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory create(
      UtilsModule module, Provider<Gson> gsonProvider,
      Provider<NetworkApiErrorMapper> errorMapperProvider) {
    return new UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory(module, gsonProvider, errorMapperProvider);
  }

  // The argument order gson, errorMapper matches the module method; a null from the module raises
  // NullPointerException.
  public static RxErrorHandlingCallAdapterFactory provideRxErrorHandlingCallAdapterFactory(
      UtilsModule instance, Gson gson, NetworkApiErrorMapper errorMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxErrorHandlingCallAdapterFactory(gson, errorMapper));
  }
}
