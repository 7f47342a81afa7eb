/*
 * Gives Dagger a dependency-free way to construct LaligaResourcesImpl. Every call to create
 * returns the single factory kept in InstanceHolder.
 */
package com.miralio.laliga.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaligaResourcesImpl_Factory implements Factory<LaligaResourcesImpl> {
  @Override
  public LaligaResourcesImpl get() {
    // newInstance runs on each call, so two get calls yield two distinct LaligaResourcesImpl
    // objects.
    return newInstance();
  }

  public static LaligaResourcesImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LaligaResourcesImpl newInstance() {
    return new LaligaResourcesImpl();
  }

  public abstract static class InstanceHolder {
    public static final LaligaResourcesImpl_Factory INSTANCE = new LaligaResourcesImpl_Factory();

    public static LaligaResourcesImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
