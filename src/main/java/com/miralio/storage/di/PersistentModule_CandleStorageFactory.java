/*
 * Supplies a CandleDao for dependency injection: get() fetches a Context from the held provider
 * and passes it, with the module, to the static candleStorage helper, which calls the module's
 * provides method and rejects a null result.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.CandleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() itself calls the module again on every call and
 * keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_CandleStorageFactory implements Factory<CandleDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_CandleStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CandleDao get() {
    return candleStorage(module, contextProvider.get());
  }

  public static PersistentModule_CandleStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_CandleStorageFactory(module, contextProvider);
  }

  public static CandleDao candleStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.candleStorage(context));
  }
}
