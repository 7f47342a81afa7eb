/*
 * Supplies the KeyStore created by ApplicationModule.provideKeyStore from a BuildConfig taken from
 * its provider, and throws NullPointerException if the module returns null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.pa.data.datasource.secrets.KeyStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This class holds no KeyStore, so each get()
 * resolves the config and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideKeyStoreFactory implements Factory<KeyStore> {
  public final ApplicationModule module;

  public final Provider<BuildConfig> configProvider;

  public ApplicationModule_ProvideKeyStoreFactory(ApplicationModule module,
      Provider<BuildConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public KeyStore get() {
    return provideKeyStore(module, configProvider.get());
  }

  public static ApplicationModule_ProvideKeyStoreFactory create(ApplicationModule module,
      Provider<BuildConfig> configProvider) {
    return new ApplicationModule_ProvideKeyStoreFactory(module, configProvider);
  }

  /**
   * Static path for callers that already hold a BuildConfig; the null check matches the one
   * reached through get().
   */
  public static KeyStore provideKeyStore(ApplicationModule instance, BuildConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyStore(config));
  }
}
