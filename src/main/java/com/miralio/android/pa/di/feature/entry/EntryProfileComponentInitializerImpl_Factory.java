/*
 * Dagger factory for EntryProfileComponentInitializerImpl, which has no injected dependencies. A
 * single shared factory is exposed through create, and get builds a new initializer each time via
 * newInstance.
 */
package com.miralio.android.pa.di.feature.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryProfileComponentInitializerImpl_Factory implements Factory<EntryProfileComponentInitializerImpl> {
  @Override
  public EntryProfileComponentInitializerImpl get() {
    return newInstance();
  }

  public static EntryProfileComponentInitializerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EntryProfileComponentInitializerImpl newInstance() {
    return new EntryProfileComponentInitializerImpl();
  }

  /**
   * Declared abstract so it is never instantiated; it exists only to hold the shared factory in a
   * lazily initialized static field.
   */
  public abstract static class InstanceHolder {
    public static final EntryProfileComponentInitializerImpl_Factory INSTANCE = new EntryProfileComponentInitializerImpl_Factory();

    public static EntryProfileComponentInitializerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
