/*
 * Supplies SignUpRepositoryImpl objects. The constructor takes no arguments, so the factory keeps
 * no state and create always returns a single shared factory.
 */
package com.miralio.features.auth.signup.impl.data.repositories;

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
public final class SignUpRepositoryImpl_Factory implements Factory<SignUpRepositoryImpl> {
  @Override
  public SignUpRepositoryImpl get() {
    return newInstance();
  }

  public static SignUpRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpRepositoryImpl newInstance() {
    return new SignUpRepositoryImpl();
  }

  // The JVM initialises INSTANCE once, on first use of the holder. Each get still returns a new
  // repository.
  public abstract static class InstanceHolder {
    public static final SignUpRepositoryImpl_Factory INSTANCE = new SignUpRepositoryImpl_Factory();
  }
}
