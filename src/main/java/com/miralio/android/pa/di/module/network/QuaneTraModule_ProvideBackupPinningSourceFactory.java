/*
 * Builds a BackupPinningSource from a Gson instance via QuaneTraModule.provideBackupPinningSource.
 * get() resolves the Gson provider and the static method forwards it, rejecting a null source.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.android.pa.networking.quanetra.source.BackupPinningSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped here: each get() call makes the module build another BackupPinningSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuaneTraModule_ProvideBackupPinningSourceFactory implements Factory<BackupPinningSource> {
  public final QuaneTraModule module;

  public final Provider<Gson> gsonProvider;

  public QuaneTraModule_ProvideBackupPinningSourceFactory(QuaneTraModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackupPinningSource get() {
    // Gson is looked up once per call, so whatever scope the Gson binding has decides whether
    // sources share one instance.
    return provideBackupPinningSource(module, gsonProvider.get());
  }

  public static QuaneTraModule_ProvideBackupPinningSourceFactory create(QuaneTraModule module,
      Provider<Gson> gsonProvider) {
    return new QuaneTraModule_ProvideBackupPinningSourceFactory(module, gsonProvider);
  }

  public static BackupPinningSource provideBackupPinningSource(QuaneTraModule instance,
      Gson gson) {
    // A null return from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupPinningSource(gson));
  }
}
