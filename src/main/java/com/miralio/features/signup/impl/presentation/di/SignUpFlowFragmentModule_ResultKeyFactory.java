/*
 * Dagger factory that supplies the SignUp-qualified ResultKey by calling resultKey on a
 * SignUpFlowFragmentModule instance with the current SignUpFlowFragment. The fragment is pulled
 * from its provider on every get, and the static helper checks the result for null.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_ResultKeyFactory implements Factory<ResultKey> {
  public final SignUpFlowFragmentModule module;

  public final Provider<SignUpFlowFragment> fragmentProvider;

  public SignUpFlowFragmentModule_ResultKeyFactory(SignUpFlowFragmentModule module,
      Provider<SignUpFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached, so each call derives a ResultKey from whatever fragment the provider
   * returns at that moment.
   */
  @Override
  public ResultKey get() {
    return resultKey(module, fragmentProvider.get());
  }

  public static SignUpFlowFragmentModule_ResultKeyFactory create(SignUpFlowFragmentModule module,
      Provider<SignUpFlowFragment> fragmentProvider) {
    return new SignUpFlowFragmentModule_ResultKeyFactory(module, fragmentProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static ResultKey resultKey(SignUpFlowFragmentModule instance,
      SignUpFlowFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.resultKey(fragment));
  }
}
