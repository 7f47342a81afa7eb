package com.miralio.performance.presentation.benefits.profile.views;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileTradingSavingsFlowFragment_MembersInjector implements MembersInjector<ProfileTradingSavingsFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Supplies the ProfileTradingSavingsRouterProvider, the object that wraps navigation, not the
  // router itself.
  public final Provider<ProfileTradingSavingsRouterProvider> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the ProfileTradingSavingsRouter. The trailing 2 keeps its name apart from
  // routerProvider above, because both dependencies would otherwise share one name.
  public final Provider<ProfileTradingSavingsRouter> routerProvider2;

  public ProfileTradingSavingsFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ProfileTradingSavingsRouterProvider> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider2) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider2 = routerProvider2;
  }

  public static MembersInjector<ProfileTradingSavingsFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ProfileTradingSavingsRouterProvider> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileTradingSavingsRouter> routerProvider2) {
    return new ProfileTradingSavingsFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider, routerProvider2);
  }

  @Override
  public void injectMembers(ProfileTradingSavingsFlowFragment instance) {
    // The inherited child fragment injector is set first, so base class members are in place
    // before this class's own fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is set last. Code in the fragment that reads router before injection finishes
    // will see it unset.
    injectRouter(instance, routerProvider2.get());
  }

  // The annotation names the field being written. The assignment below reaches the field directly,
  // so the fragment must keep routerProvider visible to this package.
  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment.routerProvider")
  public static void injectRouterProvider(ProfileTradingSavingsFlowFragment instance,
      ProfileTradingSavingsRouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileTradingSavingsFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes router directly, like the other inject methods. This needs the fragment field to be
  // non-private.
  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment.router")
  public static void injectRouter(ProfileTradingSavingsFlowFragment instance,
      ProfileTradingSavingsRouter router) {
    instance.router = router;
  }
}
