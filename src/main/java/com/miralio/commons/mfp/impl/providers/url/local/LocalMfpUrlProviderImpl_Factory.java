/*
 * Supplies LocalMfpUrlProviderImpl objects without dependencies: get calls newInstance, so every
 * get returns a new object, while create returns one shared factory.
 */
package com.miralio.commons.mfp.impl.providers.url.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalMfpUrlProviderImpl_Factory implements Factory<LocalMfpUrlProviderImpl> {
  @Override
  public LocalMfpUrlProviderImpl get() {
    return newInstance();
  }

  public static LocalMfpUrlProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LocalMfpUrlProviderImpl newInstance() {
    return new LocalMfpUrlProviderImpl();
  }

  /**
   * Holds the single stateless INSTANCE, built on first initialization of this nested class, which
   * getInstance returns unchanged to every caller.
   */
  public abstract static class InstanceHolder {
    public static final LocalMfpUrlProviderImpl_Factory INSTANCE = new LocalMfpUrlProviderImpl_Factory();

    public static LocalMfpUrlProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
