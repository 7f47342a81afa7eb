/*
 * Supplies the SignUpContext for the sign-up flow by asking SignUpFlowFragmentModule to build it
 * from the flow fragment and a ViewModelFactory. create captures the module and two providers. get
 * resolves both providers and passes them to the static context method, which rejects a null
 * result.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext;
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpFlowFragmentModule_ContextFactory implements Factory<SignUpContext> {
  /**
   * Kept as an instance because context is a non-static method on the module.
   */
  public final SignUpFlowFragmentModule module;

  public final Provider<SignUpFlowFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignUpFlowFragmentModule_ContextFactory(SignUpFlowFragmentModule module,
      Provider<SignUpFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SignUpContext get() {
    // The fragment and the view-model factory are both fetched on every call, so each context is
    // built from whatever the providers return at that moment.
    return context(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static SignUpFlowFragmentModule_ContextFactory create(SignUpFlowFragmentModule module,
      Provider<SignUpFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignUpFlowFragmentModule_ContextFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SignUpContext context(SignUpFlowFragmentModule instance,
      SignUpFlowFragment fragment, ViewModelFactory viewModelFactory) {
    // Throws NullPointerException if the module returns a null context.
    return Preconditions.checkNotNullFromProvides(instance.context(fragment, viewModelFactory));
  }
}
