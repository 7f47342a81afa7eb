/*
 * Supplies RefreshDataServiceRepositoryImpl objects through a stateless factory whose single
 * shared copy lives in InstanceHolder; create() returns that copy, and get() builds a new
 * repository with the no-argument constructor.
 */
package com.miralio.android.pa.service.refresh;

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
public final class RefreshDataServiceRepositoryImpl_Factory implements Factory<RefreshDataServiceRepositoryImpl> {
  @Override
  public RefreshDataServiceRepositoryImpl get() {
    return newInstance();
  }

  public static RefreshDataServiceRepositoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static RefreshDataServiceRepositoryImpl newInstance() {
    return new RefreshDataServiceRepositoryImpl();
  }

  // The JVM initialises INSTANCE once, when this holder is first used, so every create() call
  // returns the same factory, which has no fields to share.
  public abstract static class InstanceHolder {
    public static final RefreshDataServiceRepositoryImpl_Factory INSTANCE = new RefreshDataServiceRepositoryImpl_Factory();

    public static RefreshDataServiceRepositoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
