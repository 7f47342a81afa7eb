/*
 * Dagger factory for CustomCymeNexAvailableProviderImpl, which takes no constructor arguments.
 * create() always hands back the one shared factory, while get() builds a new object on every
 * call.
 */
package com.miralio.android.pa.di.feature.accounts.details.data.cymenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomCymeNexAvailableProviderImpl_Factory implements Factory<CustomCymeNexAvailableProviderImpl> {
  /**
   * Nothing is cached here: each call goes through newInstance and returns a distinct object.
   */
  @Override
  public CustomCymeNexAvailableProviderImpl get() {
    return newInstance();
  }

  public static CustomCymeNexAvailableProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CustomCymeNexAvailableProviderImpl newInstance() {
    return new CustomCymeNexAvailableProviderImpl();
  }

  /**
   * The lone factory sits in a static field, so the JVM builds it when this holder class is first
   * initialized, which happens on the first create() or getInstance() call.
   */
  public abstract static class InstanceHolder {
    public static final CustomCymeNexAvailableProviderImpl_Factory INSTANCE = new CustomCymeNexAvailableProviderImpl_Factory();

    public static CustomCymeNexAvailableProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
