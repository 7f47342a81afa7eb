/*
 * Supplies EmailValidatorImpl objects. No dependencies are needed, so the factory is stateless and
 * one shared factory serves every create call.
 */
package com.miralio.features.auth.signup.impl.data.validators;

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
public final class EmailValidatorImpl_Factory implements Factory<EmailValidatorImpl> {
  @Override
  public EmailValidatorImpl get() {
    return newInstance();
  }

  public static EmailValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidatorImpl newInstance() {
    return new EmailValidatorImpl();
  }

  // The holder delays building INSTANCE until first access, and class initialisation runs only
  // once. Each get still builds a new validator.
  public abstract static class InstanceHolder {
    public static final EmailValidatorImpl_Factory INSTANCE = new EmailValidatorImpl_Factory();
  }
}
