/*
 * Fills the injectable fields of an ExdFlowFragment after it has been constructed. injectMembers
 * first gives the child fragment injector to the base-class injector. It then sets the router
 * provider, the view model factory, the KYC wizard intent factory and the ExdRouter through the
 * static inject methods, resolving each value from its provider at that moment. The static methods
 * assign the fragment's fields directly, so those fields must stay accessible from this package
 * and keep the names recorded in the field signatures. Injection must finish before the fragment
 * reads any of these fields.
 */
package com.miralio.features.exd.impl.presentation.common.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter;
import com.miralio.features.exd.impl.presentation.common.router.ExdRouterProvider;
import com.miralio.features.kyc.api.presentation.wizard.factories.KYCWizardIntentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExdFlowFragment_MembersInjector implements MembersInjector<ExdFlowFragment> {
  /**
   * This value is not stored on the fragment by this class; it is passed to
   * DaggerViewBindingFragment_MembersInjector, which sets the child injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  /**
   * The fragment receives an ExdRouterProvider and also an ExdRouter from separate providers.
   * ExdRouterImpl_Factory builds its router from an ExdRouterProvider, but the fragment shares
   * that provider instance only if the component caches the binding.
   */
  public final Provider<ExdRouterProvider> routerProviderProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<KYCWizardIntentFactory> kycWizardIntentFactoryProvider;

  public final Provider<ExdRouter> exdRouterProvider;

  public ExdFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ExdRouterProvider> routerProviderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<KYCWizardIntentFactory> kycWizardIntentFactoryProvider,
      Provider<ExdRouter> exdRouterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.routerProviderProvider = routerProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.kycWizardIntentFactoryProvider = kycWizardIntentFactoryProvider;
    this.exdRouterProvider = exdRouterProvider;
  }

  public static MembersInjector<ExdFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ExdRouterProvider> routerProviderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<KYCWizardIntentFactory> kycWizardIntentFactoryProvider,
      Provider<ExdRouter> exdRouterProvider) {
    return new ExdFlowFragment_MembersInjector(childInjectorProvider, routerProviderProvider, viewModelFactoryProvider, kycWizardIntentFactoryProvider, exdRouterProvider);
  }

  @Override
  public void injectMembers(ExdFlowFragment instance) {
    // The base-class member is injected first, then the fragment's own fields. Each provider is
    // called once per injection, so injecting the same fragment again replaces all five values.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKycWizardIntentFactory(instance, kycWizardIntentFactoryProvider.get());
    injectExdRouter(instance, exdRouterProvider.get());
  }

  /**
   * The signature string names the exact field this method writes. Renaming that fragment field
   * requires changing both the string and the assignment.
   */
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment.routerProvider")
  public static void injectRouterProvider(ExdFlowFragment instance,
      ExdRouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment.viewModelFactory")
  public static void injectViewModelFactory(ExdFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment.kycWizardIntentFactory")
  public static void injectKycWizardIntentFactory(ExdFlowFragment instance,
      KYCWizardIntentFactory kycWizardIntentFactory) {
    instance.kycWizardIntentFactory = kycWizardIntentFactory;
  }

  /**
   * Sets the ExdRouter separately from the router provider above; the two fields have different
   * types and are filled independently.
   */
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment.exdRouter")
  public static void injectExdRouter(ExdFlowFragment instance, ExdRouter exdRouter) {
    instance.exdRouter = exdRouter;
  }
}
