/*
 * Dagger factory for EntryUserConfigProviderImpl, built with its no-argument constructor. create
 * returns the one static factory from InstanceHolder, and both get and newInstance yield a new
 * instance per call.
 */
package com.miralio.android.pa.di.feature.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryUserConfigProviderImpl_Factory implements Factory<EntryUserConfigProviderImpl> {
  @Override
  public EntryUserConfigProviderImpl get() {
    return newInstance();
  }

  public static EntryUserConfigProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static path that callers can use without going through the factory object or create.
   */
  public static EntryUserConfigProviderImpl newInstance() {
    return new EntryUserConfigProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final EntryUserConfigProviderImpl_Factory INSTANCE = new EntryUserConfigProviderImpl_Factory();

    public static EntryUserConfigProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
