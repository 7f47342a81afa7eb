/*
 * Fills the injectable fields of a ChangeAccountExecutionModeFlowFragment from four providers
 * captured at construction. injectMembers first sets the child fragment injector through the
 * view-binding fragment injector. It then sets the router provider and view model factory through
 * the base flow fragment's injector, and last sets the fragment's own router field. The static
 * injectRouter writes that field directly, so router must stay visible to this package.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter;
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountExecutionModeFlowFragment_MembersInjector implements MembersInjector<ChangeAccountExecutionModeFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the flow router for the fragment's own router field. The 2 suffix only separates it
   * from routerProvider, which supplies the RouterProvider kept in the base class.
   */
  public final Provider<ChangeAccountExecutionModeFlowRouter> routerProvider2;

  public ChangeAccountExecutionModeFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChangeAccountExecutionModeFlowRouter> routerProvider2) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider2 = routerProvider2;
  }

  public static MembersInjector<ChangeAccountExecutionModeFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChangeAccountExecutionModeFlowRouter> routerProvider2) {
    return new ChangeAccountExecutionModeFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider, routerProvider2);
  }

  @Override
  public void injectMembers(ChangeAccountExecutionModeFlowFragment instance) {
    // Each provider is asked once per call, in this order. If one throws, fields set by earlier
    // steps keep their values and later ones stay unassigned.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseExecutionModeFlowFragment_MembersInjector.injectRouterProvider(instance, routerProvider.get());
    BaseExecutionModeFlowFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider2.get());
  }

  /**
   * The annotation records the fully qualified field this method assigns. There is no null check,
   * so a null router is stored as is.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment.router")
  public static void injectRouter(ChangeAccountExecutionModeFlowFragment instance,
      ChangeAccountExecutionModeFlowRouter router) {
    instance.router = router;
  }
}
