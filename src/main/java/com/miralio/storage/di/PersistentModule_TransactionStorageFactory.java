/*
 * Produces an InvoiceDao through the module's transactionStorage method: get() resolves a Context
 * from the provider, and the static helper asks the module for the DAO and rejects null.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.InvoiceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_TransactionStorageFactory implements Factory<InvoiceDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_TransactionStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceDao get() {
    // The Context lookup happens here on each call, not in the constructor, so creating the
    // factory triggers no provider call.
    return transactionStorage(module, contextProvider.get());
  }

  public static PersistentModule_TransactionStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_TransactionStorageFactory(module, contextProvider);
  }

  /**
   * A null InvoiceDao from the module triggers a NullPointerException instead of being returned.
   */
  public static InvoiceDao transactionStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.transactionStorage(context));
  }
}
