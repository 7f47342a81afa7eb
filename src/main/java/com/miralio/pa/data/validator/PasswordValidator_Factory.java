/*
 * Builds PasswordValidator objects, which need no dependencies, so the factory has no state and
 * create() always returns one shared factory.
 */
package com.miralio.pa.data.validator;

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
public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static PasswordValidator_Factory create() {
    return InstanceHolder.instance();
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }

  // The JVM initialises this holder class on the first call to instance(), which creates INSTANCE
  // exactly once; one shared factory is enough because it keeps no fields.
  public abstract static class InstanceHolder {
    public static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();

    public static PasswordValidator_Factory instance() {
      return INSTANCE;
    }
  }
}
