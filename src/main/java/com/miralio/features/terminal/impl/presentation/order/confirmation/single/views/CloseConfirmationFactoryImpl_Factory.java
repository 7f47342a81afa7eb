/*
 * Supplies CloseConfirmationFactoryImpl through Dagger from its no-argument constructor. create
 * always returns the one shared factory held in InstanceHolder, while each get() or newInstance
 * call builds a new CloseConfirmationFactoryImpl.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.views;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseConfirmationFactoryImpl_Factory implements Factory<CloseConfirmationFactoryImpl> {
  @Override
  public CloseConfirmationFactoryImpl get() {
    return newInstance();
  }

  public static CloseConfirmationFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CloseConfirmationFactoryImpl newInstance() {
    return new CloseConfirmationFactoryImpl();
  }

  /**
   * The JVM sets up INSTANCE only on first use of this nested class, which is the first create()
   * call, and does so once even when several threads call it.
   */
  public abstract static class InstanceHolder {
    public static final CloseConfirmationFactoryImpl_Factory INSTANCE = new CloseConfirmationFactoryImpl_Factory();

    public static CloseConfirmationFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
