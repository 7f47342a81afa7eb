/*
 * Binds the module's provideSecretsStorage as the KeyValueStorage marked with the SecretsStorage
 * qualifier and Singleton scope. It takes the same Context and Gson as the other storage factories
 * and differs only in the module method it calls. Each get() runs that method again, so the
 * component has to cache the result for the singleton to hold.
 */
package com.miralio.persistence.keyvalue.impl;

import android.content.Context;

import com.miralio.persistance.keyvalue.KeyValueStorage;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The SecretsStorage qualifier is what an injection site must name to receive this store rather
 * than the general or dynamic-state one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.SecretsStorage")
@DaggerGenerated
public final class KeyValueStorageModule_ProvideSecretsStorageFactory implements Factory<KeyValueStorage> {
  public final KeyValueStorageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public KeyValueStorageModule_ProvideSecretsStorageFactory(KeyValueStorageModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public KeyValueStorage get() {
    // Resolving Context and Gson here means both bindings must be present in the graph whenever
    // this storage is requested.
    return provideSecretsStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static KeyValueStorageModule_ProvideSecretsStorageFactory create(
      KeyValueStorageModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new KeyValueStorageModule_ProvideSecretsStorageFactory(module, contextProvider, gsonProvider);
  }

  public static KeyValueStorage provideSecretsStorage(KeyValueStorageModule instance,
      Context context, Gson gson) {
    // A null storage causes an immediate NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideSecretsStorage(context, gson));
  }
}
