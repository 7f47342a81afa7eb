/*
 * Creates RefreshAccountRepositoryImpl, which takes no dependencies. Because the factory holds no
 * state, one shared factory instance is exposed through InstanceHolder, and each get() still
 * constructs a new repository.
 */
package com.miralio.android.pa.di.feature.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshAccountRepositoryImpl_Factory implements Factory<RefreshAccountRepositoryImpl> {
  @Override
  public RefreshAccountRepositoryImpl get() {
    return newInstance();
  }

  /**
   * This returns the shared holder instance instead of allocating a new factory, which is possible
   * because the factory has no fields.
   */
  public static RefreshAccountRepositoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static RefreshAccountRepositoryImpl newInstance() {
    return new RefreshAccountRepositoryImpl();
  }

  /**
   * The nested holder class sets INSTANCE when it is initialized, which the JVM does on first
   * access, so the factory object is created only when create() is first called.
   */
  public abstract static class InstanceHolder {
    public static final RefreshAccountRepositoryImpl_Factory INSTANCE = new RefreshAccountRepositoryImpl_Factory();

    public static RefreshAccountRepositoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
