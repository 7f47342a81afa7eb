/*
 * Produces PushLibraryInitializer objects that need the TraderApp application instance and a
 * PushModuleInitializer. Both come from providers stored at construction time and are resolved
 * only inside get().
 */
package com.miralio.android.pa.utils.initializers.library;

import com.miralio.android.pa.TraderApp;
import com.miralio.commons.push.impl.initializer.PushModuleInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushLibraryInitializer_Factory implements Factory<PushLibraryInitializer> {
  /**
   * Holding the provider rather than the TraderApp object itself defers resolution to each get()
   * call.
   */
  public final Provider<TraderApp> appProvider;

  public final Provider<PushModuleInitializer> initializerProvider;

  public PushLibraryInitializer_Factory(Provider<TraderApp> appProvider,
      Provider<PushModuleInitializer> initializerProvider) {
    this.appProvider = appProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PushLibraryInitializer get() {
    // Each call resolves the application first, then the module initializer, and returns a new
    // PushLibraryInitializer.
    return newInstance(appProvider.get(), initializerProvider.get());
  }

  public static PushLibraryInitializer_Factory create(Provider<TraderApp> appProvider,
      Provider<PushModuleInitializer> initializerProvider) {
    return new PushLibraryInitializer_Factory(appProvider, initializerProvider);
  }

  public static PushLibraryInitializer newInstance(TraderApp app,
      PushModuleInitializer initializer) {
    return new PushLibraryInitializer(app, initializer);
  }
}
