/*
 * Supplies AppTalsecLibraryInitializer instances by wrapping a provider of the library's own
 * TalsecLibraryInitializer; get() resolves that dependency and passes it through newInstance to
 * the constructor.
 */
package com.miralio.android.pa.utils.initializers.library;

import com.miralio.talsec.api.TalsecLibraryInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTalsecLibraryInitializer_Factory implements Factory<AppTalsecLibraryInitializer> {
  public final Provider<TalsecLibraryInitializer> initializerProvider;

  public AppTalsecLibraryInitializer_Factory(
      Provider<TalsecLibraryInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public AppTalsecLibraryInitializer get() {
    // Nothing is cached here, so every call builds a new wrapper around whatever the provider
    // returns.
    return newInstance(initializerProvider.get());
  }

  public static AppTalsecLibraryInitializer_Factory create(
      Provider<TalsecLibraryInitializer> initializerProvider) {
    return new AppTalsecLibraryInitializer_Factory(initializerProvider);
  }

  /**
   * Static, so callers that already hold the dependency can build the object without a factory or
   * provider.
   */
  public static AppTalsecLibraryInitializer newInstance(TalsecLibraryInitializer initializer) {
    return new AppTalsecLibraryInitializer(initializer);
  }
}
