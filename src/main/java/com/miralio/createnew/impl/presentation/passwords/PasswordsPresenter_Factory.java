/*
 * Builds PasswordsPresenter instances from a password context, a password generator and the
 * new-account router. get pulls one value from each provider on every call and hands them to
 * newInstance, which calls the constructor, so each get returns a new presenter. Whether the three
 * dependencies are shared between presenters depends on how their own providers are bound.
 */
package com.miralio.createnew.impl.presentation.passwords;

import com.miralio.android.pa.domain.utils.PasswordGenerator;
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordsPresenter_Factory implements Factory<PasswordsPresenter> {
  public final Provider<SetPasswordContext> setPasswordContextProvider;

  public final Provider<PasswordGenerator> passwordGeneratorProvider;

  /**
   * Typed to the router interface, so any binding of NewAccountRouter can be supplied.
   */
  public final Provider<NewAccountRouter> newAccountRouterProvider;

  public PasswordsPresenter_Factory(Provider<SetPasswordContext> setPasswordContextProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<NewAccountRouter> newAccountRouterProvider) {
    this.setPasswordContextProvider = setPasswordContextProvider;
    this.passwordGeneratorProvider = passwordGeneratorProvider;
    this.newAccountRouterProvider = newAccountRouterProvider;
  }

  @Override
  public PasswordsPresenter get() {
    // Providers are read in constructor order; if one throws, no presenter is built.
    return newInstance(setPasswordContextProvider.get(), passwordGeneratorProvider.get(), newAccountRouterProvider.get());
  }

  public static PasswordsPresenter_Factory create(
      Provider<SetPasswordContext> setPasswordContextProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<NewAccountRouter> newAccountRouterProvider) {
    return new PasswordsPresenter_Factory(setPasswordContextProvider, passwordGeneratorProvider, newAccountRouterProvider);
  }

  /**
   * Can be called with ready dependencies to build a presenter without any providers.
   */
  public static PasswordsPresenter newInstance(SetPasswordContext setPasswordContext,
      PasswordGenerator passwordGenerator, NewAccountRouter newAccountRouter) {
    return new PasswordsPresenter(setPasswordContext, passwordGenerator, newAccountRouter);
  }
}
