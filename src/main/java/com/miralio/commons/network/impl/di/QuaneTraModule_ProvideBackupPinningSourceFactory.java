/*
 * Produces the BackupPinningSource by passing a Gson instance and BuildConfig to
 * QuaneTraModule.provideBackupPinningSource. The constructor or create() stores the providers;
 * get() resolves both, Gson first, and calls the module through the static helper, which rejects
 * null. The binding is unscoped, so every get() reaches the module again.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.network.impl.quanetra.source.BackupPinningSource;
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
public final class QuaneTraModule_ProvideBackupPinningSourceFactory implements Factory<BackupPinningSource> {
  /**
   * QuaneTraModule instance whose provideBackupPinningSource builds the source.
   */
  public final QuaneTraModule module;

  /**
   * Gson is handed to the module as is; this factory does not use it.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public QuaneTraModule_ProvideBackupPinningSourceFactory(QuaneTraModule module,
      Provider<Gson> gsonProvider, Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public BackupPinningSource get() {
    // Gson is resolved before BuildConfig; if the Gson provider throws, BuildConfig is never
    // requested.
    return provideBackupPinningSource(module, gsonProvider.get(), buildConfigProvider.get());
  }

  public static QuaneTraModule_ProvideBackupPinningSourceFactory create(QuaneTraModule module,
      Provider<Gson> gsonProvider, Provider<BuildConfig> buildConfigProvider) {
    // Static equivalent of the constructor.
    return new QuaneTraModule_ProvideBackupPinningSourceFactory(module, gsonProvider, buildConfigProvider);
  }

  public static BackupPinningSource provideBackupPinningSource(QuaneTraModule instance,
      Gson gson, BuildConfig buildConfig) {
    // Turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupPinningSource(gson, buildConfig));
  }
}
