/*
 * Fills the dependency fields of a VellaToAuditFragment after it has been constructed.
 * injectMembers asks each of four providers for a value and writes it into the fragment. The
 * child-fragment injector goes through the shared DaggerViewBindingFragment_MembersInjector
 * helper. The view model factory, router and balance-hiding context are set by this class's own
 * static inject methods. Those static methods can also be called alone when only one field needs
 * setting.
 */
package com.miralio.features.cymenex.presentation.summary.audit.views.fragments;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter;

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
public final class VellaToAuditFragment_MembersInjector implements MembersInjector<VellaToAuditFragment> {
  // Supplies the injector for this fragment's child fragments. Its value is handed to the
  // base-class helper rather than written by this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<CymeNexRouter> routerProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public VellaToAuditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CymeNexRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers. Each call
  // makes a new injector over the given providers.
  public static MembersInjector<VellaToAuditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CymeNexRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new VellaToAuditFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, hideBalanceContextProvider);
  }

  @Override
  public void injectMembers(VellaToAuditFragment instance) {
    // The inherited child-fragment injector is set first, before the fragment's own fields. Each
    // provider is asked once per injectMembers call, so whether two fragments share a value
    // depends on how the provider is bound.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectHideBalanceContext(instance, hideBalanceContextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment.factory")
  public static void injectFactory(VellaToAuditFragment instance, ViewModelFactory factory) {
    // Plain field assignment with no checks. Any earlier value is overwritten, and the field must
    // be accessible from this package.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment.router")
  public static void injectRouter(VellaToAuditFragment instance, CymeNexRouter router) {
    // Like the other inject methods, this can be called directly with a specific router, without
    // going through injectMembers.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment.hideBalanceContext")
  public static void injectHideBalanceContext(VellaToAuditFragment instance,
      HideBalanceContext hideBalanceContext) {
    // Stores whatever the provider returned, without checking it.
    instance.hideBalanceContext = hideBalanceContext;
  }
}
