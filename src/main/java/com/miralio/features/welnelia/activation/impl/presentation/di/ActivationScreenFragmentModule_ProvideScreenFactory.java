/*
 * Provides the ActivationScreen binding from ActivationScreenFragmentModule, deriving it from an
 * ActivationScreenFragment. In the subcomponent that installs this module, that fragment is the
 * instance its Factory binds when injection starts.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di;

import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen;
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationScreenFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationScreenFragmentModule_ProvideScreenFactory implements Factory<ActivationScreen> {
  public final ActivationScreenFragmentModule module;

  public final Provider<ActivationScreenFragment> activationScreenFragmentProvider;

  public ActivationScreenFragmentModule_ProvideScreenFactory(
      ActivationScreenFragmentModule module,
      Provider<ActivationScreenFragment> activationScreenFragmentProvider) {
    this.module = module;
    this.activationScreenFragmentProvider = activationScreenFragmentProvider;
  }

  @Override
  public ActivationScreen get() {
    // The fragment is resolved on every call and then passed to the module.
    return provideScreen(module, activationScreenFragmentProvider.get());
  }

  public static ActivationScreenFragmentModule_ProvideScreenFactory create(
      ActivationScreenFragmentModule module,
      Provider<ActivationScreenFragment> activationScreenFragmentProvider) {
    return new ActivationScreenFragmentModule_ProvideScreenFactory(module, activationScreenFragmentProvider);
  }

  /**
   * Unlike the navigation factories, this one puts no not-null check around the module call, so
   * whatever provideScreen returns, null included, is passed straight to the caller.
   */
  public static ActivationScreen provideScreen(ActivationScreenFragmentModule module,
      ActivationScreenFragment activationScreenFragment) {
    return module.provideScreen(activationScreenFragment);
  }
}
