/*
 * Fills the injected members of a VellaToOrderFragment in the same pattern as the help fragment
 * injector, plus a fourth member, the hide-balance context. injectMembers first passes the
 * child-fragment injector to DaggerViewBindingFragment's injector. It then sets factory, router
 * and hideBalanceContext from their providers, in that order. Each static inject method only
 * assigns one field and can be used alone, and create only wraps the four providers.
 */
package com.miralio.features.cymenex.presentation.summary.order.views.fragments;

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
public final class VellaToOrderFragment_MembersInjector implements MembersInjector<VellaToOrderFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<CymeNexRouter> routerProvider;

  /**
   * Only this injector carries a hide-balance provider; the help fragment injector has no such
   * member.
   */
  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public VellaToOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CymeNexRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.injectorProvider = injectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public void injectMembers(VellaToOrderFragment instance) {
    // Base-class injection runs before this fragment's own fields are set. Each provider is asked
    // once per injectMembers call, so whether the same object comes back depends on that provider.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectHideBalanceContext(instance, hideBalanceContextProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface. Arguments must keep the constructor's
   * order, with hideBalanceContextProvider last.
   */
  public static MembersInjector<VellaToOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CymeNexRouter> routerProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new VellaToOrderFragment_MembersInjector(injectorProvider, factoryProvider, routerProvider, hideBalanceContextProvider);
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment.factory")
  public static void injectFactory(VellaToOrderFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Direct write to VellaToOrderFragment.router, which therefore cannot be private. The string
   * must follow the field's name.
   */
  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment.router")
  public static void injectRouter(VellaToOrderFragment instance, CymeNexRouter router) {
    instance.router = router;
  }

  /**
   * Assigns VellaToOrderFragment.hideBalanceContext directly, so that field must not be
   * private. The annotation string must follow any rename of it.
   */
  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment.hideBalanceContext")
  public static void injectHideBalanceContext(VellaToOrderFragment instance,
      HideBalanceContext hideBalanceContext) {
    instance.hideBalanceContext = hideBalanceContext;
  }
}
