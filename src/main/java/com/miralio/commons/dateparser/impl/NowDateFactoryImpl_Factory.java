/*
 * Supplies NowDateFactoryImpl objects, which need no dependencies: get calls newInstance, so each
 * get yields a separate object, while create returns a single shared factory.
 */
package com.miralio.commons.dateparser.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowDateFactoryImpl_Factory implements Factory<NowDateFactoryImpl> {
  @Override
  public NowDateFactoryImpl get() {
    return newInstance();
  }

  public static NowDateFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NowDateFactoryImpl newInstance() {
    return new NowDateFactoryImpl();
  }

  /**
   * Because the factory has no fields, one INSTANCE, created on first initialization of this
   * holder, is reused by every create call.
   */
  public abstract static class InstanceHolder {
    public static final NowDateFactoryImpl_Factory INSTANCE = new NowDateFactoryImpl_Factory();

    public static NowDateFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
