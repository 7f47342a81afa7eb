/*
 * Dagger factory for CustomerIdGenerator.RandomValueSelector, which takes no constructor
 * arguments, so the factory holds no fields and a single shared instance of it is reused.
 */
package com.miralio.android.pa.appsflyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerIdGenerator_RandomValueSelector_Factory implements Factory<CustomerIdGenerator.RandomValueSelector> {
  @Override
  public CustomerIdGenerator.RandomValueSelector get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from InstanceHolder instead of allocating one, which works only
   * because the factory is stateless. Each get() on it still creates a separate
   * RandomValueSelector.
   */
  public static CustomerIdGenerator_RandomValueSelector_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CustomerIdGenerator.RandomValueSelector newInstance() {
    return new CustomerIdGenerator.RandomValueSelector();
  }

  public abstract static class InstanceHolder {
    public static final CustomerIdGenerator_RandomValueSelector_Factory INSTANCE = new CustomerIdGenerator_RandomValueSelector_Factory();

    public static CustomerIdGenerator_RandomValueSelector_Factory getInstance() {
      return INSTANCE;
    }
  }
}
