/*
 * Provides a TradingEventsDao: the held module's tradingEventStorage is called with a Context
 * taken from the provider, and the result is checked for null before it is returned.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.TradingEventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_TradingEventStorageFactory implements Factory<TradingEventsDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_TradingEventStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The work runs on every call; this class holds only the module and the provider and keeps no
   * TradingEventsDao between calls.
   */
  @Override
  public TradingEventsDao get() {
    return tradingEventStorage(module, contextProvider.get());
  }

  /**
   * Equivalent to the constructor; neither argument is checked for null, so a null shows up only
   * once get() runs.
   */
  public static PersistentModule_TradingEventStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_TradingEventStorageFactory(module, contextProvider);
  }

  public static TradingEventsDao tradingEventStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.tradingEventStorage(context));
  }
}
