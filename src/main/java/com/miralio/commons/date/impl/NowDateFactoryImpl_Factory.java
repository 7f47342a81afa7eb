/*
 * Supplies NowDateFactoryImpl objects to Dagger with no inputs. One shared factory object sits in
 * InstanceHolder and is handed out by create(), yet get() calls newInstance() each time, so every
 * request yields a separate NowDateFactoryImpl.
 */
package com.miralio.commons.date.impl;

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

  public abstract static class InstanceHolder {
    public static final NowDateFactoryImpl_Factory INSTANCE = new NowDateFactoryImpl_Factory();

    public static NowDateFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
