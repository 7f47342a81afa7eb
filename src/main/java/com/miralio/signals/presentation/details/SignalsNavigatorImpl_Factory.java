/*
 * Supplies SignalsNavigatorImpl objects through the no-argument constructor, with a new navigator
 * for every get() or newInstance call. create returns the one stateless factory kept in
 * InstanceHolder rather than allocating another.
 */
package com.miralio.signals.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalsNavigatorImpl_Factory implements Factory<SignalsNavigatorImpl> {
  @Override
  public SignalsNavigatorImpl get() {
    return newInstance();
  }

  public static SignalsNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SignalsNavigatorImpl newInstance() {
    return new SignalsNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialised once when InstanceHolder is first loaded and shared by every create call.
     */
    public static final SignalsNavigatorImpl_Factory INSTANCE = new SignalsNavigatorImpl_Factory();

    public static SignalsNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
