/*
 * Supplies AccountExecutionModeFragmentFactoryImpl objects to the dependency graph through the
 * Factory interface. create() always returns the one shared factory held by InstanceHolder, and
 * each get() call goes through newInstance() to build a new object with the no-argument
 * constructor.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AccountExecutionModeFragmentFactoryImpl_Factory implements Factory<AccountExecutionModeFragmentFactoryImpl> {
  @Override
  public AccountExecutionModeFragmentFactoryImpl get() {
    return newInstance();
  }

  public static AccountExecutionModeFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountExecutionModeFragmentFactoryImpl newInstance() {
    return new AccountExecutionModeFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized; the factory has no fields, so one
     * object can back every create() call.
     */
    public static final AccountExecutionModeFragmentFactoryImpl_Factory INSTANCE = new AccountExecutionModeFragmentFactoryImpl_Factory();

    public static AccountExecutionModeFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
