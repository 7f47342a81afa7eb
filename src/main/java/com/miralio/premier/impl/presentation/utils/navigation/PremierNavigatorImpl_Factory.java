/*
 * Supplies PremierNavigatorImpl, which needs no dependencies, so the factory keeps no fields and
 * create always returns the single instance held in InstanceHolder. Each get() still constructs a
 * fresh PremierNavigatorImpl, because sharing happens only at the factory level.
 */
package com.miralio.premier.impl.presentation.utils.navigation;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PremierNavigatorImpl_Factory implements Factory<PremierNavigatorImpl> {
  @Override
  public PremierNavigatorImpl get() {
    return newInstance();
  }

  public static PremierNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremierNavigatorImpl newInstance() {
    return new PremierNavigatorImpl();
  }

  // The nested holder puts off creating the shared factory until create first touches it. It
  // relies on JVM class initialization, which runs only once.
  public abstract static class InstanceHolder {
    public static final PremierNavigatorImpl_Factory INSTANCE = new PremierNavigatorImpl_Factory();
  }
}
