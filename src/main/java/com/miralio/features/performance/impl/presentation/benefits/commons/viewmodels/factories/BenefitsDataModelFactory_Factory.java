/*
 * Creates BenefitsDataModelFactory objects, which need no dependencies. One stateless factory is
 * shared through InstanceHolder, while get() still constructs a new BenefitsDataModelFactory on
 * every call.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsDataModelFactory_Factory implements Factory<BenefitsDataModelFactory> {
  @Override
  public BenefitsDataModelFactory get() {
    return newInstance();
  }

  public static BenefitsDataModelFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BenefitsDataModelFactory newInstance() {
    return new BenefitsDataModelFactory();
  }

  /**
   * The JVM initializes this nested class on first use, so INSTANCE is created lazily and only
   * once, when create() is first called.
   */
  public abstract static class InstanceHolder {
    public static final BenefitsDataModelFactory_Factory INSTANCE = new BenefitsDataModelFactory_Factory();

    public static BenefitsDataModelFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
