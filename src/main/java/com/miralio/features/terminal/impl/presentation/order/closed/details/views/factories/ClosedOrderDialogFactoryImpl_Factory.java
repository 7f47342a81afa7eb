/*
 * Supplies ClosedOrderDialogFactoryImpl, whose constructor takes no dependencies. The factory
 * therefore holds no state, and one shared instance serves every caller of create().
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.views.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClosedOrderDialogFactoryImpl_Factory implements Factory<ClosedOrderDialogFactoryImpl> {
  @Override
  public ClosedOrderDialogFactoryImpl get() {
    return newInstance();
  }

  public static ClosedOrderDialogFactoryImpl_Factory create() {
    // INSTANCE is built when InstanceHolder is first initialised, which the JVM does once and
    // thread-safely. get() on that shared factory still makes a new ClosedOrderDialogFactoryImpl
    // each time.
    return InstanceHolder.instance();
  }

  public static ClosedOrderDialogFactoryImpl newInstance() {
    return new ClosedOrderDialogFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final ClosedOrderDialogFactoryImpl_Factory INSTANCE = new ClosedOrderDialogFactoryImpl_Factory();

    public static ClosedOrderDialogFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
