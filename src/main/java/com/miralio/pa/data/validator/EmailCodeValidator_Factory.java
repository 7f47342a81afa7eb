/*
 * Creates EmailCodeValidator objects from an Android Context supplied through a provider; get()
 * resolves the context and passes it to newInstance().
 */
package com.miralio.pa.data.validator;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; get() itself keeps no instance and
 * constructs a new validator on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailCodeValidator_Factory implements Factory<EmailCodeValidator> {
  public final Provider<Context> contextProvider;

  public EmailCodeValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailCodeValidator get() {
    return newInstance(contextProvider.get());
  }

  public static EmailCodeValidator_Factory create(Provider<Context> contextProvider) {
    return new EmailCodeValidator_Factory(contextProvider);
  }

  public static EmailCodeValidator newInstance(Context context) {
    return new EmailCodeValidator(context);
  }
}
