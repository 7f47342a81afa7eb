/*
 * Supplies BenefitType by asking ProfileTradingSavingsModule.Providers.provideBenefitType, which
 * receives the ProfileTradingSavingsFlowFragment. The fragment is resolved from fragmentProvider
 * at each get(), so the value comes from the fragment the graph binds and not from anything stored
 * here.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.features.performance.api.domain.models.BenefitType;
import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTradingSavingsModule_Providers_ProvideBenefitTypeFactory implements Factory<BenefitType> {
  public final ProfileTradingSavingsModule.Providers providers;

  /**
   * This is held as a Provider so the fragment is looked up lazily when get() runs rather than at
   * construction.
   */
  public final Provider<ProfileTradingSavingsFlowFragment> fragmentProvider;

  public ProfileTradingSavingsModule_Providers_ProvideBenefitTypeFactory(
      ProfileTradingSavingsModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider) {
    this.providers = providers;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BenefitType get() {
    return provideBenefitType(providers, fragmentProvider.get());
  }

  public static ProfileTradingSavingsModule_Providers_ProvideBenefitTypeFactory create(
      ProfileTradingSavingsModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider) {
    return new ProfileTradingSavingsModule_Providers_ProvideBenefitTypeFactory(providers, fragmentProvider);
  }

  public static BenefitType provideBenefitType(ProfileTradingSavingsModule.Providers instance,
      ProfileTradingSavingsFlowFragment fragment) {
    // The module method must not return null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitType(fragment));
  }
}
