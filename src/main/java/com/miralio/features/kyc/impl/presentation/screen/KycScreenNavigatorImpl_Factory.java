/*
 * Supplies KycScreenNavigatorImpl to Dagger. get and newInstance each construct a new instance
 * with no arguments, and create returns one shared factory.
 */
package com.miralio.features.kyc.impl.presentation.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycScreenNavigatorImpl_Factory implements Factory<KycScreenNavigatorImpl> {
  @Override
  public KycScreenNavigatorImpl get() {
    return newInstance();
  }

  /**
   * The same factory object is returned every time, because it holds no dependencies.
   */
  public static KycScreenNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycScreenNavigatorImpl newInstance() {
    return new KycScreenNavigatorImpl();
  }

  /**
   * INSTANCE is built lazily when create first touches this holder, under the JVM's
   * class-initialisation locking.
   */
  public abstract static class InstanceHolder {
    public static final KycScreenNavigatorImpl_Factory INSTANCE = new KycScreenNavigatorImpl_Factory();
  }
}
