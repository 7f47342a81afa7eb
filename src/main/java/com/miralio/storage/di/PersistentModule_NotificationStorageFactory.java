/*
 * Builds a NotificationDao on demand: get() resolves the Context provider at call time, then the
 * static notificationStorage helper asks the module for the DAO and refuses a null.
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_NotificationStorageFactory implements Factory<NotificationDao> {
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_NotificationStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDao get() {
    // The Context provider is invoked here on each call, not in the constructor, so building the
    // factory performs no lookup.
    return notificationStorage(module, contextProvider.get());
  }

  public static PersistentModule_NotificationStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_NotificationStorageFactory(module, contextProvider);
  }

  public static NotificationDao notificationStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.notificationStorage(context));
  }
}
