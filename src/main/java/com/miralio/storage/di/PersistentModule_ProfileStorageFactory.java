/*
 * Produces a ProfileDao for injection by calling the module's profileStorage with a Context
 * resolved from the provider on every get().
 */
package com.miralio.storage.di;

import android.content.Context;

import com.miralio.storage.dao.ProfileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentModule_ProfileStorageFactory implements Factory<ProfileDao> {
  /**
   * Every get() invokes profileStorage on this one stored module object.
   */
  public final PersistentModule module;

  public final Provider<Context> contextProvider;

  public PersistentModule_ProfileStorageFactory(PersistentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileDao get() {
    return profileStorage(module, contextProvider.get());
  }

  public static PersistentModule_ProfileStorageFactory create(PersistentModule module,
      Provider<Context> contextProvider) {
    return new PersistentModule_ProfileStorageFactory(module, contextProvider);
  }

  /**
   * A null ProfileDao from the module is turned into a NullPointerException here rather than
   * passed on.
   */
  public static ProfileDao profileStorage(PersistentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.profileStorage(context));
  }
}
