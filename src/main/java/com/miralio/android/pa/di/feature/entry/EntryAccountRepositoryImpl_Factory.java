/*
 * Dagger factory for EntryAccountRepositoryImpl, which needs no dependencies. get delegates to
 * newInstance, which calls the no-argument constructor, so each call yields a fresh repository
 * object.
 */
package com.miralio.android.pa.di.feature.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryAccountRepositoryImpl_Factory implements Factory<EntryAccountRepositoryImpl> {
  @Override
  public EntryAccountRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the single static factory instead of allocating one; this factory has no fields, so
   * one instance can be shared.
   */
  public static EntryAccountRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EntryAccountRepositoryImpl newInstance() {
    return new EntryAccountRepositoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final EntryAccountRepositoryImpl_Factory INSTANCE = new EntryAccountRepositoryImpl_Factory();

    public static EntryAccountRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
