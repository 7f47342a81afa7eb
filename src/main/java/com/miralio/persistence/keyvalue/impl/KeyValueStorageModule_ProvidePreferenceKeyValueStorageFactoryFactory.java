/*
 * Supplies the PreferenceKeyValueStorageFactory that the module builds from a Context and a Gson.
 * Unlike the KeyValueStorage factories in this package, the binding has no qualifier, because it
 * is the only one of its type. It is still marked Singleton. get() resolves both inputs and calls
 * the module method again on every call, so a single shared instance depends on the caller caching
 * this factory's result.
 */
package com.miralio.persistence.keyvalue.impl;

import android.content.Context;

import com.miralio.persistance.keyvalue.PreferenceKeyValueStorageFactory;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata records that this binding is matched by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KeyValueStorageModule_ProvidePreferenceKeyValueStorageFactoryFactory implements Factory<PreferenceKeyValueStorageFactory> {
  public final KeyValueStorageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public KeyValueStorageModule_ProvidePreferenceKeyValueStorageFactoryFactory(
      KeyValueStorageModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceKeyValueStorageFactory get() {
    // Both providers are queried on each call, in the order the module method declares its
    // parameters.
    return providePreferenceKeyValueStorageFactory(module, contextProvider.get(), gsonProvider.get());
  }

  public static KeyValueStorageModule_ProvidePreferenceKeyValueStorageFactoryFactory create(
      KeyValueStorageModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new KeyValueStorageModule_ProvidePreferenceKeyValueStorageFactoryFactory(module, contextProvider, gsonProvider);
  }

  public static PreferenceKeyValueStorageFactory providePreferenceKeyValueStorageFactory(
      KeyValueStorageModule instance, Context context, Gson gson) {
    // A null from the module throws a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceKeyValueStorageFactory(context, gson));
  }
}
