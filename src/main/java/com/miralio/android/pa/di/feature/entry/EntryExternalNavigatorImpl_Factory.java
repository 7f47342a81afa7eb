/*
 * Dagger factory that assembles EntryExternalNavigatorImpl from five navigators: sign-up, passcode
 * activity, sign-in, web view and RalsaRex. create or the constructor stores one Provider per
 * navigator. get then resolves all five and hands them to newInstance, which forwards them to the
 * constructor in the same order.
 */
package com.miralio.android.pa.di.feature.entry;

import com.miralio.features.auth.signin.api.SignInNavigator;
import com.miralio.features.auth.signup.api.presentation.SignUpNavigator;
import com.miralio.features.passcode.api.presentation.PasscodeActivityNavigator;
import com.miralio.features.ralsarex.api.RalsaRexNavigator;
import com.miralio.webview.api.factories.WebViewNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryExternalNavigatorImpl_Factory implements Factory<EntryExternalNavigatorImpl> {
  /**
   * Each of the five provider fields is read only inside get, so every get call consults each
   * provider again.
   */
  public final Provider<SignUpNavigator> signUpNavigatorProvider;

  public final Provider<PasscodeActivityNavigator> passcodeActivityNavigatorProvider;

  public final Provider<SignInNavigator> signInNavigatorProvider;

  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  public final Provider<RalsaRexNavigator> ralsaRexNavigatorProvider;

  public EntryExternalNavigatorImpl_Factory(Provider<SignUpNavigator> signUpNavigatorProvider,
      Provider<PasscodeActivityNavigator> passcodeActivityNavigatorProvider,
      Provider<SignInNavigator> signInNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<RalsaRexNavigator> ralsaRexNavigatorProvider) {
    this.signUpNavigatorProvider = signUpNavigatorProvider;
    this.passcodeActivityNavigatorProvider = passcodeActivityNavigatorProvider;
    this.signInNavigatorProvider = signInNavigatorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.ralsaRexNavigatorProvider = ralsaRexNavigatorProvider;
  }

  @Override
  public EntryExternalNavigatorImpl get() {
    // Java evaluates these arguments left to right, in constructor-parameter order. If a provider
    // throws, construction stops before the later providers are asked.
    return newInstance(signUpNavigatorProvider.get(), passcodeActivityNavigatorProvider.get(), signInNavigatorProvider.get(), webViewNavigatorProvider.get(), ralsaRexNavigatorProvider.get());
  }

  public static EntryExternalNavigatorImpl_Factory create(
      Provider<SignUpNavigator> signUpNavigatorProvider,
      Provider<PasscodeActivityNavigator> passcodeActivityNavigatorProvider,
      Provider<SignInNavigator> signInNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<RalsaRexNavigator> ralsaRexNavigatorProvider) {
    // Allocates a new factory on each call, unlike the dependency-free factories that share a
    // static instance, because each factory holds its own set of providers.
    return new EntryExternalNavigatorImpl_Factory(signUpNavigatorProvider, passcodeActivityNavigatorProvider, signInNavigatorProvider, webViewNavigatorProvider, ralsaRexNavigatorProvider);
  }

  /**
   * Static entry point for building the navigator from instances already in hand, with no Provider
   * involved; get routes through it.
   */
  public static EntryExternalNavigatorImpl newInstance(SignUpNavigator signUpNavigator,
      PasscodeActivityNavigator passcodeActivityNavigator, SignInNavigator signInNavigator,
      WebViewNavigator webViewNavigator, RalsaRexNavigator ralsaRexNavigator) {
    return new EntryExternalNavigatorImpl(signUpNavigator, passcodeActivityNavigator, signInNavigator, webViewNavigator, ralsaRexNavigator);
  }
}
