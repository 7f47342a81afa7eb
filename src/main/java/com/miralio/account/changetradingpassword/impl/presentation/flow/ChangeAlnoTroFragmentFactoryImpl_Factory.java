/*
 * Supplies ChangeAlnoTroFragmentFactoryImpl through a factory object that is itself shared.
 * create() returns the single INSTANCE kept by InstanceHolder, and get() delegates to
 * newInstance().
 */
package com.miralio.account.changetradingpassword.impl.presentation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for a class with no dependencies; get() still returns a new
 * ChangeAlnoTroFragmentFactoryImpl on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeAlnoTroFragmentFactoryImpl_Factory implements Factory<ChangeAlnoTroFragmentFactoryImpl> {
  @Override
  public ChangeAlnoTroFragmentFactoryImpl get() {
    return newInstance();
  }

  // Sharing one factory works here because the factory has no fields, so every caller gets
  // identical behaviour.
  public static ChangeAlnoTroFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChangeAlnoTroFragmentFactoryImpl newInstance() {
    return new ChangeAlnoTroFragmentFactoryImpl();
  }

  // The JVM initializes INSTANCE when InstanceHolder is first used, normally the first create()
  // call, and class initialization is guaranteed to happen exactly once even across threads.
  public abstract static class InstanceHolder {
    public static final ChangeAlnoTroFragmentFactoryImpl_Factory INSTANCE = new ChangeAlnoTroFragmentFactoryImpl_Factory();

    public static ChangeAlnoTroFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
