/*
 * Adapts PerformanceSummaryFragmentModule.providePerformanceContextFlow to Dagger's Factory
 * interface so the graph can obtain a PerformanceContextFlow when asked. Both the instance method
 * get and the static helper route to the module method, and a null result is rejected. The factory
 * keeps only the module reference and resolves nothing at construction.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceSummaryFragmentModule_ProvidePerformanceContextFlowFactory implements Factory<PerformanceContextFlow> {
  // This is the module instance whose provides method is called on every get. It must be non-null
  // before get runs.
  public final PerformanceSummaryFragmentModule module;

  public PerformanceSummaryFragmentModule_ProvidePerformanceContextFlowFactory(
      PerformanceSummaryFragmentModule module) {
    this.module = module;
  }

  // Nothing is cached here, so each call asks the module afresh. Any single-instance behaviour has
  // to come from the code that holds this factory.
  @Override
  public PerformanceContextFlow get() {
    return providePerformanceContextFlow(module);
  }

  // Static creator used in place of the constructor. It only captures the module and does not call
  // it yet.
  public static PerformanceSummaryFragmentModule_ProvidePerformanceContextFlowFactory create(
      PerformanceSummaryFragmentModule module) {
    return new PerformanceSummaryFragmentModule_ProvidePerformanceContextFlowFactory(module);
  }

  public static PerformanceContextFlow providePerformanceContextFlow(
      PerformanceSummaryFragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // the provides method is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceContextFlow());
  }
}
