/*
 * Supplies SelectExecutionModeFlowViewModel instances, each built around a router fetched from the
 * held provider. get() resolves the provider and delegates to newInstance. Nothing is cached, so
 * two get() calls yield two view models, which share one router only if the provider returns the
 * same one.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.viewmodels;

import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectExecutionModeFlowViewModel_Factory implements Factory<SelectExecutionModeFlowViewModel> {
  public final Provider<SelectExecutionModeFlowRouter> routerProvider;

  public SelectExecutionModeFlowViewModel_Factory(
      Provider<SelectExecutionModeFlowRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectExecutionModeFlowViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static SelectExecutionModeFlowViewModel_Factory create(
      Provider<SelectExecutionModeFlowRouter> routerProvider) {
    return new SelectExecutionModeFlowViewModel_Factory(routerProvider);
  }

  /**
   * Builds the view model from a router that is already resolved. The value is passed through
   * without a null check.
   */
  public static SelectExecutionModeFlowViewModel newInstance(SelectExecutionModeFlowRouter router) {
    return new SelectExecutionModeFlowViewModel(router);
  }
}
