/*
 * Dagger factory that supplies the SignUpContext by delegating to the context method of a
 * SignUpFlowFragmentModule instance. It combines the SignUpFlowFragment and a ViewModelFactory,
 * both pulled from providers on every get. The static context helper performs the module call and
 * rejects a null result.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.signup.impl.presentation.flow.SignUpContext;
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

  /**
   * Providers are consulted on each call and nothing is cached here; any sharing of the
   * SignUpContext has to come from how this factory is wrapped or from the module method itself.
   */
  @Override
  public SignUpContext get() {
    return context(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static SignUpFlowFragmentModule_ContextFactory create(SignUpFlowFragmentModule module,
      Provider<SignUpFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignUpFlowFragmentModule_ContextFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of passing the null along.
   */
  public static SignUpContext context(SignUpFlowFragmentModule instance,
      SignUpFlowFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.context(fragment, viewModelFactory));
  }
}
