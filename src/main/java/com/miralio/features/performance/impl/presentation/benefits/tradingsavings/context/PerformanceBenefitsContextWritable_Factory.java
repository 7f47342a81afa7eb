/*
 * Supplies PerformanceBenefitsContextWritable objects to Dagger. Each get() takes one
 * PerformanceAccountContext from the stored provider and passes it to the constructor through
 * newInstance. Nothing is cached here, so whether repeated calls share one account context depends
 * only on the provider that is passed in.
 */
package com.miralio.features.performance.impl.presentation.benefits.tradingsavings.context;

import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceBenefitsContextWritable_Factory implements Factory<PerformanceBenefitsContextWritable> {
  /**
   * Kept for the factory's whole lifetime and asked again on every get(); it is final and never
   * reassigned after construction.
   */
  public final Provider<PerformanceAccountContext> accountContextProvider;

  public PerformanceBenefitsContextWritable_Factory(
      Provider<PerformanceAccountContext> accountContextProvider) {
    this.accountContextProvider = accountContextProvider;
  }

  @Override
  public PerformanceBenefitsContextWritable get() {
    return newInstance(accountContextProvider.get());
  }

  public static PerformanceBenefitsContextWritable_Factory create(
      Provider<PerformanceAccountContext> accountContextProvider) {
    return new PerformanceBenefitsContextWritable_Factory(accountContextProvider);
  }

  /**
   * Lets code that already holds a PerformanceAccountContext build the writable context without a
   * provider; get() goes through this same method, so both paths construct the object identically.
   */
  public static PerformanceBenefitsContextWritable newInstance(
      PerformanceAccountContext accountContext) {
    return new PerformanceBenefitsContextWritable(accountContext);
  }
}
