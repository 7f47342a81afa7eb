/*
 * Supplies a BenefitType to the Dagger graph by calling
 * ProfileTradingSavingsFragmentModule.Providers.provideBenefitType with the current
 * ProfileTradingSavingsFlowFragment. The value therefore depends only on the fragment resolved at
 * get time. The static helper rejects a null result.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitTypeFactory implements Factory<BenefitType> {
  public final ProfileTradingSavingsFragmentModule.Providers providers;

  // This is the only dependency besides Providers and is resolved fresh on every get.
  public final Provider<ProfileTradingSavingsFlowFragment> fragmentProvider;

  public ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitTypeFactory(
      ProfileTradingSavingsFragmentModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider) {
    this.providers = providers;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BenefitType get() {
    // Each call resolves the fragment and asks Providers again. Nothing is stored between calls.
    return provideBenefitType(providers, fragmentProvider.get());
  }

  public static ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitTypeFactory create(
      ProfileTradingSavingsFragmentModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider) {
    return new ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitTypeFactory(providers, fragmentProvider);
  }

  public static BenefitType provideBenefitType(
      ProfileTradingSavingsFragmentModule.Providers instance,
      ProfileTradingSavingsFlowFragment fragment) {
    // A null BenefitType from the module triggers a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitType(fragment));
  }
}
