/*
 * Binds SelectTerminalAccount to whatever the module's provideSelectAccountUseCase returns for
 * SelectTerminalAccountImpl. get draws the impl from its provider on each call and hands it to the
 * static method. That same static method also serves callers that already hold an impl.
 */
package com.miralio.android.pa.di.module.cymenex;

import com.miralio.android.pa.di.feature.cymenex.SelectTerminalAccountImpl;
import com.miralio.features.cymenex.domain.usecases.SelectTerminalAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class VellaToFragmentModule_ProvideSelectAccountUseCaseFactory implements Factory<SelectTerminalAccount> {
  public final VellaToFragmentModule module;

  // Provider of the concrete implementation. Its own binding determines whether each get sees the
  // same instance.
  public final Provider<SelectTerminalAccountImpl> implProvider;

  public VellaToFragmentModule_ProvideSelectAccountUseCaseFactory(
      VellaToFragmentModule module,
      Provider<SelectTerminalAccountImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SelectTerminalAccount get() {
    // The impl is resolved lazily at this point, not when create builds the factory.
    return provideSelectAccountUseCase(module, implProvider.get());
  }

  public static VellaToFragmentModule_ProvideSelectAccountUseCaseFactory create(
      VellaToFragmentModule module, Provider<SelectTerminalAccountImpl> implProvider) {
    return new VellaToFragmentModule_ProvideSelectAccountUseCaseFactory(module, implProvider);
  }

  public static SelectTerminalAccount provideSelectAccountUseCase(
      VellaToFragmentModule instance, SelectTerminalAccountImpl impl) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectAccountUseCase(impl));
  }
}
