/*
 * Supplies MarginLevelFactoryImpl, which has no dependencies, through one shared factory returned
 * by create(). get() and newInstance() each construct a new MarginLevelFactoryImpl.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.marginlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarginLevelFactoryImpl_Factory implements Factory<MarginLevelFactoryImpl> {
  @Override
  public MarginLevelFactoryImpl get() {
    return newInstance();
  }

  public static MarginLevelFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MarginLevelFactoryImpl newInstance() {
    return new MarginLevelFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first used. Because the holder is abstract, it cannot itself
     * be instantiated.
     */
    public static final MarginLevelFactoryImpl_Factory INSTANCE = new MarginLevelFactoryImpl_Factory();

    public static MarginLevelFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
