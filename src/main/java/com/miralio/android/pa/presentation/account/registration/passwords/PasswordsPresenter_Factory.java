/*
 * Builds PasswordsPresenter instances from a set-password context and a password generator. Each
 * get call resolves both providers and passes the values to newInstance, which calls the
 * presenter's constructor in that order.
 */
package com.miralio.android.pa.presentation.account.registration.passwords;

import com.miralio.android.pa.domain.utils.PasswordGenerator;
import com.miralio.android.pa.presentation.account.context.SetPasswordContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks an unscoped binding, so the component is expected to call get,
 * and get builds a new presenter, each time one is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordsPresenter_Factory implements Factory<PasswordsPresenter> {
  public final Provider<SetPasswordContext> contextProvider;

  public final Provider<PasswordGenerator> generatorProvider;

  public PasswordsPresenter_Factory(Provider<SetPasswordContext> contextProvider,
      Provider<PasswordGenerator> generatorProvider) {
    this.contextProvider = contextProvider;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public PasswordsPresenter get() {
    // Both providers are resolved on every call, so the presenter gets whatever instances their
    // own bindings yield at that moment.
    return newInstance(contextProvider.get(), generatorProvider.get());
  }

  public static PasswordsPresenter_Factory create(Provider<SetPasswordContext> contextProvider,
      Provider<PasswordGenerator> generatorProvider) {
    return new PasswordsPresenter_Factory(contextProvider, generatorProvider);
  }

  // Usable without providers when both values are already at hand; argument order follows the
  // presenter constructor.
  public static PasswordsPresenter newInstance(SetPasswordContext context,
      PasswordGenerator generator) {
    return new PasswordsPresenter(context, generator);
  }
}
