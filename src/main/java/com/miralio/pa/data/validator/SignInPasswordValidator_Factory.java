/*
 * Produces SignInPasswordValidator objects from an Android Context reached through a stored
 * provider. The factory is obtained through create() or the constructor, and validators through
 * get(), or through newInstance() when a context is already in hand.
 */
package com.miralio.pa.data.validator;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInPasswordValidator_Factory implements Factory<SignInPasswordValidator> {
  public final Provider<Context> contextProvider;

  public SignInPasswordValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInPasswordValidator get() {
    // Each call resolves the context afresh and returns a new validator; nothing is cached between
    // calls.
    return newInstance(contextProvider.get());
  }

  public static SignInPasswordValidator_Factory create(Provider<Context> contextProvider) {
    return new SignInPasswordValidator_Factory(contextProvider);
  }

  public static SignInPasswordValidator newInstance(Context context) {
    return new SignInPasswordValidator(context);
  }
}
