/*
 * Supplies ChangeNameFragmentFactoryImpl, which has no dependencies, so one shared factory object
 * can serve every request.
 */
package com.miralio.account.changename.impl.presetation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeNameFragmentFactoryImpl_Factory implements Factory<ChangeNameFragmentFactoryImpl> {
  @Override
  public ChangeNameFragmentFactoryImpl get() {
    // Builds a new object on each call; this factory caches nothing.
    return newInstance();
  }

  public static ChangeNameFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ChangeNameFragmentFactoryImpl newInstance() {
    return new ChangeNameFragmentFactoryImpl();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * create() call.
   */
  public abstract static class InstanceHolder {
    public static final ChangeNameFragmentFactoryImpl_Factory INSTANCE = new ChangeNameFragmentFactoryImpl_Factory();

    public static ChangeNameFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
