/*
 * Hands BenefitsFactoryImpl objects to Dagger. With no dependencies to resolve, get() simply calls
 * newInstance(), which returns a new object each time. create() reuses one stateless factory
 * rather than building a fresh one.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.benefits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsFactoryImpl_Factory implements Factory<BenefitsFactoryImpl> {
  @Override
  public BenefitsFactoryImpl get() {
    return newInstance();
  }

  public static BenefitsFactoryImpl_Factory create() {
    return BenefitsFactoryImpl_Factory.InstanceHolder.getInstance();
  }

  public static BenefitsFactoryImpl newInstance() {
    return new BenefitsFactoryImpl();
  }

  /**
   * The JVM sets INSTANCE when InstanceHolder is initialized, so every later getInstance() call
   * returns that object.
   */
  public abstract static class InstanceHolder {
    public static final BenefitsFactoryImpl_Factory INSTANCE = new BenefitsFactoryImpl_Factory();

    public static BenefitsFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
