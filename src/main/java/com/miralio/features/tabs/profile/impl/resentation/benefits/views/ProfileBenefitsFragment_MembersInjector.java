/*
 * Fills the injected fields of a ProfileBenefitsFragment after the fragment has been created.
 * Android creates fragments itself, so these values cannot arrive through a constructor. create()
 * stores one Provider for each field. injectMembers() reads each provider once and writes the
 * value into the fragment, in this order: first the child fragment injector, set through the base
 * class's injector, then the view model factory, the benefits strings provider, the ValriRo text
 * provider, the hide-balance context and the Vps strings provider. Each static inject method sets
 * a single field, so other code can set one field without the whole injector.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.views;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.vps.api.VpsStringsProvider;
import com.miralio.valriro.api.presentation.providers.ValriRoTextProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileBenefitsFragment_MembersInjector implements MembersInjector<ProfileBenefitsFragment> {
  // Supplies the child fragment injector. That field is declared in the DaggerViewBindingFragment
  // base class, so it is set through that class's own injector.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ProfileBenefitsStringsProvider> stringsProviderProvider;

  public final Provider<ValriRoTextProvider> valriRoTextProviderProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<VpsStringsProvider> vpsStringsProviderProvider;

  public ProfileBenefitsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileBenefitsStringsProvider> stringsProviderProvider,
      Provider<ValriRoTextProvider> valriRoTextProviderProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<VpsStringsProvider> vpsStringsProviderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringsProviderProvider = stringsProviderProvider;
    this.valriRoTextProviderProvider = valriRoTextProviderProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.vpsStringsProviderProvider = vpsStringsProviderProvider;
  }

  // Returns the injector typed as a MembersInjector, so callers rely only on that interface. No
  // provider is called here.
  public static MembersInjector<ProfileBenefitsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileBenefitsStringsProvider> stringsProviderProvider,
      Provider<ValriRoTextProvider> valriRoTextProviderProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<VpsStringsProvider> vpsStringsProviderProvider) {
    return new ProfileBenefitsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, stringsProviderProvider, valriRoTextProviderProvider, hideBalanceContextProvider, vpsStringsProviderProvider);
  }

  @Override
  public void injectMembers(ProfileBenefitsFragment instance) {
    // The base-class field is set first, through DaggerViewBindingFragment_MembersInjector,
    // because that field is declared there and not in ProfileBenefitsFragment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider.get());
    // Each provider is read again on every injectMembers call, so two fragments get the same
    // object only when the bound value is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringsProvider(instance, stringsProviderProvider.get());
    injectValriRoTextProvider(instance, valriRoTextProviderProvider.get());
    injectHideBalanceContext(instance, hideBalanceContextProvider.get());
    injectVpsStringsProvider(instance, vpsStringsProviderProvider.get());
  }

  // InjectedFieldSignature records the exact field this method writes. The direct assignment
  // compiles only while that field is not private.
  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileBenefitsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment.stringsProvider")
  public static void injectStringsProvider(ProfileBenefitsFragment instance,
      ProfileBenefitsStringsProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment.valriRoTextProvider")
  public static void injectValriRoTextProvider(ProfileBenefitsFragment instance,
      ValriRoTextProvider valriRoTextProvider) {
    instance.valriRoTextProvider = valriRoTextProvider;
  }

  // Like the other inject methods, this one overwrites the field without checking it first, so
  // calling it twice leaves the second value.
  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment.hideBalanceContext")
  public static void injectHideBalanceContext(ProfileBenefitsFragment instance,
      HideBalanceContext hideBalanceContext) {
    instance.hideBalanceContext = hideBalanceContext;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment.vpsStringsProvider")
  public static void injectVpsStringsProvider(ProfileBenefitsFragment instance,
      VpsStringsProvider vpsStringsProvider) {
    instance.vpsStringsProvider = vpsStringsProvider;
  }
}
