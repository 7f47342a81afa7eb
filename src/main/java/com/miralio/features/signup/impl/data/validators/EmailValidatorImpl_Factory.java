/*
 * Supplies EmailValidatorImpl instances, which need no dependencies. create always returns the one
 * factory stored in the nested holder, while get builds a new validator on every call.
 */
package com.miralio.features.signup.impl.data.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailValidatorImpl_Factory implements Factory<EmailValidatorImpl> {
  @Override
  public EmailValidatorImpl get() {
    return newInstance();
  }

  public static EmailValidatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EmailValidatorImpl newInstance() {
    return new EmailValidatorImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the shared factory is created lazily and
     * only once per class loader.
     */
    public static final EmailValidatorImpl_Factory INSTANCE = new EmailValidatorImpl_Factory();

    public static EmailValidatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
