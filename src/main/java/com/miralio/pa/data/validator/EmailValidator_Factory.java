/*
 * Supplies EmailValidator objects, each built from the Context that the stored provider returns
 * when get() runs.
 */
package com.miralio.pa.data.validator;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the metadata names the Singleton scope, this class caches nothing: each get() call goes
 * through newInstance() and the EmailValidator constructor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailValidator_Factory implements Factory<EmailValidator> {
  // Read on every get() rather than at construction, so the factory stores only the provider and
  // never a context.
  public final Provider<Context> contextProvider;

  public EmailValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailValidator get() {
    return newInstance(contextProvider.get());
  }

  public static EmailValidator_Factory create(Provider<Context> contextProvider) {
    return new EmailValidator_Factory(contextProvider);
  }

  public static EmailValidator newInstance(Context context) {
    return new EmailValidator(context);
  }
}
