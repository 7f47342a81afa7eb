/*
 * Exposes SelectExecutionModeFlowRouterImpl under the interface type SelectExecutionModeFlowRouter
 * by passing the implementation from its provider through the module's provideRouter. Injection
 * points that ask for the interface receive whatever the module returns for that implementation.
 * No scope is recorded, so get() produces a new result each time unless routerImplProvider itself
 * caches.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeSelectFlowModule_ProvideRouterFactory implements
        Factory<SelectExecutionModeFlowRouter> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowRouterImpl> routerImplProvider;

  public ExecutionModeSelectFlowModule_ProvideRouterFactory(ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowRouterImpl> routerImplProvider) {
    this.module = module;
    this.routerImplProvider = routerImplProvider;
  }

  @Override
  public SelectExecutionModeFlowRouter get() {
    // The implementation is taken from routerImplProvider only when a router is requested, so its
    // own dependencies are created at that point too.
    return provideRouter(module, routerImplProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvideRouterFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowRouterImpl> routerImplProvider) {
    return new ExecutionModeSelectFlowModule_ProvideRouterFactory(module, routerImplProvider);
  }

  /**
   * Throws NullPointerException if the module's provideRouter returns null.
   */
  public static SelectExecutionModeFlowRouter provideRouter(ExecutionModeSelectFlowModule instance,
      SelectExecutionModeFlowRouterImpl routerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerImpl));
  }
}
