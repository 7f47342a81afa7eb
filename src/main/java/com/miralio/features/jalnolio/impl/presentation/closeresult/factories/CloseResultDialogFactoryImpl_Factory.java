/*
 * Supplies CloseResultDialogFactoryImpl objects to Dagger, with no dependencies. get() and
 * newInstance() both build a fresh object on each call, while create() hands back one shared
 * factory held by InstanceHolder.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseResultDialogFactoryImpl_Factory implements Factory<CloseResultDialogFactoryImpl> {
  @Override
  public CloseResultDialogFactoryImpl get() {
    return newInstance();
  }

  public static CloseResultDialogFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CloseResultDialogFactoryImpl newInstance() {
    return new CloseResultDialogFactoryImpl();
  }

  /**
   * Holds the shared factory. The JVM initialises INSTANCE the first time this class is used, so
   * the factory is built lazily and only once per class loader.
   */
  public abstract static class InstanceHolder {
    public static final CloseResultDialogFactoryImpl_Factory INSTANCE = new CloseResultDialogFactoryImpl_Factory();

    public static CloseResultDialogFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
