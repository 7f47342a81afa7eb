/*
 * Builds AccountPasswordValidator objects that combine an Android Context with a
 * PasswordValidator. The factory holds a provider for each, and get() resolves them and hands both
 * to newInstance(). newInstance() calls the constructor, so every call produces a new validator.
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
public final class AccountPasswordValidator_Factory implements Factory<AccountPasswordValidator> {
  public final Provider<Context> contextProvider;

  // Resolved again on each get(), so the outer validator receives whatever PasswordValidator
  // instance this provider returns at that time.
  public final Provider<PasswordValidator> passwordValidatorProvider;

  public AccountPasswordValidator_Factory(Provider<Context> contextProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    this.contextProvider = contextProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public AccountPasswordValidator get() {
    return newInstance(contextProvider.get(), passwordValidatorProvider.get());
  }

  public static AccountPasswordValidator_Factory create(Provider<Context> contextProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    return new AccountPasswordValidator_Factory(contextProvider, passwordValidatorProvider);
  }

  public static AccountPasswordValidator newInstance(Context context,
      PasswordValidator passwordValidator) {
    return new AccountPasswordValidator(context, passwordValidator);
  }
}
