/*
 * Builds SignUpViewModel instances. get() asks the wire Provider for a ResultWire at call time and
 * passes it to newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.miralio.android.pa.presentation.auth.signup;

import com.miralio.navigation.impl.cicerone.result.ResultWire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  public final Provider<ResultWire> wireProvider;

  public SignUpViewModel_Factory(Provider<ResultWire> wireProvider) {
    this.wireProvider = wireProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(wireProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<ResultWire> wireProvider) {
    return new SignUpViewModel_Factory(wireProvider);
  }

  /**
   * Lets a caller that already holds a ResultWire build the view model without any Provider.
   */
  public static SignUpViewModel newInstance(ResultWire wire) {
    return new SignUpViewModel(wire);
  }
}
