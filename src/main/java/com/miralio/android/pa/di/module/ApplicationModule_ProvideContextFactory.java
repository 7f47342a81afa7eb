/*
 * Exposes the TraderApp as a Context by passing it to ApplicationModule.provideContext. It takes
 * the app from its provider on each call and throws NullPointerException if the result is null.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import com.miralio.android.pa.TraderApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded; each get() fetches the app and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public final Provider<TraderApp> appProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<TraderApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<TraderApp> appProvider) {
    return new ApplicationModule_ProvideContextFactory(module, appProvider);
  }

  /**
   * Static path for callers that already hold the TraderApp.
   */
  public static Context provideContext(ApplicationModule instance, TraderApp app) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
