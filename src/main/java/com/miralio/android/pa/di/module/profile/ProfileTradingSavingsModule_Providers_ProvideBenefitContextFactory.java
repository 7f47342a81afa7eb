/*
 * Supplies BenefitsContext by passing the current ProfileTradingSavingsFlowFragment and a
 * ViewModelFactory to ProfileTradingSavingsModule.Providers.provideBenefitContext. The Providers
 * instance is held directly, while the fragment and the factory arrive as providers and are
 * resolved only when get() runs. create and the constructor just store the three references, and
 * all the work happens in get() and the static provideBenefitContext.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext;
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
public final class ProfileTradingSavingsModule_Providers_ProvideBenefitContextFactory implements Factory<BenefitsContext> {
  /**
   * Providers is an instance, not a static holder, so provideBenefitContext is invoked on this
   * stored object.
   */
  public final ProfileTradingSavingsModule.Providers providers;

  public final Provider<ProfileTradingSavingsFlowFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileTradingSavingsModule_Providers_ProvideBenefitContextFactory(
      ProfileTradingSavingsModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.providers = providers;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BenefitsContext get() {
    // Both providers are resolved on each call, the fragment first because Java evaluates
    // arguments left to right, and if either throws, the module method is never reached.
    return provideBenefitContext(providers, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ProfileTradingSavingsModule_Providers_ProvideBenefitContextFactory create(
      ProfileTradingSavingsModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProfileTradingSavingsModule_Providers_ProvideBenefitContextFactory(providers, fragmentProvider, viewModelFactoryProvider);
  }

  public static BenefitsContext provideBenefitContext(
      ProfileTradingSavingsModule.Providers instance, ProfileTradingSavingsFlowFragment fragment,
      ViewModelFactory viewModelFactory) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitContext(fragment, viewModelFactory));
  }
}
