/*
 * Builds TalsecCryptogramProviderImpl, which takes no dependencies, so a single shared factory
 * object serves every create() call. get() and newInstance() still construct a fresh provider
 * object on each call.
 */
package com.miralio.features.talsec.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalsecCryptogramProviderImpl_Factory implements Factory<TalsecCryptogramProviderImpl> {
  @Override
  public TalsecCryptogramProviderImpl get() {
    return newInstance();
  }

  public static TalsecCryptogramProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TalsecCryptogramProviderImpl newInstance() {
    return new TalsecCryptogramProviderImpl();
  }

  /**
   * Abstract so it cannot be instantiated; the JVM builds INSTANCE once, when the holder is first
   * used.
   */
  public abstract static class InstanceHolder {
    public static final TalsecCryptogramProviderImpl_Factory INSTANCE = new TalsecCryptogramProviderImpl_Factory();

    public static TalsecCryptogramProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
