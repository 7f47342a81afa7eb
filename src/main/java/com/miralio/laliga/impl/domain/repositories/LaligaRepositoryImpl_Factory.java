/*
 * Creates LaligaRepositoryImpl objects for Dagger without any dependencies, and hands out one
 * shared factory object kept in a nested holder.
 */
package com.miralio.laliga.impl.domain.repositories;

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
public final class LaligaRepositoryImpl_Factory implements Factory<LaligaRepositoryImpl> {
  @Override
  public LaligaRepositoryImpl get() {
    // No scope is recorded, so every get returns a new LaligaRepositoryImpl rather than a cached
    // one.
    return newInstance();
  }

  public static LaligaRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LaligaRepositoryImpl newInstance() {
    return new LaligaRepositoryImpl();
  }

  // Loaded lazily, so INSTANCE exists only after create is first called.
  public abstract static class InstanceHolder {
    public static final LaligaRepositoryImpl_Factory INSTANCE = new LaligaRepositoryImpl_Factory();

    public static LaligaRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
