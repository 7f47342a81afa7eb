/*
 * Populates the injected fields of a BenefitTotalSavingsFragment instance. The child fragment
 * injector is set first through the shared DaggerViewBindingFragment injector, followed by the
 * view model factory and then the HideBalanceContext. The Providers are stored until injectMembers
 * runs, and each is called once per injection. Injecting a second fragment asks all three
 * Providers again, so scoping decides whether fragments share objects.
 */
package com.miralio.features.performance.impl.presentation.benefits.totalsavings;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitTotalSavingsFragment_MembersInjector implements MembersInjector<BenefitTotalSavingsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the HideBalanceContext written by injectHideBalanceContext. Whether two fragments
  // receive the same object depends on the binding behind this Provider.
  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public BenefitTotalSavingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  public static MembersInjector<BenefitTotalSavingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new BenefitTotalSavingsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, hideBalanceContextProvider);
  }

  @Override
  public void injectMembers(BenefitTotalSavingsFragment instance) {
    // Setting the child fragment injector comes first. If a later Provider throws, this field
    // stays set while the remaining fields stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The HideBalanceContext is resolved only here, after the view model factory has already been
    // written.
    injectHideBalanceContext(instance, hideBalanceContextProvider.get());
  }

  // Assigns directly to the fragment field with no check. Whatever is passed, null included, is
  // stored unchanged.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment.hideBalanceContext")
  public static void injectHideBalanceContext(BenefitTotalSavingsFragment instance,
      HideBalanceContext hideBalanceContext) {
    instance.hideBalanceContext = hideBalanceContext;
  }

  // Same plain field write as above; the fragment's viewModelFactory field must be accessible from
  // this package.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment.viewModelFactory")
  public static void injectViewModelFactory(BenefitTotalSavingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
