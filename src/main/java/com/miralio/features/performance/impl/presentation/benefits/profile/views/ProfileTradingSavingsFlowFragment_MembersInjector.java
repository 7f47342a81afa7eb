/*
 * Fills the injectable fields of a ProfileTradingSavingsFlowFragment instance that already exists.
 * injectMembers resolves each of the four Providers once. It first sets the child fragment
 * injector through DaggerViewBindingFragment_MembersInjector. It then writes the router provider,
 * view model factory and router through the static inject methods below. Each static method sets
 * one field, so it can also be called on its own.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouter;
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouterProvider;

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
public final class ProfileTradingSavingsFlowFragment_MembersInjector implements MembersInjector<ProfileTradingSavingsFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Despite the name, routerProvider2 feeds the fragment's routerProvider field, while
  // routerProvider feeds its router field; keep this pairing straight when editing injectMembers.
  public final Provider<ProfileTradingSavingsRouterProvider> routerProvider2;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the ProfileTradingSavingsRouter that injectRouter writes into the fragment's router
  // field.
  public final Provider<ProfileTradingSavingsRouter> routerProvider;

  public ProfileTradingSavingsFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ProfileTradingSavingsRouterProvider> routerProvider2,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider2 = routerProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileTradingSavingsFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ProfileTradingSavingsRouterProvider> routerProvider2,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider) {
    return new ProfileTradingSavingsFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider2, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileTradingSavingsFlowFragment instance) {
    // The shared base injector sets the child fragment injector first, before any of the
    // fragment's own fields are written.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Fields are written one at a time with no rollback. If a later Provider throws, the fields
    // already set stay assigned and the rest stay unset.
    injectRouterProvider(instance, routerProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Plain field assignment with no null check. The fragment's router field must be reachable from
  // this package for this line to compile.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment.router")
  public static void injectRouter(ProfileTradingSavingsFlowFragment instance,
      ProfileTradingSavingsRouter router) {
    instance.router = router;
  }

  // Writes the ProfileTradingSavingsRouterProvider into the field of the same name, which
  // injectMembers fills from routerProvider2.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment.routerProvider")
  public static void injectRouterProvider(ProfileTradingSavingsFlowFragment instance,
      ProfileTradingSavingsRouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  // Stores the ViewModelFactory as is. Any value passed in, including null, is kept without a
  // check.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileTradingSavingsFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
