/*
 * Supplies UiItemOrdersFactoryImpl, which has no dependencies. create() returns a single shared
 * factory from InstanceHolder, while get() still builds a new object on every call.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiItemOrdersFactoryImpl_Factory implements Factory<UiItemOrdersFactoryImpl> {
  @Override
  public UiItemOrdersFactoryImpl get() {
    return newInstance();
  }

  public static UiItemOrdersFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UiItemOrdersFactoryImpl newInstance() {
    return new UiItemOrdersFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder, so every create() call returns this one
     * object.
     */
    public static final UiItemOrdersFactoryImpl_Factory INSTANCE = new UiItemOrdersFactoryImpl_Factory();

    public static UiItemOrdersFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
