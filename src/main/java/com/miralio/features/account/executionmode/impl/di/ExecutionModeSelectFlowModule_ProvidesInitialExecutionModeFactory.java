/*
 * Produces the AccountExecutionMode the select flow starts with, which
 * ExecutionModeSelectFlowModule reads from the SelectExecutionModeFlowFragment. The factory holds
 * the module and a fragment provider. Each get() resolves the fragment and delegates to
 * providesInitialExecutionMode. The static form of that method can also be called directly when a
 * fragment is already in hand.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.android.pa.api.model.AccountExecutionMode;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ExecutionModeQualifier is recorded, as in the result key factory, so this AccountExecutionMode
 * binding is told apart from other bindings of the same type. With no scope, the module method is
 * called again on every get().
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory implements Factory<AccountExecutionMode> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowFragment> fragmentProvider;

  public ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountExecutionMode get() {
    return providesInitialExecutionMode(module, fragmentProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    return new ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory(module, fragmentProvider);
  }

  public static AccountExecutionMode providesInitialExecutionMode(
      ExecutionModeSelectFlowModule instance, SelectExecutionModeFlowFragment fragment) {
    // Throws NullPointerException when the module yields null, so the flow never receives a
    // missing initial mode.
    return Preconditions.checkNotNullFromProvides(instance.providesInitialExecutionMode(fragment));
  }
}
