/*
 * Supplies a PreferredInstrumentsDao by resolving a Context from the provider on each get() and
 * asking the module's recentPreferredInstrumentsStorage for the DAO, refusing a null result.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.PreferredInstrumentsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the sibling factories here, this scope metadata names no scope, so the binding is
 * unscoped, and because get() also stores nothing, each injection calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_RecentPreferredInstrumentsStorageFactory implements Factory<PreferredInstrumentsDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_RecentPreferredInstrumentsStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferredInstrumentsDao get() {
    return recentPreferredInstrumentsStorage(module, contextProvider.get());
  }

  public static PersistentModule_RecentPreferredInstrumentsStorageFactory create(
      PersistentModule module, Provider<Context> contextProvider) {
    return new PersistentModule_RecentPreferredInstrumentsStorageFactory(module, contextProvider);
  }

  public static PreferredInstrumentsDao recentPreferredInstrumentsStorage(PersistentModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.recentPreferredInstrumentsStorage(context));
  }
}
