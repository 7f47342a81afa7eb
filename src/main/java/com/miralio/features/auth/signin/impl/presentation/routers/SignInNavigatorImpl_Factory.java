/*
 * Supplies SignInNavigatorImpl objects. The constructor needs no dependencies, so the factory
 * holds no state and create always hands back one shared factory.
 */
package com.miralio.features.auth.signin.impl.presentation.routers;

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
public final class SignInNavigatorImpl_Factory implements Factory<SignInNavigatorImpl> {
  @Override
  public SignInNavigatorImpl get() {
    return newInstance();
  }

  public static SignInNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInNavigatorImpl newInstance() {
    return new SignInNavigatorImpl();
  }

  // The holder class is initialised on first use, which the JVM does once and thread-safely. get
  // still builds a new SignInNavigatorImpl on every call.
  public abstract static class InstanceHolder {
    public static final SignInNavigatorImpl_Factory INSTANCE = new SignInNavigatorImpl_Factory();
  }
}
