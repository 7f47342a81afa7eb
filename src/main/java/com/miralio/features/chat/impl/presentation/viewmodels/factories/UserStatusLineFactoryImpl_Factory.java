/*
 * Supplies UserStatusLineFactoryImpl objects, which need no dependencies. create() hands out one
 * shared factory held by InstanceHolder, and every get() on it calls newInstance(), so each
 * request yields a fresh object.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserStatusLineFactoryImpl_Factory implements Factory<UserStatusLineFactoryImpl> {
  @Override
  public UserStatusLineFactoryImpl get() {
    return newInstance();
  }

  public static UserStatusLineFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserStatusLineFactoryImpl newInstance() {
    return new UserStatusLineFactoryImpl();
  }

  /**
   * The holder's static field is set when the holder class is first initialized, so the shared
   * factory is built on the first create() call.
   */
  public abstract static class InstanceHolder {
    public static final UserStatusLineFactoryImpl_Factory INSTANCE = new UserStatusLineFactoryImpl_Factory();

    public static UserStatusLineFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
