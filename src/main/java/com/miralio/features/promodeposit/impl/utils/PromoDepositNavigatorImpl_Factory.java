/*
 * Creates PromoDepositNavigatorImpl, which needs no dependencies. create returns one shared
 * factory, and get builds a new navigator on every call.
 */
package com.miralio.features.promodeposit.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoDepositNavigatorImpl_Factory implements Factory<PromoDepositNavigatorImpl> {
  @Override
  public PromoDepositNavigatorImpl get() {
    return newInstance();
  }

  public static PromoDepositNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PromoDepositNavigatorImpl newInstance() {
    return new PromoDepositNavigatorImpl();
  }

  /**
   * INSTANCE is built when this holder class is first used, which happens through create, so only
   * one factory exists per class loader.
   */
  public abstract static class InstanceHolder {
    public static final PromoDepositNavigatorImpl_Factory INSTANCE = new PromoDepositNavigatorImpl_Factory();

    public static PromoDepositNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
