/*
 * Creates CurrentSelectedAccountProviderImpl instances through its no-argument constructor, with
 * no dependencies to resolve.
 */
package com.miralio.android.pa.di.module.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentSelectedAccountProviderImpl_Factory implements Factory<CurrentSelectedAccountProviderImpl> {
  @Override
  public CurrentSelectedAccountProviderImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory, which works because the factory holds no state;
   * get still makes a new instance each time.
   */
  public static CurrentSelectedAccountProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CurrentSelectedAccountProviderImpl newInstance() {
    return new CurrentSelectedAccountProviderImpl();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which the JVM does once and
   * thread-safely.
   */
  public abstract static class InstanceHolder {
    public static final CurrentSelectedAccountProviderImpl_Factory INSTANCE = new CurrentSelectedAccountProviderImpl_Factory();

    public static CurrentSelectedAccountProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
