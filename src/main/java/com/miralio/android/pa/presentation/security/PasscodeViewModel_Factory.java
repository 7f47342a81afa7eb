/*
 * Builds PasscodeViewModel instances from a single ResultWire. create keeps the provider, and get
 * resolves it on each call and passes the value to newInstance, so every call returns a new view
 * model.
 */
package com.miralio.android.pa.presentation.security;

import com.miralio.navigation.impl.cicerone.result.ResultWire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasscodeViewModel_Factory implements Factory<PasscodeViewModel> {
  public final Provider<ResultWire> resultWireProvider;

  public PasscodeViewModel_Factory(Provider<ResultWire> resultWireProvider) {
    this.resultWireProvider = resultWireProvider;
  }

  @Override
  public PasscodeViewModel get() {
    // No caching here. Whether view models share one ResultWire depends only on the provider's
    // binding.
    return newInstance(resultWireProvider.get());
  }

  public static PasscodeViewModel_Factory create(Provider<ResultWire> resultWireProvider) {
    return new PasscodeViewModel_Factory(resultWireProvider);
  }

  public static PasscodeViewModel newInstance(ResultWire resultWire) {
    return new PasscodeViewModel(resultWire);
  }
}
