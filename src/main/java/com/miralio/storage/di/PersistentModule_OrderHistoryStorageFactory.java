/*
 * Provides an OrderHistoryDao by combining the held module with a Context pulled from its provider
 * and checking that the module's answer is not null.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.OrderHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_OrderHistoryStorageFactory implements Factory<OrderHistoryDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_OrderHistoryStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * This method keeps nothing between calls, so each call reaches orderHistoryStorage on the
   * module anew and returns whatever the module returns that time.
   */
  @Override
  public OrderHistoryDao get() {
    return orderHistoryStorage(module, contextProvider.get());
  }

  public static PersistentModule_OrderHistoryStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    // The static creator and the public constructor are interchangeable; both just store the two
    // references without validating them.
    return new PersistentModule_OrderHistoryStorageFactory(module, contextProvider);
  }

  public static OrderHistoryDao orderHistoryStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.orderHistoryStorage(context));
  }
}
