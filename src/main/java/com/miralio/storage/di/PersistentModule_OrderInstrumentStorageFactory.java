/*
 * Supplies an InstrumentDao: get() takes a Context from the provider, and the static
 * orderInstrumentStorage helper forwards it to the module's method of the same name, throwing if
 * that method returns null.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.InstrumentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_OrderInstrumentStorageFactory implements Factory<InstrumentDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_OrderInstrumentStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstrumentDao get() {
    return orderInstrumentStorage(module, contextProvider.get());
  }

  public static PersistentModule_OrderInstrumentStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_OrderInstrumentStorageFactory(module, contextProvider);
  }

  /**
   * The null check uses checkNotNullFromProvides, so a null from the module surfaces as a
   * NullPointerException at injection time rather than later, at the first DAO call.
   */
  public static InstrumentDao orderInstrumentStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.orderInstrumentStorage(context));
  }
}
