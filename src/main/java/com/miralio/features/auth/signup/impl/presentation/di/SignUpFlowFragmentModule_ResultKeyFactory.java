/*
 * Supplies the ResultKey qualified as SignUp, which SignUpFlowFragmentModule.resultKey derives
 * from the SignUpFlowFragment. get resolves the fragment provider on each call, so the key
 * reflects the fragment that provider currently returns. A null key is rejected with a
 * NullPointerException.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.auth.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_ResultKeyFactory implements Factory<ResultKey> {
  public final SignUpFlowFragmentModule module;

  /**
   * Holds a provider of the fragment rather than the fragment itself, so nothing is fetched until
   * get runs.
   */
  public final Provider<SignUpFlowFragment> fragmentProvider;

  public SignUpFlowFragmentModule_ResultKeyFactory(SignUpFlowFragmentModule module,
      Provider<SignUpFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResultKey get() {
    return resultKey(module, fragmentProvider.get());
  }

  public static SignUpFlowFragmentModule_ResultKeyFactory create(SignUpFlowFragmentModule module,
      Provider<SignUpFlowFragment> fragmentProvider) {
    return new SignUpFlowFragmentModule_ResultKeyFactory(module, fragmentProvider);
  }

  public static ResultKey resultKey(SignUpFlowFragmentModule instance,
      SignUpFlowFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.resultKey(fragment));
  }
}
