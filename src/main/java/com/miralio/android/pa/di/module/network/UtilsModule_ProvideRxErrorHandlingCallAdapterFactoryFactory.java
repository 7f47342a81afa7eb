/*
 * Supplies RxErrorHandlingCallAdapterFactory by passing a Gson from gsonProvider to
 * UtilsModule.provideRxErrorHandlingCallAdapterFactory. It depends on the same Gson type that the
 * converter factory binding uses. get() pulls the Gson and then delegates to the static method.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.pa.data.datasource.network.api.adapter.RxErrorHandlingCallAdapterFactory;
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
public final class UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory implements Factory<RxErrorHandlingCallAdapterFactory> {
  public final UtilsModule module;

  public final Provider<Gson> gsonProvider;

  public UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory(UtilsModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxErrorHandlingCallAdapterFactory get() {
    // The Gson is fetched before the module is called, so a failure while building Gson surfaces
    // here rather than inside the module method.
    return provideRxErrorHandlingCallAdapterFactory(module, gsonProvider.get());
  }

  public static UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory create(
      UtilsModule module, Provider<Gson> gsonProvider) {
    return new UtilsModule_ProvideRxErrorHandlingCallAdapterFactoryFactory(module, gsonProvider);
  }

  public static RxErrorHandlingCallAdapterFactory provideRxErrorHandlingCallAdapterFactory(
      UtilsModule module, Gson gson) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRxErrorHandlingCallAdapterFactory(gson));
  }
}
