/*
 * Exposes the module's provideDynamicStateStorage as a KeyValueStorage binding that carries the
 * DynamicStateStorage qualifier and Singleton scope. get() resolves an Android Context and a Gson
 * instance and passes both to the module method. The scope annotation is only metadata: this class
 * creates a new storage on every get(). Keeping a single instance therefore relies on the
 * component caching the result of this factory.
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
 * The qualifier keeps this binding apart from the module's other KeyValueStorage bindings, the
 * general and secrets stores, which share the same type and inputs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.DynamicStateStorage")
@DaggerGenerated
public final class KeyValueStorageModule_ProvideDynamicStateStorageFactory implements Factory<KeyValueStorage> {
  public final KeyValueStorageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public KeyValueStorageModule_ProvideDynamicStateStorageFactory(KeyValueStorageModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public KeyValueStorage get() {
    // Context is resolved before Gson, matching the order of the module method's parameters.
    return provideDynamicStateStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static KeyValueStorageModule_ProvideDynamicStateStorageFactory create(
      KeyValueStorageModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new KeyValueStorageModule_ProvideDynamicStateStorageFactory(module, contextProvider, gsonProvider);
  }

  public static KeyValueStorage provideDynamicStateStorage(KeyValueStorageModule instance,
      Context context, Gson gson) {
    // A null storage from the module throws a NullPointerException here, so injection fails at
    // once rather than later, when the storage is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicStateStorage(context, gson));
  }
}
