/*
 * Exposes SelectExecutionModeFlowRouter by passing a SelectExecutionModeFlowRouterImpl from its
 * own provider to ExecutionModeSelectFlowModule.provideRouter and returning what that method gives
 * back. create wires the module and provider once. Each get() obtains the implementation through
 * the provider and then calls the module, so injection sites depend only on the router interface.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier metadata are empty, so the binding is unqualified and unscoped. Whether the
 * same router is reused depends on routerProvider, not on this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeSelectFlowModule_ProvideRouterFactory implements Factory<SelectExecutionModeFlowRouter> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowRouterImpl> routerProvider;

  public ExecutionModeSelectFlowModule_ProvideRouterFactory(ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectExecutionModeFlowRouter get() {
    // The implementation is resolved before the module method runs, so a provider that throws
    // stops the call before provideRouter is reached.
    return provideRouter(module, routerProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvideRouterFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowRouterImpl> routerProvider) {
    return new ExecutionModeSelectFlowModule_ProvideRouterFactory(module, routerProvider);
  }

  public static SelectExecutionModeFlowRouter provideRouter(ExecutionModeSelectFlowModule instance,
      SelectExecutionModeFlowRouterImpl router) {
    // A null from provideRouter raises NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
