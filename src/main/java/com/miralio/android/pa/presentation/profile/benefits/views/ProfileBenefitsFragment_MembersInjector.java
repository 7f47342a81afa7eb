/*
 * Fills the injectable fields of a ProfileBenefitsFragment after the fragment has been
 * constructed. create and the constructor store the three providers without calling them.
 * injectMembers resolves each provider once per call. It passes the child fragment injector to the
 * base view-binding fragment's injector, and the view model factory and strings provider to the
 * static setters below.
 */
package com.miralio.android.pa.presentation.profile.benefits.views;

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
public final class ProfileBenefitsFragment_MembersInjector implements MembersInjector<ProfileBenefitsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Supplies the ViewModelFactory that the fragment stores. This injector never creates a view
   * model itself.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ProfileBenefitsStringsProvider> stringsProviderProvider;

  public ProfileBenefitsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileBenefitsStringsProvider> stringsProviderProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringsProviderProvider = stringsProviderProvider;
  }

  public static MembersInjector<ProfileBenefitsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileBenefitsStringsProvider> stringsProviderProvider) {
    return new ProfileBenefitsFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, stringsProviderProvider);
  }

  @Override
  public void injectMembers(ProfileBenefitsFragment instance) {
    // The base class field is set first, then this fragment's own fields. If a provider throws,
    // the later fields stay unset, so viewModelFactory and stringsProvider are only usable once
    // injectMembers has returned.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringsProvider(instance, stringsProviderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.benefits.views.ProfileBenefitsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileBenefitsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.benefits.views.ProfileBenefitsFragment.stringsProvider")
  public static void injectStringsProvider(ProfileBenefitsFragment instance,
      ProfileBenefitsStringsProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }
}
