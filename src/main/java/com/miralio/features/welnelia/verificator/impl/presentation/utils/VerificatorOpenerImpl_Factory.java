/*
 * Supplies VerificatorOpenerImpl instances for injection: get() reads a CurrentActivityProvider
 * from its provider and hands it to the constructor, while create() and newInstance() let wiring
 * code build the factory or the object directly.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.utils;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificatorOpenerImpl_Factory implements Factory<VerificatorOpenerImpl> {
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public VerificatorOpenerImpl_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public VerificatorOpenerImpl get() {
    // Each call builds a new VerificatorOpenerImpl; only the dependency's binding decides whether
    // the CurrentActivityProvider is shared between them.
    return newInstance(currentActivityProvider.get());
  }

  public static VerificatorOpenerImpl_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new VerificatorOpenerImpl_Factory(currentActivityProvider);
  }

  public static VerificatorOpenerImpl newInstance(CurrentActivityProvider currentActivityProvider) {
    return new VerificatorOpenerImpl(currentActivityProvider);
  }
}
