/*
 * Supplies a TradingEventsUploadCacheDao by handing the module a Context freshly obtained from the
 * provider and passing the module's answer through a non-null check.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.TradingEventsUploadCacheDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton in metadata, yet get() calls tradingEventUploadCacheStorage again on every
 * call, so any single-instance reuse is not done by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_TradingEventUploadCacheStorageFactory implements Factory<TradingEventsUploadCacheDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_TradingEventUploadCacheStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TradingEventsUploadCacheDao get() {
    return tradingEventUploadCacheStorage(module, contextProvider.get());
  }

  public static PersistentModule_TradingEventUploadCacheStorageFactory create(
      PersistentModule module, Provider<Context> contextProvider) {
    return new PersistentModule_TradingEventUploadCacheStorageFactory(module, contextProvider);
  }

  /**
   * Static so the DAO can be built directly from a module and a Context without constructing this
   * factory; a null return becomes a NullPointerException.
   */
  public static TradingEventsUploadCacheDao tradingEventUploadCacheStorage(PersistentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.tradingEventUploadCacheStorage(context));
  }
}
