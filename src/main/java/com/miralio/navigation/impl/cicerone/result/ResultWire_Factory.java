/*
 * Creates ResultWire instances for Dagger; ResultWire takes no dependencies, so the factory holds
 * no state and one shared factory serves every caller.
 */
package com.miralio.navigation.impl.cicerone.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResultWire_Factory implements Factory<ResultWire> {
  @Override
  public ResultWire get() {
    return newInstance();
  }

  public static ResultWire_Factory create() {
    // Returns the shared INSTANCE instead of allocating, since a stateless factory can be reused.
    return InstanceHolder.instance();
  }

  public static ResultWire newInstance() {
    return new ResultWire();
  }

  public abstract static class InstanceHolder {
    /**
     * Held in a nested class so the factory object is created only when InstanceHolder is first
     * touched.
     */
    public static final ResultWire_Factory INSTANCE = new ResultWire_Factory();

    public static ResultWire_Factory instance() {
      return INSTANCE;
    }
  }
}
