/*
 * Exposes the ChangeAccountExecutionModeFlowRouter interface in the change-account flow graph.
 * Each get() takes a ChangeAccountExecutionModeFlowRouterImpl from its provider and passes it
 * through ExecutionModeChangeAccountFlowModule.provideRouter. The result is checked for null
 * before it is returned. Sharing or recreating the router depends entirely on the supplied
 * provider.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideRouterFactory implements Factory<ChangeAccountExecutionModeFlowRouter> {
  public final ExecutionModeChangeAccountFlowModule module;

  /**
   * Source of the concrete router implementation; it is read once per get().
   */
  public final Provider<ChangeAccountExecutionModeFlowRouterImpl> routerProvider;

  public ExecutionModeChangeAccountFlowModule_ProvideRouterFactory(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangeAccountExecutionModeFlowRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static ExecutionModeChangeAccountFlowModule_ProvideRouterFactory create(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowRouterImpl> routerProvider) {
    return new ExecutionModeChangeAccountFlowModule_ProvideRouterFactory(module, routerProvider);
  }

  public static ChangeAccountExecutionModeFlowRouter provideRouter(
      ExecutionModeChangeAccountFlowModule instance, ChangeAccountExecutionModeFlowRouterImpl router) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException so the
    // failure surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
