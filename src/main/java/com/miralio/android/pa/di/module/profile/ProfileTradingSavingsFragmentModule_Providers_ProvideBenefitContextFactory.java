/*
 * Supplies a BenefitsContext to the Dagger graph through the nested
 * ProfileTradingSavingsFragmentModule.Providers type. It passes that type the current
 * ProfileTradingSavingsFlowFragment and a ViewModelFactory. Both dependencies stay behind
 * providers until get. The static helper calls provideBenefitContext and rejects a null return.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitContextFactory implements Factory<BenefitsContext> {
  // This is the Providers instance, not the outer module, so the binding method lives on the
  // nested type. It must be non-null before get runs.
  public final ProfileTradingSavingsFragmentModule.Providers providers;

  // This provider is resolved at every get. The fragment passed in is whatever the subcomponent
  // binds at that time.
  public final Provider<ProfileTradingSavingsFlowFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitContextFactory(
      ProfileTradingSavingsFragmentModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.providers = providers;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BenefitsContext get() {
    // The fragment is fetched before the view-model factory. With nothing cached here, each call
    // asks Providers for a new result.
    return provideBenefitContext(providers, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitContextFactory create(
      ProfileTradingSavingsFragmentModule.Providers providers,
      Provider<ProfileTradingSavingsFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Stores the Providers instance and both providers without resolving them.
    return new ProfileTradingSavingsFragmentModule_Providers_ProvideBenefitContextFactory(providers, fragmentProvider, viewModelFactoryProvider);
  }

  public static BenefitsContext provideBenefitContext(
      ProfileTradingSavingsFragmentModule.Providers instance,
      ProfileTradingSavingsFlowFragment fragment, ViewModelFactory viewModelFactory) {
    // A null from provideBenefitContext becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitContext(fragment, viewModelFactory));
  }
}
