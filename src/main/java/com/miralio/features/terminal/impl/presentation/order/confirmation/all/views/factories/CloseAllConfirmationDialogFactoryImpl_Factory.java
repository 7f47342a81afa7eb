/*
 * Makes CloseAllConfirmationDialogFactoryImpl, which needs no dependencies. create() always
 * returns one shared factory held in InstanceHolder, while get() and newInstance() build a new
 * CloseAllConfirmationDialogFactoryImpl on every call.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.views.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAllConfirmationDialogFactoryImpl_Factory implements Factory<CloseAllConfirmationDialogFactoryImpl> {
  @Override
  public CloseAllConfirmationDialogFactoryImpl get() {
    return newInstance();
  }

  public static CloseAllConfirmationDialogFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CloseAllConfirmationDialogFactoryImpl newInstance() {
    return new CloseAllConfirmationDialogFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized. The JVM does this once and thread-safely, on
     * first use of INSTANCE or getInstance().
     */
    public static final CloseAllConfirmationDialogFactoryImpl_Factory INSTANCE = new CloseAllConfirmationDialogFactoryImpl_Factory();

    public static CloseAllConfirmationDialogFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
