/*
 * Hands out SignUpNavigatorImpl objects that need no dependencies: create returns the one factory
 * held in InstanceHolder, while get() builds a new navigator on every call.
 */
package com.miralio.features.auth.signup.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpNavigatorImpl_Factory implements Factory<SignUpNavigatorImpl> {
  @Override
  public SignUpNavigatorImpl get() {
    return newInstance();
  }

  public static SignUpNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SignUpNavigatorImpl newInstance() {
    return new SignUpNavigatorImpl();
  }

  // The nested class keeps INSTANCE from being built until create first touches it, and JVM class
  // initialization runs that creation once.
  public abstract static class InstanceHolder {
    public static final SignUpNavigatorImpl_Factory INSTANCE = new SignUpNavigatorImpl_Factory();

    public static SignUpNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
