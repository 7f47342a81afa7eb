/*
 * Supplies PremierContextImpl, whose constructor takes no arguments, so the factory holds no state
 * and create returns one shared factory instance. The ScopeMetadata value records the ProfileScope
 * binding, but get() itself still builds a new object on every call.
 */
package com.miralio.premier.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremierContextImpl_Factory implements Factory<PremierContextImpl> {
  @Override
  public PremierContextImpl get() {
    return newInstance();
  }

  public static PremierContextImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremierContextImpl newInstance() {
    return new PremierContextImpl();
  }

  public abstract static class InstanceHolder {
    public static final PremierContextImpl_Factory INSTANCE = new PremierContextImpl_Factory();
  }
}
