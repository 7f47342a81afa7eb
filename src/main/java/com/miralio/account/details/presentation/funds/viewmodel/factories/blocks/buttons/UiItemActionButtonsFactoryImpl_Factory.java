/*
 * Supplies UiItemActionButtonsFactoryImpl for Dagger. The class takes no dependencies, so create()
 * hands out one shared factory held in InstanceHolder, while get() and newInstance() build a new
 * instance on each call.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiItemActionButtonsFactoryImpl_Factory implements Factory<UiItemActionButtonsFactoryImpl> {
  @Override
  public UiItemActionButtonsFactoryImpl get() {
    return newInstance();
  }

  public static UiItemActionButtonsFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UiItemActionButtonsFactoryImpl newInstance() {
    return new UiItemActionButtonsFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Set when InstanceHolder is first touched, so create() always returns this same object.
     */
    public static final UiItemActionButtonsFactoryImpl_Factory INSTANCE = new UiItemActionButtonsFactoryImpl_Factory();

    public static UiItemActionButtonsFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
