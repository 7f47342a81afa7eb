/*
 * Fills the injectable fields of a BaseExecutionModeFlowFragment from three providers; it is the
 * plain fragment counterpart of the dialog fragment injector. injectMembers sets the child
 * fragment injector through the view-binding fragment injector, then the router provider and view
 * model factory. The ChangeAccountExecutionModeFlowFragment injector also calls these static
 * helpers to set the inherited fields before its own router field.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.common;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseExecutionModeFlowFragment_MembersInjector implements MembersInjector<BaseExecutionModeFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; each is queried once per injectMembers call, not here.
   */
  public BaseExecutionModeFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseExecutionModeFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseExecutionModeFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseExecutionModeFlowFragment instance) {
    // Order follows the class hierarchy, with the base view-binding field first. A throwing
    // provider leaves later fields unassigned while earlier ones keep their values.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Shared entry point: changing this field's name or type means updating the subclass injector
   * that calls this helper, since the helper assigns the field directly.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowFragment.routerProvider")
  public static void injectRouterProvider(BaseExecutionModeFlowFragment instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseExecutionModeFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
