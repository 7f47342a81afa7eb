/*
 * Supplies the FeatureTag qualified as SignUp straight from SignUpFlowFragmentModule.featureTag,
 * which takes no arguments. No other providers are involved. get simply calls the module each time
 * and throws NullPointerException on a null tag.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.navigation.api.FeatureTag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.auth.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_FeatureTagFactory implements Factory<FeatureTag> {
  public final SignUpFlowFragmentModule module;

  public SignUpFlowFragmentModule_FeatureTagFactory(SignUpFlowFragmentModule module) {
    this.module = module;
  }

  @Override
  public FeatureTag get() {
    return featureTag(module);
  }

  public static SignUpFlowFragmentModule_FeatureTagFactory create(
      SignUpFlowFragmentModule module) {
    return new SignUpFlowFragmentModule_FeatureTagFactory(module);
  }

  public static FeatureTag featureTag(SignUpFlowFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.featureTag());
  }
}
