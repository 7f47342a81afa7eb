/*
 * Makes TalsecCryptogramProviderImpl objects, which take no dependencies. create hands out one
 * shared factory from InstanceHolder, while get() and newInstance build a new provider object on
 * every call.
 */
package com.miralio.talsec.impl;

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

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used. Being static and final it is never
     * replaced, so every create() caller gets this same factory.
     */
    public static final TalsecCryptogramProviderImpl_Factory INSTANCE = new TalsecCryptogramProviderImpl_Factory();

    public static TalsecCryptogramProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
