/*
 * Dagger factory for InfoDialogFactoryImpl, which takes no dependencies. create() hands out one
 * shared factory object, while get() builds a new InfoDialogFactoryImpl on every call.
 */
package com.miralio.features.info.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoDialogFactoryImpl_Factory implements Factory<InfoDialogFactoryImpl> {
  @Override
  public InfoDialogFactoryImpl get() {
    return newInstance();
  }

  public static InfoDialogFactoryImpl_Factory create() {
    return InfoDialogFactoryImpl_Factory.InstanceHolder.instance();
  }

  public static InfoDialogFactoryImpl newInstance() {
    return new InfoDialogFactoryImpl();
  }

  /**
   * The holder's static field is initialised when the holder class is first used, so INSTANCE is
   * created lazily and only once by JVM class initialisation.
   */
  public abstract static class InstanceHolder {
    public static final InfoDialogFactoryImpl_Factory INSTANCE = new InfoDialogFactoryImpl_Factory();

    public static InfoDialogFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
