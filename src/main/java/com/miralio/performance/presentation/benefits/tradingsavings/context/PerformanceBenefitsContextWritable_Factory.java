/*
 * Builds PerformanceBenefitsContextWritable instances for Dagger around a Provider of
 * PerformanceAccountContext. get() asks that provider for a context on every call and hands it to
 * the static newInstance, which callers can also use directly to skip the provider.
 */
package com.miralio.performance.presentation.benefits.tradingsavings.context;

import com.miralio.performance.presentation.common.contexts.PerformanceAccountContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceBenefitsContextWritable_Factory implements Factory<PerformanceBenefitsContextWritable> {
  public final Provider<PerformanceAccountContext> contextProvider;

  public PerformanceBenefitsContextWritable_Factory(
      Provider<PerformanceAccountContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformanceBenefitsContextWritable get() {
    // The provider is queried again on each get(), so separate calls may receive different
    // contexts, depending on how that provider is bound.
    return newInstance(contextProvider.get());
  }

  public static PerformanceBenefitsContextWritable_Factory create(
      Provider<PerformanceAccountContext> contextProvider) {
    return new PerformanceBenefitsContextWritable_Factory(contextProvider);
  }

  public static PerformanceBenefitsContextWritable newInstance(
      PerformanceAccountContext context) {
    return new PerformanceBenefitsContextWritable(context);
  }
}
