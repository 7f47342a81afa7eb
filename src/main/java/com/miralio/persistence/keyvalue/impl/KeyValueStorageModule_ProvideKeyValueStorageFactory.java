/*
 * Binds the module's provideKeyValueStorage under the GeneralStorage qualifier and Singleton
 * scope, and builds the store from a Context and a Gson resolved on each get(). It has the same
 * structure as the dynamic-state and secrets factories. Only the module method and the qualifier
 * differ, and the qualifier is what lets an injection site choose this general store over the
 * others.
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
 * Without a distinct qualifier, three KeyValueStorage bindings of the same type would clash in the
 * graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class KeyValueStorageModule_ProvideKeyValueStorageFactory implements Factory<KeyValueStorage> {
  public final KeyValueStorageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public KeyValueStorageModule_ProvideKeyValueStorageFactory(KeyValueStorageModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public KeyValueStorage get() {
    // A new storage is produced on each call. The single instance the Singleton scope implies
    // exists only if the caller caches it.
    return provideKeyValueStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static KeyValueStorageModule_ProvideKeyValueStorageFactory create(
      KeyValueStorageModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new KeyValueStorageModule_ProvideKeyValueStorageFactory(module, contextProvider, gsonProvider);
  }

  public static KeyValueStorage provideKeyValueStorage(KeyValueStorageModule instance,
      Context context, Gson gson) {
    // The non-null check turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStorage(context, gson));
  }
}
