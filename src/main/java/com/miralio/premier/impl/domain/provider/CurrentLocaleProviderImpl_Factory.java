/*
 * Dagger factory for CurrentLocaleProviderImpl. The class needs no dependencies, so get() calls
 * the no-argument constructor and returns a new object each time.
 */
package com.miralio.premier.impl.domain.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentLocaleProviderImpl_Factory implements Factory<CurrentLocaleProviderImpl> {
  @Override
  public CurrentLocaleProviderImpl get() {
    return newInstance();
  }

  public static CurrentLocaleProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CurrentLocaleProviderImpl newInstance() {
    return new CurrentLocaleProviderImpl();
  }

  /**
   * Holds the one shared factory. create() returns INSTANCE instead of allocating, because a
   * factory without fields has nothing to vary between callers.
   */
  public abstract static class InstanceHolder {
    public static final CurrentLocaleProviderImpl_Factory INSTANCE = new CurrentLocaleProviderImpl_Factory();

    public static CurrentLocaleProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
