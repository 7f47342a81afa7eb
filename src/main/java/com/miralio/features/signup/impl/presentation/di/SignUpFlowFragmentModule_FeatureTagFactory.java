/*
 * Dagger factory that supplies the sign-up FeatureTag straight from
 * SignUpFlowFragmentModule.featureTag, with no other inputs. The QualifierMetadata annotation
 * records the SignUp qualifier, so this binding serves FeatureTag requests marked with that
 * qualifier.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.navigation.api.FeatureTag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_FeatureTagFactory implements Factory<FeatureTag> {
  public final SignUpFlowFragmentModule module;

  public SignUpFlowFragmentModule_FeatureTagFactory(SignUpFlowFragmentModule module) {
    this.module = module;
  }

  /**
   * The module method is called again on every get; this factory keeps no instance.
   */
  @Override
  public FeatureTag get() {
    return featureTag(module);
  }

  public static SignUpFlowFragmentModule_FeatureTagFactory create(SignUpFlowFragmentModule module) {
    return new SignUpFlowFragmentModule_FeatureTagFactory(module);
  }

  /**
   * A null from featureTag is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static FeatureTag featureTag(SignUpFlowFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.featureTag());
  }
}
